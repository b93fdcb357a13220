/*
 * Sends the result of the article-list request to the Result screen's handler as message 1: the
 * response body, or the literal "error" on failure. ResultHandler's case 1 then replaces or
 * extends newsList, depending on the current page.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;

import okhttp3.Response;
import okhttp3.Call;
import com.lzy.okgo.callback.StringCallback;

class NewsListCallback extends StringCallback {

    final Result resultActivity;

    NewsListCallback(Result resultActivity){
        this.resultActivity = resultActivity;
    }
    @Override
    public void onSuccess(String o, Call call, Response response) {
        {
            Message message=resultActivity.handler.obtainMessage(1);
            message.obj=o;
            message.sendToTarget();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // The failure message is still needed, because case 1 is where the loading dialog is
        // dismissed and the pull-to-refresh indicators are reset.
        Message message=resultActivity.handler.obtainMessage(1);
        message.obj= "error";
        message.sendToTarget();
    }
}
