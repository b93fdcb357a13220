/*
 * Checked-change listener that mirrors a compound button into AdMakeActivity.saveAsTemplate.
 */
package com.example.administrator.yituiguang.activity;

import android.widget.CompoundButton;

/**
 * Keeps saveAsTemplate equal to the button's checked state after every change.
 */
class SaveTemplateToggleListener implements CompoundButton.OnCheckedChangeListener {

    final AdMakeActivity adMakeActivity;

    SaveTemplateToggleListener(AdMakeActivity adMakeActivity){
        this.adMakeActivity = adMakeActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag only follows changes, so its initial value has to match the button's starting
        // state.
        adMakeActivity.saveAsTemplate = isChecked;
    }
}
