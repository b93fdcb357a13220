package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import b.ar;
import b.g;
import com.lzy.a.c.d;

/**
 * Posts what 2 with the response body, or "error" on failure. ResultHandler shows its network
 * toast for "error".
 */
class ClickSummaryReplyCallback extends d {

    final Result resultActivity;

    ClickSummaryReplyCallback(Result resultActivity){
        this.resultActivity = resultActivity;
    }
    @Override
    public void a(String o, g call, ar response) {
        {
            Log.d("*****获取总点击等数据***",o.toString());
            Message message=resultActivity.handler.obtainMessage(2);
            message.obj=o;
            message.sendToTarget();
        }
    }

    @Override
    public void a(g call, ar response, Exception e) {
        // The failure path still posts, so the totals request always reaches the handler.
        super.a(call, response, e);
        Message message=resultActivity.handler.obtainMessage(2);
        message.obj= "error";
        message.sendToTarget();
    }
}
