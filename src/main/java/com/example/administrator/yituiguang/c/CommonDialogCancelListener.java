/*
 * Handles the first button of CommonDialog according to its type. Type 1 opens the camera on an
 * AdMakeActivity, type 2 finishes that activity without calling dismiss, and every other type just
 * dismisses.
 */
package com.example.administrator.yituiguang.c;

import android.view.View;

import com.example.administrator.yituiguang.activity.AdMakeActivity;

class CommonDialogCancelListener implements View.OnClickListener{
    final CommonDialog dialog;

    CommonDialogCancelListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The cast must match the type: types 1 and 2 assume the context is an AdMakeActivity, and
        // any other context throws ClassCastException.
        switch (dialog.type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                ((AdMakeActivity)dialog.context).openCamera();
                dialog.dismiss();
                break;
            case 2:
                ((AdMakeActivity)dialog.context).finish();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
