/*
 * Handles the second button of CommonDialog: the dialog's type picks which method to call on its
 * context, cast to the activity that type expects. The dialog is dismissed afterwards for every
 * type; type 2 and unknown types only dismiss.
 */
package com.example.administrator.yituiguang.c;

import android.view.View;

import com.example.administrator.yituiguang.activity.ActivateActivity;
import com.example.administrator.yituiguang.activity.AdMakeActivity;
import com.example.administrator.yituiguang.activity.Articledetails;
import com.example.administrator.yituiguang.activity.MyProfileActivity;
import com.example.administrator.yituiguang.activity.Result;

class CommonDialogOkListener implements View.OnClickListener{
    final CommonDialog dialog;

    CommonDialogOkListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Types 0 and 3 expect Articledetails, 1 expects AdMakeActivity, 4 Result, 5 and 6
        // MyProfileActivity, and 7 ActivateActivity. A mismatched context throws
        // ClassCastException before dismiss is reached.
        switch (dialog.type) {
            case 0:
                ((Articledetails)dialog.context).openLogin();
                break;
            case 1:
                ((AdMakeActivity)dialog.context).openGallery();
                break;
            case 3:
                ((Articledetails)dialog.context).openActivate();
                break;
            case 4:
                ((Result)dialog.context).deleteNews();
                break;
            case 5:
                ((MyProfileActivity)dialog.context).saveProfile();
                break;
            case 6:
                ((MyProfileActivity)dialog.context).logout();
                break;
            case 7:
                ((ActivateActivity)dialog.context).openProfile();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
