// Stand-in for Umeng social share (a social share service, not served): a share is recorded in ShareAction.last
// (what a test reads in place of the platform's post) and reported to the listener as done, on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    /** The last share made. */
    public static volatile ShareAction last;

    public SHARE_MEDIA platform;
    public String title, text, targetUrl;
    public UMImage media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The share always succeeds here: onError and onCancel are never called, whereas Umeng calls
     * them when the platform fails or the user backs out.
     */
    public void share() {
        last = this;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onResult(platform));
    }
}
