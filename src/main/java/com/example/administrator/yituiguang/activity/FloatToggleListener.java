/*
 * Copies a switch's checked state into AdMakeActivity.isFloat every time the user flips it.
 */
package com.example.administrator.yituiguang.activity;

import android.widget.CompoundButton;

class FloatToggleListener implements CompoundButton.OnCheckedChangeListener {
    final AdMakeActivity activity;

    FloatToggleListener(AdMakeActivity act) {
        this.activity = act;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                          boolean isChecked) {
        // Only mirrors the switch state into isFloat; nothing else reacts to the change
        // here.
        activity.isFloat=isChecked;
    }
}
