/*
 * Turns the activation reply posted to this handler into UI feedback for ActivateActivity. Only
 * messages with what 1 are handled. A usable reply either reports that the code is taken, or is
 * parsed as a Users record, stored, made the current user and announced with a "user" broadcast
 * before the screen closes. The loading dialog is dismissed on every what-1 message, including one
 * whose obj is null.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.entity.Users;
import com.example.administrator.yituiguang.d.GsonUtils;

/**
 * 激活Handler
 */
class ActivateHandler extends Handler{

    /**
     * Activity whose keys, toast helper and loading dialog this handler reads; it is held for the
     * handler's whole life.
     */
    final ActivateActivity activateActivity;

    ActivateHandler(ActivateActivity activateActivity){
        this.activateActivity=activateActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 1:
                if(msg.obj!=null){
                    String data=(String) msg.obj;
                    // An empty, errorKey or plain "error" reply counts as failure. unregisteredKey means the code
                    // is already taken.
                    if(!"".equals(data)&&!activateActivity. errorKey.equals(data)&&!"error".equals(data)){
                        if(activateActivity. unregisteredKey.equals(data)){
                            activateActivity. showToast("该激活码已被占用");
                        }else{
                            Users user= GsonUtils.fromJson(data,Users.class);
                            Daoutil.getUserInstance().updateObject(user);
                            BaseActivity.currentUser=user;
                            // The broadcast is sent only after currentUser is set, so any receiver
                            // of the "user" action already sees the new user.
                            Intent intent2=new Intent ("user");
                            activateActivity. sendBroadcast(intent2);
                            activateActivity. showToast("激活成功");
                            activateActivity. finish();
                        }
                    }else{
                        activateActivity. showToast("激活失败，请稍后再试");
                    }
                }
                activateActivity.loadingDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
