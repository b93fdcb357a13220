/*
 * Sends the delete-article response to the Result screen's handler as message 3, or the literal
 * "error" if the request fails. ResultHandler's case 3 removes the article only when the body
 * equals succeedKey, and it dismisses the loading dialog in every case.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import okhttp3.Response;
import okhttp3.Call;
import com.lzy.okgo.callback.StringCallback;

class DeleteArticleCallback extends StringCallback {

    final Result resultActivity;

    DeleteArticleCallback(Result result){
        this.resultActivity = result;
    }

    @Override
    public void onSuccess(String o, Call call, Response response) {
        {
            Log.d("*****删除文章***",o);
            // The number 3 must match the case in ResultHandler that handles deletions.
            Message message=resultActivity.handler.obtainMessage(3);
            message.obj=o;
            message.sendToTarget();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Message message=resultActivity.handler.obtainMessage(3);
        message.obj= "error";
        message.sendToTarget();
    }
}
