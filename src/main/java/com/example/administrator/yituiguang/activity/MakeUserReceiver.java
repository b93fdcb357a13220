/*
 * Keeps the Make tab in step with login changes. Each broadcast it receives rereads the users
 * table through Daoutil, updates the shared static BaseActivity.currentUser, and redraws Make by
 * calling its refreshData.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.entity.Users;

import java.util.List;

/**
 * 刷新用户信息
 */
class MakeUserReceiver extends BroadcastReceiver{

    final Make makeActivity;

    MakeUserReceiver(Make makeActivity){
        this.makeActivity=makeActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The first stored user becomes currentUser. A null result clears it, but an empty list
        // leaves currentUser unchanged. refreshData runs in every case.
        List<Users> users=Daoutil.getUserInstance().QueryAll(Users.class);
        if(users!=null){
            if(users.size()>0){
                BaseActivity.currentUser=users.get(0);
            }
        }else{
            BaseActivity.currentUser=null;
        }
        makeActivity. refreshData();
    }
}
