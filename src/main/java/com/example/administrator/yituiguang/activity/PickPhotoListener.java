/*
 * Handles the gallery choice in MyProfileActivity's photo popup.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * 头像弹框“相册”：关闭弹框，从相册选图，结果在 onActivityResult 的请求 2 中裁剪
 */
class PickPhotoListener implements View.OnClickListener {
    final MyProfileActivity.PhotoPopupWindow dialog;
    final MyProfileActivity activity;

    PickPhotoListener(MyProfileActivity.PhotoPopupWindow popDialog, MyProfileActivity act) {
        this.dialog = popDialog;
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the picker starts, so it is not left showing when the user
        // comes back.
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 2);
    }
}
