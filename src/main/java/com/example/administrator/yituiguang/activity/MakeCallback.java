/*
 * Relays the paste-link news request to Make's handler as a what-1 message: the response body on
 * success, or the literal "error" on failure, so one handler branch receives both outcomes.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

/**
 * 黏贴link获取新闻Callback
 */
class MakeCallback extends com.lzy.okgo.callback.StringCallback {

    final Make makeActivity;

    MakeCallback(Make makeActivity){
        this.makeActivity=makeActivity;
    }

    @Override
    public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
        Log.d("*****一键制作***",s);
        Message message =makeActivity.handler. obtainMessage(1);
        message.obj = s;
        message.sendToTarget();
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        super.onError(call, response, e);
        Message message =makeActivity.handler. obtainMessage(1);
        message.obj ="error";
        message.sendToTarget();
    }
}
