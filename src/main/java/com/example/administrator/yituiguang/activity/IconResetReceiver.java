/*
 * A broadcast receiver that sets the Recommend screen's top-right image back to the rightimg
 * resource on every broadcast it gets. SelectedIconReceiver sets the rightimg_s variant.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.administrator.yituiguang.R;

class IconResetReceiver extends BroadcastReceiver {
    final Recommend activity;

    IconResetReceiver(Recommend act) {
        this.activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.rightImage.setImageResource(R.mipmap.rightimg);
    }
}
