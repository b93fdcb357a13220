package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

/**
 * 获取消息Callback
 */
class MessagesCallback extends com.lzy.a.c.d{

    final MessagesActivity messagesActivity;

    MessagesCallback(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

    /**
     * Logs the reply string and posts it to messagesActivity.handler as what 1. On an exception
     * the literal "error" is posted instead.
     */
    @Override
    public void a(String s, b.g call, b.ar arr) {
        Log.d("*****消息列表***",s.toString());
        Message paymsg =messagesActivity.handler. obtainMessage(1);
        paymsg.obj = s;
        paymsg.sendToTarget();
    }

    @Override
    public void a(b.g call, b.ar arr, Exception e) {
        super.a(call, arr, e);
        Message paymsg =messagesActivity.handler. obtainMessage(1);
        paymsg.obj ="error";
        paymsg.sendToTarget();
    }
}
