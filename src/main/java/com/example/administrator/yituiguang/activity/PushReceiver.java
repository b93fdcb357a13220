/*
 * Turns JPush notification arrivals into a plain app-wide "message" broadcast.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的通知到达时发送 message 广播，各页面右上角的消息图标随之点亮
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            context.sendBroadcast(new Intent("message"));
        }
    }
}
