package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import b.ar;
import b.g;
import com.lzy.a.c.d;

/**
 * Posts what 3 with the delete reply, or "error" on failure. The handler removes rows only when
 * succeedKey comes back.
 */
class DeleteArticleCallback extends d {

    final Result resultActivity;

    DeleteArticleCallback(Result result){
        this.resultActivity = result;
    }

    @Override
    public void a(String o, g call, ar response) {
        {
            Log.d("*****删除文章***",o.toString());
            Message message=resultActivity.handler.obtainMessage(3);
            message.obj=o;
            message.sendToTarget();
        }
    }

    @Override
    public void a(g call, ar response, Exception e) {
        super.a(call, response, e);
        Message message=resultActivity.handler.obtainMessage(3);
        message.obj= "error";
        message.sendToTarget();
    }
}
