/*
 * An OkGo string callback for the profile update request that passes the outcome to
 * MyProfileActivity's handler as message 1. Success logs and posts the response body. Failure
 * posts the literal "error", which ProfileUpdateHandler treats as a network failure.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Response;
import okhttp3.Call;

class ProfileCompleteCallback extends StringCallback {
    final MyProfileActivity activity;

    ProfileCompleteCallback(MyProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Log.d("*****完善资料***", s);
        Message message = activity.handler.obtainMessage(1);
        message.obj = s;
        message.sendToTarget();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Message message = activity.handler.obtainMessage(1);
        message.obj = "error";
        message.sendToTarget();
    }
}
