package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

/**
 * 获取消息Callback
 */
class MessagesCallback extends com.lzy.okgo.callback.StringCallback{

    final MessagesActivity messagesActivity;

    MessagesCallback(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

    /**
     * Logs the reply string and posts it to messagesActivity.handler as what 1. On an exception
     * the literal "error" is posted instead.
     */
    @Override
    public void onSuccess(String s, okhttp3.Call call, okhttp3.Response arr) {
        Log.d("*****消息列表***",s);
        Message paymsg =messagesActivity.handler. obtainMessage(1);
        paymsg.obj = s;
        paymsg.sendToTarget();
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response arr, Exception e) {
        super.onError(call, arr, e);
        Message paymsg =messagesActivity.handler. obtainMessage(1);
        paymsg.obj ="error";
        paymsg.sendToTarget();
    }
}
