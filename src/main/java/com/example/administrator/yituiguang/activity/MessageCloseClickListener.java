/*
 * Closes MessageParticularsActivity on any click on the view it is set on; the clicked view's id
 * is not checked.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class MessageCloseClickListener implements View.OnClickListener{

    final MessageParticularsActivity messageParticularsActivity;

    MessageCloseClickListener(MessageParticularsActivity messageParticularsActivity){
        this.messageParticularsActivity=messageParticularsActivity;
    }

    @Override
    public void onClick(View v) {
        messageParticularsActivity.finish();
    }
}
