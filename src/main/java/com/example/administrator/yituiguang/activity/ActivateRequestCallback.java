/*
 * Hands the activation request's outcome to ActivateActivity's handler as a message with what 1.
 * On success the message carries the body, and on failure it carries the plain string "error", so
 * the handler deals with one kind of message either way.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class ActivateRequestCallback extends StringCallback {

    final ActivateActivity activity;

    ActivateRequestCallback(ActivateActivity activateActivity) {
        this.activity = activateActivity;
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {
        Log.d("*****激活软件***", result.toString());
        // obtainMessage ties the message to the activity's handler, so sendToTarget delivers it
        // there and not on the network callback.
        Message message = this.activity.handler.obtainMessage(1);
        message.obj = result;
        message.sendToTarget();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Message message = this.activity.handler.obtainMessage(1);
        message.obj = "error";
        message.sendToTarget();
    }
}
