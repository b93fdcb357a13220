package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

/**
 * 黏贴link获取新闻Callback
 */
class MakeCallback extends com.lzy.a.c.d {

    final Make makeActivity;

    MakeCallback(Make makeActivity){
        this.makeActivity=makeActivity;
    }

    /**
     * Logs the reply string and posts it to makeActivity.handler as what 1. On an exception the
     * literal "error" is posted instead.
     */
    @Override
    public void a(String s, b.g call, b.ar arr) {
        Log.d("*****一键制作***",s.toString());
        Message paymsg =makeActivity.handler. obtainMessage(1);
        paymsg.obj = s;
        paymsg.sendToTarget();
    }

    @Override
    public void a(b.g call, b.ar arr, Exception e) {
        super.a(call, arr, e);
        Message paymsg =makeActivity.handler. obtainMessage(1);
        paymsg.obj ="error";
        paymsg.sendToTarget();
    }
}
