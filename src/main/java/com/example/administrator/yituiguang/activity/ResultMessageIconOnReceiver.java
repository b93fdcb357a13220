/*
 * Receiver for the message action, registered by Result, that switches to the rightimg_s message
 * icon.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.R;

/**
 * Sets the right toolbar icon to rightimg_s whenever this broadcast arrives.
 */
class ResultMessageIconOnReceiver extends BroadcastReceiver {

    final Result resultActivity;

    ResultMessageIconOnReceiver(Result resultActivity){
        this.resultActivity = resultActivity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // rightImage is assigned in Result.refreshData, which runs before this receiver is
        // registered in onCreate.
        resultActivity.rightImage.setImageResource(R.mipmap.rightimg_s);
    }
}
