/*
 * An OkGo callback for the registration request. It logs the body and posts message 3 to
 * RegisterActivity's handler, or posts "error" on failure. RegisterHandler then stores the new
 * user or shows the failure toast.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Response;
import okhttp3.Call;

class RegisterCodeCallback extends StringCallback {
    final RegisterActivity activity;

    RegisterCodeCallback(RegisterActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Log.d("*****注册***", s);
        Message message = activity.handler.obtainMessage(3);
        message.obj = s;
        message.sendToTarget();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Message message = activity.handler.obtainMessage(3);
        message.obj = "error";
        message.sendToTarget();
    }
}
