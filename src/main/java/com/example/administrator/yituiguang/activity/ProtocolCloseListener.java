/*
 * Closes the user-agreement screen when the attached view is tapped.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class ProtocolCloseListener implements View.OnClickListener {

    final UserprotocolActivity userProtocolActivity;

    ProtocolCloseListener(UserprotocolActivity userProtocolActivity){
        this.userProtocolActivity = userProtocolActivity;
    }

    @Override
    public void onClick(View v) {
        userProtocolActivity.finish();
    }
}
