package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

/**
 * Posts templates fetched by ad type as what 3.
 */
class ImageByAdTypeCallback extends com.lzy.a.c.d {
    final ImgSelectActivity activity;

    ImageByAdTypeCallback(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String result, b.g call, b.ar response) {
        Log.d("*****根据广告类型获取图片***", result.toString());
        Message msg = this.activity.handler.obtainMessage(3);
        msg.obj = result;
        msg.sendToTarget();
    }

    /**
     * The overload taking an Exception posts "error" under the same code, which the handler treats
     * as failure.
     */
    @Override
    public void a(b.g call, b.ar response, Exception e) {
        super.a(call, response, e);
        Message msg = this.activity.handler.obtainMessage(3);
        msg.obj = "error";
        msg.sendToTarget();
    }
}
