/*
 * Passes the response for templates fetched by class id to the image-select handler as message 2.
 * On failure it sends the text "error" under the same code. The handler parses it as a page of
 * templates chosen by pageNumber.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

class ImageByClassCallback extends com.lzy.okgo.callback.StringCallback {
    final ImgSelectActivity activity;

    ImageByClassCallback(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, okhttp3.Call call, okhttp3.Response response) {
        Log.d("*****根据分类id获取图片***", result);
        Message msg = this.activity.handler.obtainMessage(2);
        msg.obj = result;
        msg.sendToTarget();
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        super.onError(call, response, e);
        Message msg = this.activity.handler.obtainMessage(2);
        msg.obj = "error";
        msg.sendToTarget();
    }
}
