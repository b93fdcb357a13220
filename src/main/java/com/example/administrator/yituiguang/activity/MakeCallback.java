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

    /**
     * Logs the reply string and posts it to makeActivity.handler as what 1. On an exception the
     * literal "error" is posted instead.
     */
    @Override
    public void onSuccess(String s, okhttp3.Call call, okhttp3.Response arr) {
        Log.d("*****一键制作***",s);
        Message paymsg =makeActivity.handler. obtainMessage(1);
        paymsg.obj = s;
        paymsg.sendToTarget();
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response arr, Exception e) {
        super.onError(call, arr, e);
        Message paymsg =makeActivity.handler. obtainMessage(1);
        paymsg.obj ="error";
        paymsg.sendToTarget();
    }
}
