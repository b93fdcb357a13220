/*
 * An OkGo callback for the phone number check before registration. Both outcomes post message 4 to
 * RegisterActivity's handler, carrying either the response body or the literal "error" on failure.
 * RegisterHandler tells these apart before parsing.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Response;
import okhttp3.Call;

class RegisterCheckCallback extends StringCallback {
    final RegisterActivity activity;

    RegisterCheckCallback(RegisterActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Message message = activity.handler.obtainMessage(4);
        message.obj = s;
        message.sendToTarget();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Message message = activity.handler.obtainMessage(4);
        message.obj = "error";
        message.sendToTarget();
    }
}
