/*
 * Routes clicks on the activation screen either to navigation or to submitting the typed code; one
 * instance serves all four views, which are told apart by view id.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.View;

import com.example.administrator.yituiguang.R;

/**
 * 激活页面点击事件：返回、邀请人、提交激活码、获取激活码
 */
class ActivateClickListener implements View.OnClickListener {
    final ActivateActivity activity;

    ActivateClickListener(ActivateActivity activateActivity) {
        this.activity = activateActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftimg:
                activity.finish();
                break;
            case R.id.inviter:
                activity.startActivity(new Intent(activity, InviteActivity.class));
                break;
            case R.id.getactivity:
                // 联系销售获取激活码
                Intent intent = new Intent(activity, ContactActivity.class);
                intent.putExtra("type", 0);
                activity.startActivity(intent);
                break;
            case R.id.submit:
                // The code is trimmed, so surrounding spaces are dropped; an empty string still
                // goes on to sendActivationCode when a user is logged in.
                String code = activity.editText.getText().toString().trim();
                // currentUser is the static session user shared by every screen; null means nobody
                // is logged in, so the code is not sent and the login screen opens instead.
                if (BaseActivity.currentUser == null) {
                    // 未登录先去登录
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    activity.sendActivationCode(code);
                }
                break;
        }
    }
}
