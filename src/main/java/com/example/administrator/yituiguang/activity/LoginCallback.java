package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

/**
 * Posts the login response to the activity handler as what 1.
 */
class LoginCallback extends com.lzy.a.c.d {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String result, b.g call, b.ar response) {
        Log.d("*****登陆***", result.toString());
        Message msg = this.activity.handler.obtainMessage(1);
        msg.obj = result;
        msg.sendToTarget();
    }

    /**
     * The overload taking an Exception posts "error" under the same what code.
     */
    @Override
    public void a(b.g call, b.ar response, Exception e) {
        super.a(call, response, e);
        Message msg = this.activity.handler.obtainMessage(1);
        msg.obj = "error";
        msg.sendToTarget();
    }
}
