package com.example.administrator.yituiguang.activity;

import android.widget.CompoundButton;

/**
 * Keeps pendingFlag equal to the button's checked state after every change.
 */
class AdMakeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final AdMakeActivity adMakeActivity;

    AdMakeCheckListener(AdMakeActivity adMakeActivity){
        this.adMakeActivity = adMakeActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adMakeActivity.pendingFlag = isChecked;
    }
}
