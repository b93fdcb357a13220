/*
 * Closes the template-info screen when the attached view is tapped.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class WhatTemplaterCloseListener implements View.OnClickListener {

    final WhatTemplaterActivity whatTemplaterActivity;

    WhatTemplaterCloseListener(WhatTemplaterActivity whatTemplaterActivity){
        this.whatTemplaterActivity = whatTemplaterActivity;
    }
    @Override
    public void onClick(View v) {
        whatTemplaterActivity.finish();
    }
}
