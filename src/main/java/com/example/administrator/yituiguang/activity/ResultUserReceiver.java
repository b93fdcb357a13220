/*
 * Receiver for the user broadcast, registered by Result, that syncs BaseActivity.currentUser with
 * the stored user table and then redraws and reloads the page.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.entity.Users;

import java.util.List;

/**
 * On broadcast, reloads the stored user, then refreshes and reloads the page.
 */
class ResultUserReceiver extends BroadcastReceiver {

    final Result resultActivity;

    ResultUserReceiver(Result resultActivity){
        this.resultActivity = resultActivity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        List<Users> list = Daoutil.getUserInstance().QueryAll(Users.class);
        // A null query clears the user, and an empty list leaves currentUser unchanged. Otherwise
        // the first stored user becomes current.
        if (list != null) {
            if (list.size() > 0) {
                BaseActivity.currentUser = list.get(0);
            }
        } else {
            BaseActivity.currentUser = null;
        }
        // refreshData runs first so the header shows the new user; if the user is now null,
        // onLoadData opens the login page instead of sending requests.
        resultActivity.refreshData();
        resultActivity.onLoadData();
    }
}
