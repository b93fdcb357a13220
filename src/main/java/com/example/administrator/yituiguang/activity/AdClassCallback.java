/*
 * Receives the HTTP response for the ad class list and passes its text to the image-select handler
 * as message 1. On failure it sends the text "error" under the same code, so the handler treats
 * both outcomes in one case.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

class AdClassCallback extends com.lzy.okgo.callback.StringCallback {
    final ImgSelectActivity activity;

    AdClassCallback(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, okhttp3.Call call, okhttp3.Response response) {
        Log.d("*****获取图片分类***", result);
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
