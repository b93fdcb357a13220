/*
 * Fills MessagesActivity from the message-list reply posted with what 1. A usable reply is parsed
 * through PullsListTypeToken into a new list that is assigned to messages. A non-empty list shows
 * the list view and refreshes the adapter, while an empty one shows the empty layout. The loading
 * dialog is dismissed after every what-1 message.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.administrator.yituiguang.d.GsonUtils;

/**
 * 获取消息Handler
 */
class MessagesHandler extends Handler{

    final MessagesActivity messagesActivity;

    MessagesHandler(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 1:
                if(msg.obj!=null){
                    String data=(String) msg.obj;
                    // An empty, errorMarker or "error" reply shows the network toast and the empty layout.
                    if(!"".equals(data)&&!messagesActivity. errorMarker.equals(data)&&!"error".equals(data)){
                        // The field is replaced rather than filled in place, which works because
                        // the adapter reads messagesActivity.messages on each call.
                        messagesActivity.messages= GsonUtils.fromJson(data,new PullsListTypeToken(this).getType());
                        if(messagesActivity.messages.size()>0){
                            messagesActivity.emptyLayout.setVisibility(View.GONE);
                            messagesActivity.messageList.setVisibility(View.VISIBLE);
                            messagesActivity.adapter.notifyDataSetChanged();
                        }else{
                            messagesActivity.emptyLayout.setVisibility(View.VISIBLE);
                            messagesActivity.messageList.setVisibility(View.GONE);
                        }
                    }else{
                        messagesActivity. showToast("网络异常，请稍后再试");
                        messagesActivity. emptyLayout.setVisibility(View.VISIBLE);
                        messagesActivity. messageList.setVisibility(View.GONE);
                    }
                }else{
                    messagesActivity.emptyLayout.setVisibility(View.VISIBLE);
                    messagesActivity. messageList.setVisibility(View.GONE);
                }
                messagesActivity. loadingDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
