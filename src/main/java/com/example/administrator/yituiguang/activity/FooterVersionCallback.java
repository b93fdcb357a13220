/*
 * Sends the version check's result to FooterPageActivity's handler as a what 1 message. On success
 * the message carries the logged body. On failure it carries "error", which FooterVersionHandler
 * skips, so no update dialog appears.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class FooterVersionCallback extends StringCallback {

    final FooterPageActivity activity;

    FooterVersionCallback(FooterPageActivity footerPageActivity) {
        this.activity = footerPageActivity;
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {
        Log.d("*****版本***", result);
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
