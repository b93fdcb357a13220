/*
 * Click handler for the find-password screen. The back image closes the screen, and the code
 * button asks for an SMS code for the typed phone number. Submit checks the form and sends the
 * code to SMSSDK for checking. The result of that check arrives later in FindpwdVerifyListener,
 * which reads the tel and pwd that this listener stores on the activity.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

import com.example.administrator.yituiguang.R;

import cn.smssdk.SMSSDK;

class FindpwdClickListener implements View.OnClickListener {

    final FindpwdActivity activity;

    FindpwdClickListener(FindpwdActivity findpwdActivity) {
        this.activity = findpwdActivity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.leftimg:
                this.activity.finish();
                return;
            case R.id.yzm:
                // While a countdown runs, the code button does nothing, so a new code cannot be
                // requested before the countdown ends.
                if (!this.activity.counting) {
                    this.activity.tel = this.activity.telEdit.getText().toString();
                    if (this.activity.tel == null || "".equals(this.activity.tel)) {
                        this.activity.showToast("请填写手机号码");
                        return;
                    }
                    this.activity.requestCode(this.activity.tel);
                    return;
                }
                return;
            case R.id.submit:
                // The password and code are trimmed, but the phone number is not. The checks run
                // in this order: phone, code, both passwords filled, passwords equal. The first
                // failure shows its toast and stops the submit.
                this.activity.pwd = this.activity.pwdEdit1.getText().toString().trim();
                String pwd2 = this.activity.pwdEdit2.getText().toString().trim();
                String yzm = this.activity.codeEdit.getText().toString().trim();
                this.activity.tel = this.activity.telEdit.getText().toString();
                if (this.activity.tel == null || "".equals(this.activity.tel)) {
                    this.activity.showToast("请填写手机号码");
                    return;
                }
                else if ("".equals(yzm) || yzm == null) {
                        this.activity.showToast("请输入验证码");
                        return;
                    }
                else if ("".equals(this.activity.pwd) || "".equals(pwd2)) {
                        this.activity.showToast("请输入密码");
                        return;
                    }
                else if (!this.activity.pwd.equals(pwd2)) {
                        this.activity.showToast("两次输入的密码不一致");
                        return;
                    }
                // 86 is passed as the country code. This line is reached only when every check
                // above has passed.
                SMSSDK.submitVerificationCode("86", this.activity.tel, yzm);
        }
    }
}
