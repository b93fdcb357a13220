/*
 * Sends the result of the click-summary request to the Result screen's handler as message 2. On
 * success the response body is passed on; on failure the literal "error" is passed, which
 * ResultHandler's case 2 turns into a network-error toast instead of parsing a Sum.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

import okhttp3.Response;
import okhttp3.Call;
import com.lzy.okgo.callback.StringCallback;

class ClickSummaryCallback extends StringCallback {

    final Result resultActivity;

    ClickSummaryCallback(Result resultActivity){
        this.resultActivity = resultActivity;
    }
    @Override
    public void onSuccess(String o, Call call, Response response) {
        {
            Log.d("*****获取总点击等数据***",o);
            // obtainMessage ties the message to Result's handler, so sendToTarget delivers it to
            // ResultHandler on that handler's thread.
            Message message=resultActivity.handler.obtainMessage(2);
            message.obj=o;
            message.sendToTarget();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Message message=resultActivity.handler.obtainMessage(2);
        message.obj= "error";
        message.sendToTarget();
    }
}
