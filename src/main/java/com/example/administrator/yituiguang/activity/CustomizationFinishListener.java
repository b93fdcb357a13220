/*
 * Click listener that finishes CustomizationActivity, closing that screen when the view it is set
 * on is clicked.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class CustomizationFinishListener implements View.OnClickListener {

    final CustomizationActivity activity;

    CustomizationFinishListener(CustomizationActivity customizationActivity)
    {
        this.activity = customizationActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
