/*
 * One listener serves every clickable view on ImgSelectActivity and uses the activity's animation
 * listener, arrow image and cache file.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.example.administrator.yituiguang.R;

/**
 * 选择图片页面点击事件：返回、展开/收起分类、拍照（请求 1）、相册（请求 2）
 */
class ImgSelectClickListener implements View.OnClickListener {
    final ImgSelectActivity activity;

    ImgSelectClickListener(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftimg:
            // Both the title-bar back icon and button3 close the screen.
            case R.id.button3:
                activity.finish();
                break;
            case R.id.down_img:
                // 动画结束时 ToggleAnimationListener 展开或收起分类表格
                RotateAnimation animation = new RotateAnimation(0, 180,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setAnimationListener(activity.animationListener);
                activity.downImage.startAnimation(animation);
                break;
            case R.id.button1:
                // The cache file is refreshed before its Uri is built, so EXTRA_OUTPUT points at
                // the file that was just refreshed.
                activity.refreshCacheFile();
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.cacheFile));
                activity.startActivityForResult(camera, 1);
                break;
            case R.id.button2:
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(pick, 2);
                break;
        }
    }
}
