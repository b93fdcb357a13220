/*
 * Keeps the Recommend tab in step with login changes. On each broadcast it rereads the users table
 * through Daoutil into the static BaseActivity.currentUser, which all screens share, and then asks
 * Recommend to refresh its data.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.entity.Users;

import java.util.List;

class RecommendUserReceiver extends BroadcastReceiver {
    final Recommend activity;

    RecommendUserReceiver(Recommend act) {
        this.activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The first stored user becomes the session user. An empty list leaves the current user as
        // it is; only a null list clears it.
        List<Users> userList = Daoutil.getUserInstance().QueryAll(Users.class);
        if (userList != null) {
            if (userList.size() > 0) {
                BaseActivity.currentUser = userList.get(0);
            }
        }else{
            BaseActivity.currentUser=null;
        }
        // Refreshes the screen in every case, including when nothing was found.
        activity.refreshData();
    }
}
