/*
 * Timer tick for the SMS code button, run on the Timer's thread. Each tick lowers
 * activity.countdown and posts the button text to FindpwdHandler. For example, starting from 60,
 * the first tick posts what 2 with "59秒重新获取". When the count reaches 0, the task posts what 1 with
 * "获取验证码", clears counting and sets countdown back to 60.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;

import java.util.TimerTask;

class FindpwdCountdownTask extends TimerTask {

    final FindpwdActivity activity;

    FindpwdCountdownTask(FindpwdActivity findpwdActivity) {
        this.activity = findpwdActivity;
    }

    public void run() {
        this.activity.countdown--;
        try {
            if (this.activity.countdown == 0) {
                Message resetMessage = this.activity.handler.obtainMessage(1);
                resetMessage.obj = "获取验证码";
                resetMessage.sendToTarget();
                this.activity.counting = false;
                this.activity.countdown = 60;
            } else {
                Message tickMessage = this.activity.handler.obtainMessage(2);
                tickMessage.obj = (this.activity.countdown + "秒重新获取");
                tickMessage.sendToTarget();
                this.activity.counting = true;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
