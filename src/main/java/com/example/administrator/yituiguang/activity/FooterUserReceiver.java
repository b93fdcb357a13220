/*
 * Broadcast receiver that reloads the stored user into BaseActivity.currentUser and then asks the
 * footer page to refresh.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.entity.Users;

import java.util.List;

class FooterUserReceiver extends BroadcastReceiver {

    final FooterPageActivity activity;

    FooterUserReceiver(FooterPageActivity footerPageActivity) {
        this.activity = footerPageActivity;
    }

    public void onReceive(Context context, Intent intent) {
        List<Users> users = Daoutil.getUserInstance().QueryAll(Users.class);
        // A null list clears currentUser, while an empty list leaves it as it was. Otherwise the
        // first stored user becomes current.
        if (users != null) {
            if (users.size() > 0)
                BaseActivity.currentUser = users.get(0);
        }
        else {
            BaseActivity.currentUser = null;
        }
        this.activity.refreshData();
    }
}
