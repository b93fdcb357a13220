/*
 * An OkGo callback for Recommend's ranking request that posts message 1 to the activity's handler.
 * Success carries the response body. Failure carries the literal "error", which RecommendHandler
 * rejects as a network failure.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Response;
import okhttp3.Call;

class RecommendRequestCallback extends StringCallback {
    final Recommend activity;

    RecommendRequestCallback(Recommend act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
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
