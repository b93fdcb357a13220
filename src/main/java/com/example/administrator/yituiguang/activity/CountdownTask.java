/*
 * A timer tick that lowers RegisterActivity's countdown by one each time it runs and posts the
 * button label to the activity's handler. It sends message 2 with the remaining seconds, or
 * message 1 with the ready text once the count reaches zero.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final RegisterActivity activity;

    CountdownTask(RegisterActivity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        activity.countdown--;
        try {
            // At zero, the counter is reset to 60 and isCounting is cleared so a new code can be
            // requested. RegisterHandler cancels the timer when it receives message 1.
            if (activity.countdown == 0) {
                Message message = activity.handler.
                        obtainMessage(1);
                message.obj = "获取验证码";
                message.sendToTarget();
                activity.isCounting = false;
                activity.countdown = 60;
            } else {
                Message message = activity.handler.
                        obtainMessage(2);
                message.obj = activity.countdown + "秒重新获取";
                message.sendToTarget();
                activity.isCounting = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
