/*
 * Handles the login screen's clicks. Find-password and register open their screens, and the left
 * image closes login. Submit stores the trimmed phone and password on the activity and calls login
 * only when both are non-empty; otherwise it toasts which field is missing.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.example.administrator.yituiguang.R;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch(view.getId()) {
            case R.id.findpwd:
                intent = new Intent(this.activity, FindpwdActivity.class);
                this.activity.startActivity(intent);
                break;
            case R.id.leftimg:
                // When the activity's name is "分析", the static footer tab host is moved to the
                // "制作" tab and its first radio button is toggled before finishing.
                if (this.activity.name != null && this.activity.name.equals("分析")) {
                    FooterPageActivity.tabHost.setCurrentTabByTag("制作");
                    ((RadioButton)FooterPageActivity.radioGroup.getChildAt(0)).toggle();
                }
                this.activity.finish();
                break;
            case R.id.register:
                intent = new Intent(this.activity, RegisterActivity.class);
                this.activity.startActivity(intent);
                // Login is finished after starting registration, so going back from the register
                // screen does not land here.
                this.activity.finish();
                break;
            case R.id.submit:
                this.activity.tel = this.activity.telEdit.getText().toString().trim();
                this.activity.pwd = this.activity.pwdEdit.getText().toString().trim();
                // The phone is checked first, so with both fields empty only the phone toast
                // appears.
                if (this.activity.tel != null && !this.activity.tel.equals("")) {
                    if (this.activity.pwd != null && !this.activity.pwd.equals("")) {
                        this.activity.login(this.activity.tel, this.activity.pwd);
                    } else {
                        this.activity.showToast("请输入密码");
                    }
                } else {
                    this.activity.showToast("请输入手机号");
                }
        }

    }
}
