/*
 * Forwards the contact request's result to ContactActivity's handler as a what 1 message. On
 * success the message carries the body; on failure it carries "error", which ContactHandler treats
 * as a network error.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class ContactRequestCallback extends StringCallback {

    final ContactActivity activity;

    ContactRequestCallback(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {
        Message message = this.activity.handler.obtainMessage(1);
        message.obj = result;
        message.sendToTarget();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // The failure is still posted after super.onError, so the handler closes the loading
        // dialog.
        super.onError(call, response, e);
        Message message = this.activity.handler.obtainMessage(1);
        message.obj = "error";
        message.sendToTarget();
    }
}
