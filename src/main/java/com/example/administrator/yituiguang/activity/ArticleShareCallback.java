/*
 * Bridges the OkGo callback back to Articledetails by packing each reply into a message for the
 * activity's handler.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Posts the share reply to the article's handler as what 1, or "error" on failure.
 */
class ArticleShareCallback extends StringCallback {

    final Articledetails activity;

    ArticleShareCallback(Articledetails activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {
        // obtainMessage binds the message to that handler, so sendToTarget delivers it with what 1
        // on the handler's thread.
        Message message = activity.handler.obtainMessage(1);
        message.obj = result;
        message.sendToTarget();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Message message = activity.handler.obtainMessage(1);
        // This marker is one of the strings that ArticleMessageHandler treats as a network error.
        message.obj = "error";
        message.sendToTarget();
    }
}
