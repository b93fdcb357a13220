/*
 * Turns the friend list response (message 1) into the invite activity's users list on the
 * handler's thread. It refreshes the adapter and shows either the list or the empty layout,
 * depending on the size. It then dismisses the loading dialog. Rejected text keeps the previous
 * list and shows a network toast.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.administrator.yituiguang.d.GsonUtils;

class FriendListHandler extends Handler {
    final InviteActivity activity;

    FriendListHandler(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch(message.what) {
            case 1:
                if (message.obj != null) {
                    String result = (String)message.obj;
                    // An empty string, errorMarker and the callback's "error" are rejected here.
                    // Other text goes to the parser.
                    if (!"".equals(result) && !this.activity.errorMarker.equals(result) && !"error".equals(result)) {
                        // The parsed list replaces users. UserListAdapter reads activity.users on
                        // every call, so notifying after this assignment is enough to show the new
                        // rows.
                        this.activity.users = GsonUtils.fromJson(result, new UsersListToken(this).getType());
                        this.activity.adapter.notifyDataSetChanged();
                    } else {
                        this.activity.showToast("网络异常，请稍后再试");
                    }
                }

                // Runs even when obj was null or rejected, so the previous list then decides which
                // view shows. users must not be null at this point.
                if (this.activity.users.size() > 0) {
                    this.activity.listView.setVisibility(View.VISIBLE);
                    this.activity.emptyLayout.setVisibility(View.GONE);
                } else {
                    this.activity.listView.setVisibility(View.GONE);
                    this.activity.emptyLayout.setVisibility(View.VISIBLE);
                }

                this.activity.loadingDialog.dismiss();
            default:
        }
    }
}
