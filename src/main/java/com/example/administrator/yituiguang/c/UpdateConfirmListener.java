/*
 * Confirms an update by asking the dialog's context, which must be a FooterPageActivity, to start
 * the download, and then dismisses the dialog.
 */
package com.example.administrator.yituiguang.c;

import android.view.View;

import com.example.administrator.yituiguang.activity.FooterPageActivity;

class UpdateConfirmListener implements View.OnClickListener{
    final UpdateVersionDialog dialog;
    UpdateConfirmListener(UpdateVersionDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        ((FooterPageActivity)dialog.context).downloadUpdate();
        dialog.dismiss();
    }
}
