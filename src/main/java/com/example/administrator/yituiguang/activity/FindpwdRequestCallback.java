/*
 * Passes the reply of the check made before an SMS code is sent to FindpwdActivity's handler as a
 * what 4 message. On failure it sends "error", which FindpwdHandler turns into a network-error
 * toast instead of sending a code.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class FindpwdRequestCallback extends StringCallback {

    final FindpwdActivity activity;

    FindpwdRequestCallback(FindpwdActivity findpwdActivity) {
        this.activity = findpwdActivity;
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {
        Message message = this.activity.handler.obtainMessage(4);
        message.obj = result;
        message.sendToTarget();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Message message = this.activity.handler.obtainMessage(4);
        message.obj = "error";
        message.sendToTarget();
    }
}
