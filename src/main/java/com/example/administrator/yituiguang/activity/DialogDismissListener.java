/*
 * A click listener that dismisses the MyProfileActivity photo popup it was built with whenever the
 * view it is attached to is clicked.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final MyProfileActivity.PhotoPopupWindow dialog;
    final MyProfileActivity activity;
    DialogDismissListener(MyProfileActivity.PhotoPopupWindow popDialog,MyProfileActivity act){
        this.dialog=popDialog;
        this.activity=act;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
