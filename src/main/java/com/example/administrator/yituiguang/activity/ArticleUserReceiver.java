/*
 * Reads the users table when the broadcast arrives and copies its first row into the static
 * BaseActivity.currentUser, which every screen uses.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.entity.Users;

import java.util.List;

/**
 * On the "user" broadcast, reloads the stored user so a share after logging in finds it.
 */
class ArticleUserReceiver extends BroadcastReceiver {

    final Articledetails activity;

    ArticleUserReceiver(Articledetails activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        List<Users> users = Daoutil.getUserInstance().QueryAll(Users.class);
        // A null list clears the user, but an empty list leaves the previous user in place; unlike
        // the Make and Recommend receivers, nothing is redrawn afterwards.
        if (users != null) {
            if (users.size() > 0) {
                BaseActivity.currentUser = users.get(0);
            }
        } else {
            BaseActivity.currentUser = null;
        }
    }
}
