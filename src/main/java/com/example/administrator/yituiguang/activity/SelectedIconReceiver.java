/*
 * A broadcast receiver that sets the Recommend screen's top-right image to the rightimg_s resource
 * on every broadcast it gets. IconResetReceiver restores plain rightimg.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.R;

class SelectedIconReceiver extends BroadcastReceiver {
    final Recommend activity;

    SelectedIconReceiver(Recommend act) {
        this.activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.rightImage.setImageResource(R.mipmap.rightimg_s);
    }
}
