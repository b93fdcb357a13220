package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import com.lzy.a.c.d;

import b.ar;
import b.g;

/**
 * The registration response goes to RegisterHandler as what 3; on failure "error" is posted, which
 * that case treats as a failed registration.
 */
class RegisterCodeCallback extends d {
    final RegisterActivity activity;

    RegisterCodeCallback(RegisterActivity act) {
        this.activity = act;
    }

    @Override
    public void a(String s, g call, ar response) {
        Log.d("*****注册***", s.toString());
        Message message = null;
        message = activity.handler.obtainMessage(3);
        message.obj = s;
        message.sendToTarget();
    }

    @Override
    public void a(g call, ar response, Exception e) {
        super.a(call, response, e);
        Message message = null;
        message = activity.handler.obtainMessage(3);
        message.obj = "error";
        message.sendToTarget();
    }
}
