/*
 * Handles the paste-link news reply for Make on what-1 messages. A reply equal to formatError only
 * shows a toast. Any other usable reply is parsed as News, stored in Make.news and sent to
 * Articledetails as the serializable "news" extra. The loading dialog is dismissed after every
 * what-1 message, including when obj is null.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.administrator.yituiguang.entity.News;
import com.example.administrator.yituiguang.d.GsonUtils;

/**
 * 黏贴link获取新闻Handler
 */
class NewsHandler extends Handler{

    final Make makeActivity;

    NewsHandler(Make makeActivity){
        this.makeActivity=makeActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 1:
                // A null obj skips the toast and only closes the dialog below.
                if(msg.obj!=null){
                    String data=(String) msg.obj;
                    // An empty or error reply is treated as a network failure. formatError
                    // shows the bad-link toast.
                    if(!"".equals(data)&&!makeActivity. error.equals(data)){
                        if(makeActivity. formatError.equals(data)){
                            makeActivity. showToast("链接格式不正确");
                        }else{
                            makeActivity.loadingDialog.dismiss();
                            // The parsed News is stored on Make before Articledetails starts, so
                            // it stays on the activity after the new screen opens.
                            makeActivity.news= GsonUtils.fromJson(data,News.class);
                            Intent intent = new Intent(makeActivity, Articledetails.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("news", makeActivity. news);
                            intent.putExtras(bundle);
                            makeActivity. startActivity(intent);
                        }
                    }else{
                        makeActivity. showToast("网络异常，请稍后再试");
                        makeActivity. loadingDialog.dismiss();
                    }
                }
                makeActivity. loadingDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
