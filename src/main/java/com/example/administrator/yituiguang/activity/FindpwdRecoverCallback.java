/*
 * Reports the password update request's result to FindpwdActivity's handler as a what 3 message.
 * On success the message carries the logged body. On failure it carries an empty string, which
 * FindpwdHandler treats as a network error while still closing the loading dialog.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class FindpwdRecoverCallback extends StringCallback {

    final FindpwdActivity activity;

    FindpwdRecoverCallback(FindpwdActivity findpwdActivity) {
        this.activity = findpwdActivity;
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {
        Log.d("*****找回密码***", result);
        Message message = this.activity.handler.obtainMessage(3);
        message.obj = result;
        message.sendToTarget();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Message message = this.activity.handler.obtainMessage(3);
        message.obj = "";
        message.sendToTarget();
    }
}
