package com.example.administrator.yituiguang.activity;

import android.os.Message;

import com.lzy.a.c.d;

import b.ar;
import b.g;

/**
 * Posts the phone check outcome to RegisterHandler as what 4; failure sends the literal "error".
 */
class RegisterCheckCallback extends d {
    final RegisterActivity activity;

    RegisterCheckCallback(RegisterActivity act) {
        this.activity = act;
    }

    @Override
    public void a(String s, g call, ar response) {
        s.toString();
        Message message = null;
        message = activity.handler.obtainMessage(4);
        message.obj = s;
        message.sendToTarget();
    }

    @Override
    public void a(g call, ar response, Exception e) {
        super.a(call, response, e);
        Message message = null;
        message = activity.handler.obtainMessage(4);
        message.obj = "error";
        message.sendToTarget();
    }
}
