package com.example.administrator.yituiguang.activity;

import android.os.Message;

import com.lzy.a.c.d;

import b.ar;
import b.g;

/**
 * Both outcomes post what 1 to Recommend's handler; failure sends the literal "error", which
 * RecommendHandler rejects.
 */
class RecommendRequestCallback extends d {
    final Recommend activity;

    RecommendRequestCallback(Recommend act) {
        this.activity = act;
    }

    @Override
    public void a(String s, g call, ar response) {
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
