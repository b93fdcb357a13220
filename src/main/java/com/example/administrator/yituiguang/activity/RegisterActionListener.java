package com.example.administrator.yituiguang.activity;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

class RegisterActionListener extends EventHandler {
    final RegisterActivity activity;
    RegisterActionListener(RegisterActivity act){
        this.activity=act;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {

        // Only result -1 with event 3 completes registration. -1 with another event does nothing;
        // any other result closes the dialog and calls reportWrongCode.
        if (result == SMSSDK.RESULT_COMPLETE) {
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                //完成注册
                activity.registerUser(activity.tel,
                        activity.pwd,
                        activity.inviter);
            }
        } else {
            activity.loadingDialog.dismiss();
            activity.reportWrongCode();
        }
    }
}
