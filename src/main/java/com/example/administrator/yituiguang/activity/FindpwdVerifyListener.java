package com.example.administrator.yituiguang.activity;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

/**
 * SMS verification callback. Result -1 with event 3 goes on to update the password using the
 * stored tel and pwd. Any result other than -1 reports a wrong code.
 */
class FindpwdVerifyListener extends EventHandler {

    final FindpwdActivity activity;

    FindpwdVerifyListener(FindpwdActivity findpwdActivity) {
        this.activity = findpwdActivity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        if (result == SMSSDK.RESULT_COMPLETE) {
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                this.activity.updatePwd(this.activity.tel, this.activity.pwd);
                return;
            }
        }
        else {
            this.activity.reportWrongCode();
            return;
        }
    }
}
