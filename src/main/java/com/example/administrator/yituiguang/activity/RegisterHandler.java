/*
 * Carries out the registration screen's UI steps. Messages 1 and 2 come from CountdownTask and
 * restyle the code button for the ready and counting states. Message 3 carries the registration
 * response and message 4 the phone check response. Message 5 only shows a toast. The handler works
 * through state it shares with the listeners and callbacks: tel, the timer, the loading dialog and
 * the static currentUser.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;

import cn.smssdk.SMSSDK;
import cn.jpush.android.api.JPushInterface;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.Users;

class RegisterHandler extends Handler {
    final RegisterActivity activity;

    RegisterHandler(RegisterActivity act) {
        this.activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                if (msg.obj != null) {
                    // Message 1 means the countdown reached zero. The timer is cancelled, and the
                    // button returns to white on the theme color with the text CountdownTask sent.
                    activity.timer.cancel();
                    String codeText = (String) msg.obj;
                    activity.codeButton.setTextColor(ContextCompat.getColor(activity,
                            R.color.white));
                    activity.codeButton.setBackgroundColor(ContextCompat.getColor(activity,
                            R.color.theme));
                    activity.codeButton.setText(codeText);
                }
                break;
            case 2:
                if (msg.obj != null) {
                    String codeText2 = (String) msg.obj;
                    activity.codeButton.setTextColor(ContextCompat.getColor(activity,
                            R.color.black));
                    // Each tick while counting draws the button black on circle2 with the
                    // remaining seconds.
                    activity.codeButton.setBackgroundResource(
                            R.drawable.circle2
                    );
                    activity.codeButton.setText(codeText2);
                }
                break;
            case 3:
                if (msg.obj != null) {
                    String result = (String) msg.obj;
                    // Rejects the empty string, the activity's errorKey, and the "error" that
                    // onError posts.
                    if (!"".equals(result) &&
                            !activity.errorKey.equals(result) &&
                            !"error".equals(result)) {
                        Users user = GsonUtils.
                                fromJson(result, Users.class);
                        // The new user is inserted and made currentUser before setAlias reads its
                        // tel and before the "user" broadcast, so receivers see the registered
                        // user.
                        Daoutil.getUserInstance().insertObject(user);
                        BaseActivity.currentUser = user;
                        activity.showToast("注册成功");
                        JPushInterface.setAlias(activity,
                                BaseActivity.currentUser.getTel(),
                                activity.aliasCallback);
                        Intent intent = new Intent("user");
                        activity.sendBroadcast(intent);
                        activity.finish();
                    } else {
                        activity.showToast("注册失败");
                    }
                }
                activity.loadingDialog.dismiss();
                break;
            case 4:
                if (msg.obj != null) {
                    // The bare "error" of a failed request is a network failure, not a taken number.
                    String result = "error".equals(msg.obj) ? null : GsonUtils.fromJson((String) msg.obj, String.class);
                    if (result != null) {
                        // After parsing, a server value of "error" shows the already-registered
                        // toast, and "succeed" requests the code. Any other value only closes the
                        // dialog.
                        if ("error".equals(result)) {
                            activity.showToast("手机号码已注册");
                        } else if ("succeed".equals(result)) {
                            // The code is requested from SMSSDK for zone "86" before
                            // startCountdown, so the button locks only after a request has gone
                            // out.
                            SMSSDK.getVerificationCode("86", activity.tel);
                            activity.startCountdown();
                        }
                    } else {
                        activity.showToast("网络异常，请稍后再试");
                    }
                }
                // The loading dialog closes for every message 4, whatever the response.
                activity.loadingDialog.dismiss();
                break;
            case 5:
                activity.showToast("验证码错误");
                break;
        }
    }
}
