/*
 * Closes the template list screen when the view it is set on is clicked.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class AdTemplateListCloseListener implements View.OnClickListener {

	private final AdTemplateList list;

	AdTemplateListCloseListener(AdTemplateList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		list.finish();
	}
}
