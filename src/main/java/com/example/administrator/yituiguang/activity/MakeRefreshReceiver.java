/*
 * Calls Make.pasteLink on every broadcast it receives, whatever the intent, so a sender can make
 * the screen pick up the copied link.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 粘贴链接
 */
class MakeRefreshReceiver extends BroadcastReceiver{

    final Make makeActivity;

    MakeRefreshReceiver(Make makeActivity){
        this.makeActivity=makeActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        makeActivity.pasteLink();
    }
}
