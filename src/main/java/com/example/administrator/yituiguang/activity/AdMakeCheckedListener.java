package com.example.administrator.yituiguang.activity;

import android.widget.CompoundButton;

class AdMakeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final AdMakeActivity activity;

    AdMakeCheckedListener(AdMakeActivity act) {
        this.activity = act;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                          boolean isChecked) {
        // Only mirrors the switch state into toggleChecked; nothing else reacts to the change
        // here.
        activity.toggleChecked=isChecked;
    }
}
