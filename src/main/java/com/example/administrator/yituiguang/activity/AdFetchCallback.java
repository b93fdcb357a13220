/*
 * Bridges the ad request to MainActivity's handler. Success posts the response body as a what-1
 * message, and failure posts the literal "error" in the same slot, so the handler sees one message
 * type either way.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

/**
 * 获取广告Callback
 */
class AdFetchCallback extends com.lzy.okgo.callback.StringCallback{

    final MainActivity mainActivity;

    AdFetchCallback(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    @Override
    public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
        Log.d("*****获取广告***",s);
        // obtainMessage attaches the message to mainActivity.handler, and sendToTarget queues it
        // there.
        Message message =mainActivity.handler. obtainMessage(1);
        message.obj = s;
        message.sendToTarget();
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        super.onError(call, response, e);
        Message message =mainActivity.handler. obtainMessage(1);
        message.obj ="error";
        message.sendToTarget();
    }
}
