package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import com.lzy.a.c.d;

import b.ar;
import b.g;

/**
 * Passes the profile request outcome to activity.handler as what 1, so the UI work runs on that
 * handler's thread.
 */
class ProfileCompleteCallback extends d {
    final MyProfileActivity activity;

    ProfileCompleteCallback(MyProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void a(String s, g call, ar response) {
        Log.d("*****完善资料***", s.toString());
        Message message = null;
        message = activity.handler.obtainMessage(1);
        message.obj = s;
        message.sendToTarget();
    }

    @Override
    public void a(g call, ar response, Exception e) {
        super.a(call, response, e);
        Message message = null;
        message = activity.handler.obtainMessage(1);
        message.obj = "error";
        message.sendToTarget();
    }
}
