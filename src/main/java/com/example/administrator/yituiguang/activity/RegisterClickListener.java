/*
 * The click listener for the registration screen. The code button calls requestSmsCode only when
 * no countdown is running and a number is entered. Submit reads every field, runs its checks and
 * sends the entered code to SMSSDK, whose result goes to RegisterActionListener, which finishes
 * registration. The agreement image toggles agreed, and the protocol link opens
 * UserprotocolActivity.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.example.administrator.yituiguang.R;

class RegisterClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftimg:
                activity.finish();
                break;
            case R.id.yzm:
                // While a countdown runs, isCounting is true and taps are ignored. CountdownTask
                // clears it at zero.
                if (!activity.isCounting) {
                    activity.tel =
                            activity.telEdit.getText().toString();
                    if (activity.tel == null ||
                            "".equals(activity.tel)) {
                        activity.showToast("请填写手机号码");
                    } else {
                        activity.requestSmsCode(activity.tel);
                    }
                }
                break;
            case R.id.submit:
                activity.tel =
                        activity.telEdit.getText().toString();
                activity.pwd =
                        activity.pwdEdit1.getText().toString().trim();
                String pwdString2 = activity.pwdEdit2.getText().toString().trim();
                String codeText = activity.codeEdit.getText().toString().trim();
                activity.inviter = activity.inviterEdit.getText().toString().trim();
                // The checks run in order and only the first failure shows a toast: agreement,
                // number, code, both passwords filled, passwords equal, then inviter.
                if (activity.agreed) {
                    if (activity.tel == null ||
                            "".equals(activity.tel)) {
                        activity.showToast("请填写手机号码");
                    } else if ("".equals(codeText) || codeText == null) {
                        activity.showToast("请输入验证码");
                    } else if ("".equals(activity.pwd) || "".equals(pwdString2)) {
                        activity.showToast("请输入密码");
                    } else if (!(activity.pwd).equals(pwdString2)) {
                        activity.showToast("两次输入的密码不一致");
                    } else {
                        if (activity.inviterEdit.getText() != null) {
                            // An inviter equal to the user's own number is refused. An empty
                            // inviter differs from any non-empty number, so it passes.
                            if (activity.inviter.equals(activity.tel)) {
                                activity.showToast("邀请人不能填自己");
                            } else {
                                SMSSDK.submitVerificationCode("86", activity.tel, codeText);
                            }
                        } else {
                            SMSSDK.submitVerificationCode("86", activity.tel, codeText);
                        }
                    }
                } else {
                    activity.showToast("请同意用户协议");
                }
                break;
            case R.id.xy_img:
                // Flips agreed and swaps the image between jux when off and jux_pre when on.
                // Submit checks this flag first.
                if (activity.agreed) {
                    activity.agreed = false;
                    activity.agreementImage.setImageResource(R.mipmap.jux);
                } else {
                    activity.agreed = true;
                    activity.agreementImage.setImageResource(R.mipmap.jux_pre);
                }
                break;
            case R.id.xy:
                Intent intent = new Intent(activity, UserprotocolActivity.class);
                activity.startActivity(intent);
                break;
        }
    }
}
