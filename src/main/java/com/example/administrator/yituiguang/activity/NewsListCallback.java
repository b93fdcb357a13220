package com.example.administrator.yituiguang.activity;

import android.os.Message;

import b.ar;
import b.g;
import com.lzy.a.c.d;

/**
 * Posts what 1 with the list body, or "error" on failure, so every request ends in the handler's
 * list branch.
 */
class NewsListCallback extends d {

    final Result resultActivity;

    NewsListCallback(Result resultActivity){
        this.resultActivity = resultActivity;
    }
    @Override
    public void a(String o, g call, ar response) {
        {
            Message message=resultActivity.handler.obtainMessage(1);
            message.obj=o;
            message.sendToTarget();
        }
    }

    @Override
    public void a(g call, ar response, Exception e) {
        // The failure path still posts, which lets the handler dismiss the loading dialog.
        super.a(call, response, e);
        Message message=resultActivity.handler.obtainMessage(1);
        message.obj= "error";
        message.sendToTarget();
    }
}
