/*
 * Receives the HTTP response for the friend list and passes its text to the invite screen's
 * handler as message 1. On failure it sends the text "error" under the same code, so the handler
 * sees both outcomes in one case.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

class FriendListCallback extends com.lzy.okgo.callback.StringCallback {
    final InviteActivity activity;

    FriendListCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, okhttp3.Call call, okhttp3.Response response) {
        Log.d("*****好友列表***", result);
        Message msg = this.activity.handler.obtainMessage(1);
        msg.obj = result;
        msg.sendToTarget();
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        super.onError(call, response, e);
        Message msg = this.activity.handler.obtainMessage(1);
        msg.obj = "error";
        msg.sendToTarget();
    }
}
