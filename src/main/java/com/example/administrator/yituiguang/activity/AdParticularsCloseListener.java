/*
 * Closes the ad details screen when the view it is set on is clicked.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class AdParticularsCloseListener implements View.OnClickListener {

	private final AdParticularsActivity activity;

	AdParticularsCloseListener(AdParticularsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
