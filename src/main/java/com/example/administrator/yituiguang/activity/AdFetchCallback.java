package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

/**
 * 获取广告Callback
 */
class AdFetchCallback extends com.lzy.a.c.d{

    final MainActivity mainActivity;

    AdFetchCallback(MainActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    /**
     * Logs the reply string and posts it to mainActivity.handler as what 1.
     */
    @Override
    public void a(String s, b.g call, b.ar arr) {
        Log.d("*****获取广告***",s.toString());
        Message paymsg =mainActivity.handler. obtainMessage(1);
        paymsg.obj = s;
        paymsg.sendToTarget();
    }

    /**
     * On an exception the literal "error" is posted instead, so failures also reach the handler as
     * a non-null string.
     */
    @Override
    public void a(b.g call, b.ar arr, Exception e) {
        super.a(call, arr, e);
        Message paymsg =mainActivity.handler. obtainMessage(1);
        paymsg.obj ="error";
        paymsg.sendToTarget();
    }
}
