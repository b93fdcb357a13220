/*
 * Switches the footer page's tabs when a footer radio button is checked. It maps main_footbar0, 1
 * and 2 to tabNames[0], [1] and [2] on the static tabHost. For example, checking main_footbar1
 * shows the tab tagged tabNames[1]. Any other id is ignored.
 */
package com.example.administrator.yituiguang.activity;

import android.widget.RadioGroup;

import com.example.administrator.yituiguang.R;

class FooterTabChangeListener implements RadioGroup.OnCheckedChangeListener {

    final FooterPageActivity activity;

    FooterTabChangeListener(FooterPageActivity footerPageActivity) {
        this.activity = footerPageActivity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            default:
                return;
            case R.id.main_footbar2:
                FooterPageActivity.tabHost.setCurrentTabByTag(this.activity.tabNames[2]);
                return;
            case R.id.main_footbar1:
                FooterPageActivity.tabHost.setCurrentTabByTag(this.activity.tabNames[1]);
                return;
            case R.id.main_footbar0:
                FooterPageActivity.tabHost.setCurrentTabByTag(this.activity.tabNames[0]);
                return;
        }
    }
}
