/*
 * Forwards the message-list request result to MessagesActivity's handler as a what-1 message: the
 * response body on success, or the literal "error" on failure.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

/**
 * 获取消息Callback
 */
class MessagesCallback extends com.lzy.okgo.callback.StringCallback{

    final MessagesActivity messagesActivity;

    MessagesCallback(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

    @Override
    public void onSuccess(String result, okhttp3.Call call, okhttp3.Response response) {
        Log.d("*****消息列表***",result);
        // obtainMessage binds the message to that handler, so sendToTarget delivers it on the
        // handler's thread.
        Message message =messagesActivity.handler. obtainMessage(1);
        message.obj = result;
        message.sendToTarget();
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        super.onError(call, response, e);
        Message message =messagesActivity.handler. obtainMessage(1);
        message.obj ="error";
        message.sendToTarget();
    }
}
