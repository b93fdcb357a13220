/*
 * Receiver for the look action, registered by Result, that restores the plain message icon.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.R;

/**
 * Sets the right toolbar icon back to rightimg whenever this broadcast arrives.
 */
class ResultMessageIconOffReceiver extends BroadcastReceiver {

    final Result resultActivity;

    ResultMessageIconOffReceiver(Result resultActivity){
        this.resultActivity = resultActivity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // rightImage is assigned in Result.refreshData, which runs before this receiver is
        // registered in onCreate.
        resultActivity.rightImage.setImageResource(R.mipmap.rightimg);
    }
}
