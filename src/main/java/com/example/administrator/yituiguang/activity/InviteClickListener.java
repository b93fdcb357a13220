/*
 * Handles the invite screen's clicks. The left image finishes the activity, and the inviter view
 * opens a SharePopup, an inner class of InviteActivity, built with the inviter image.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

import com.example.administrator.yituiguang.R;

class InviteClickListener implements View.OnClickListener {
    final InviteActivity activity;

    InviteClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.leftimg:
                this.activity.finish();
                break;
            case R.id.inviter:
                this.activity.new SharePopup(this.activity, this.activity.inviterImage);
        }

    }
}
