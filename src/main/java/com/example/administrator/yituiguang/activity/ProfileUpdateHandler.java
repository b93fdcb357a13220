/*
 * Handles message 1 from ProfileCompleteCallback. A usable JSON body is parsed into Users, written
 * to the database, set as the current user and announced with a "user" broadcast, and then the
 * screen closes. An empty body, the activity's errorText or "error" shows the network toast
 * instead.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.Users;

class ProfileUpdateHandler extends Handler {
    final MyProfileActivity activity;

    ProfileUpdateHandler(MyProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    String result = (String) msg.obj;
                    // There are three rejected values: the empty string, the activity's errorText,
                    // and the "error" that onError posts.
                    if (!"".equals(result) &&
                            !activity.errorText.equals(result) && !"error".equals(result)) {
                        Users user = GsonUtils.fromJson(result, Users.class);
                        // The stored row and BaseActivity.currentUser are updated before the "user" broadcast,
                        // so receivers that reread users see the new data.
                        Daoutil.getUserInstance().updateObject(user);
                        BaseActivity.currentUser = user;
                        Intent intent = new Intent("user");
                        activity.sendBroadcast(intent);
                        activity.showToast("用户信息修改成功");
                        activity.finish();
                    } else {
                        activity.showToast("网络异常，请稍后再试");
                    }
                }
                // This sits outside the null check, so the loading dialog closes for every message
                // 1, even one with no result.
                activity.loadingDialog.dismiss();
                break;
        }
    }
}
