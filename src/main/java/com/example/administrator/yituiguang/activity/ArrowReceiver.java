/*
 * Switches Make's right-hand icon to the plain rightimg picture on any broadcast it receives; the
 * intent's action and extras are not read.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.R;

//右边没消息的图片
class ArrowReceiver extends BroadcastReceiver{

    final Make makeActivity;

    ArrowReceiver(Make makeActivity){
        this.makeActivity=makeActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        makeActivity.rightImage.setImageResource(R.mipmap.rightimg);
    }
}
