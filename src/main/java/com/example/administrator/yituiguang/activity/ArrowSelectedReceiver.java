/*
 * Switches Make's right-hand icon to the rightimg_s picture whenever it receives a broadcast,
 * replacing ArrowReceiver's plain image; the intent's contents are ignored.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.R;

/**
 * 右边有消息的图片
 */
class ArrowSelectedReceiver extends BroadcastReceiver{

    final Make makeActivity;

    ArrowSelectedReceiver(Make makeActivity){
        this.makeActivity=makeActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        makeActivity.rightImage.setImageResource(R.mipmap.rightimg_s);
    }
}
