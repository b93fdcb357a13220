/*
 * Handles clicks for MessagesActivity. Only the leftimg view has an action, which closes the
 * screen; other ids fall to the empty default.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

import com.example.administrator.yituiguang.R;

class MessagesClickListener implements View.OnClickListener {

    final MessagesActivity messagesActivity;

    MessagesClickListener(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftimg:
                messagesActivity. finish();
                break;
            default:
                break;
        }
    }
}
