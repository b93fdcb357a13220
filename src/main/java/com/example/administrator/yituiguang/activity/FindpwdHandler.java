/*
 * Applies results from the other find-password pieces on the handler's thread, chosen by message
 * code. Codes 1 and 2 come from FindpwdCountdownTask and redraw the code button at the end of and
 * during the countdown. Code 4 comes from FindpwdRequestCallback and is the check made before an
 * SMS code is sent. Code 3 comes from FindpwdRecoverCallback and is the password update reply.
 * Code 5 reports a wrong code.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.d.GsonUtils;

import cn.smssdk.SMSSDK;

class FindpwdHandler extends Handler {

    final FindpwdActivity activity;

    FindpwdHandler(FindpwdActivity findpwdActivity) {
        this.activity = findpwdActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        String str;
        switch (msg.what) {
            default:
                return;
            case 5:
                this.activity.showToast("验证码错误");
                return;
            case 1:
                if (msg.obj != null) {
                    // Cancelling the timer here stops further ticks once the countdown has reached
                    // zero. The button then returns to white text on the theme color, showing the
                    // reset text.
                    this.activity.timer.cancel();
                    str = (String) msg.obj;
                    this.activity.codeButton.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                    this.activity.codeButton.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.theme));
                    this.activity.codeButton.setText(str);
                    return;
                }
                return;
            case 2:
                if (msg.obj != null) {
                    str = (String) msg.obj;
                    // Each tick turns the button into the circle2 style with black text showing
                    // the seconds left.
                    this.activity.codeButton.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
                    this.activity.codeButton.setBackgroundResource(R.drawable.circle2);
                    this.activity.codeButton.setText(str);
                    return;
                }
                return;
            case 4:
                if (msg.obj != null) {
                    // The reply is decoded as a JSON string. "error" sends the SMS code and starts
                    // the countdown. "succeed" shows the not-registered toast. A null result is a
                    // network failure, as is the bare "error" a failed request posts.
                    str = "error".equals(msg.obj) ? null : GsonUtils.fromJson((String) msg.obj, String.class);
                    if (str == null) {
                        this.activity.showToast("网络异常，请稍后再试");
                        return;
                    }
                    else if ("error".equals(str)) {
                        SMSSDK.getVerificationCode("86", this.activity.tel);
                        this.activity.startCountdown();
                        return;
                    }
                    if ("succeed".equals(str)) {
                        this.activity.showToast("手机未注册");
                        return;
                    }
                }
                // A decoded reply other than "error" or "succeed" ends here with no effect.
                return;
            case 3:
                if (msg.obj != null) {
                    str = (String) msg.obj;
                    // An empty reply, which FindpwdRecoverCallback posts on failure, or a reply
                    // equal to errorMessage counts as a network error.
                    if ("".equals(str) || this.activity.errorMessage.equals(str))
                        this.activity.showToast("网络异常，请稍后再试");
                    else {
                        if (this.activity.succeedMessage.equals(str))
                            this.activity.showToast("修改成功");
                        // Every other reply closes the screen, but only a reply equal to
                        // succeedMessage shows the success toast first.
                        this.activity.finish();
                    }
                }
                // The loading dialog closes for each what 3 message, even one with no payload.
                this.activity.loadingDialog.dismiss();
                return;
        }

    }
}
