/*
 * Shows the outcome of a UMShare share as a short toast on the invite activity, naming the
 * platform for success, failure or cancel. Success also logs the platform.
 */
package com.example.administrator.yituiguang.activity;

import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    final InviteActivity activity;

    ShareResultListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Log.d("plat", "platform" + platform);
        Toast.makeText(this.activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        Toast.makeText(this.activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        // The null check keeps a failure that has no throwable from calling getMessage() on null.
        if (throwable != null) {
            Log.d("throw", "throw:" + throwable.getMessage());
        }

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(this.activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
    }
}
