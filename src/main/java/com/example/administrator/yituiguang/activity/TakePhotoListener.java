/*
 * Click handler for the take-photo option in MyProfileActivity's photo popup.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

/**
 * 头像弹框“拍照”：关闭弹框，相机照片写入新的 cacheFile，结果在 onActivityResult 的请求 1 中裁剪
 */
class TakePhotoListener implements View.OnClickListener {
    final MyProfileActivity.PhotoPopupWindow dialog;
    final MyProfileActivity activity;

    TakePhotoListener(MyProfileActivity.PhotoPopupWindow popDialog, MyProfileActivity act) {
        this.dialog = popDialog;
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // resetCacheFile must run before the intent is built, because cacheFile is read right
        // after as the camera's EXTRA_OUTPUT target.
        activity.resetCacheFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.cacheFile));
        activity.startActivityForResult(intent, 1);
    }
}
