/*
 * Click listener that finishes ContactActivity, closing the contact screen from whichever view it
 * is attached to.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class ContactFinishListener implements View.OnClickListener {

    final ContactActivity activity;

    ContactFinishListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
