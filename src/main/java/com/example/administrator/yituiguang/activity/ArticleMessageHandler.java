/*
 * Runs on the thread that owns the handler and turns the raw server reply delivered by
 * ArticleShareCallback into one of four outcomes: a toast, an activation prompt, a copy popup or a
 * platform share.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;

import com.example.administrator.yituiguang.c.CommonDialog;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.News;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Applies the share reply (what 1): a News with share_link is shared on the platform the user
 * picked, or offered for copying ("其他"); "unregistered" offers activation.
 */
class ArticleMessageHandler extends Handler {

    final Articledetails activity;

    ArticleMessageHandler(Articledetails activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // The loading dialog is closed first, so every reply clears it, including a null
                // one.
                activity.loadingDialog.dismiss();
                if (msg.obj == null) break;
                String result = (String) msg.obj;
                // An empty reply, the "error" marker posted by ArticleShareCallback.onError, and
                // the activity's errorMsg string all count as a network failure.
                if ("".equals(result) || "error".equals(result) || activity.errorMsg.equals(result)) {
                    activity.showToast("网络异常，请稍后再试");
                } else if (activity.unregisteredMsg.equals(result)) {
                    new CommonDialog(activity, "取消", "去激活", "您的账号还未激活，激活后才可以分享", 3).show();
                } else if (activity.noShareMsg.equals(result)) {
                    activity.showToast("该文章暂不能分享");
                } else {
                    // Any reply that matches none of the known status strings is parsed as News
                    // JSON carrying the share title, description, icon and link.
                    News news = GsonUtils.fromJson(result, News.class);
                    // The target platform is read from the activity's own news object, not from
                    // the parsed reply.
                    String platform = activity.news.getShareadd();
                    if ("其他".equals(platform)) {
                        activity.new CopyPopup(activity, activity.shareImage, news.getShare_link());
                    } else {
                        // For example, "QQ空间" maps to QZONE, while any value outside the four
                        // listed names, including null, falls through to SINA.
                        SHARE_MEDIA media = "微信".equals(platform) ? SHARE_MEDIA.WEIXIN
                                : "微信朋友圈".equals(platform) ? SHARE_MEDIA.WEIXIN_CIRCLE
                                : "QQ".equals(platform) ? SHARE_MEDIA.QQ
                                : "QQ空间".equals(platform) ? SHARE_MEDIA.QZONE : SHARE_MEDIA.SINA;
                        new ShareAction(activity).setPlatform(media)
                                .withTitle(news.getTitle())
                                .withText(news.getDesc())
                                .withMedia(new UMImage(activity, news.getIco()))
                                .withTargetUrl(news.getShare_link())
                                .share();
                    }
                }
                break;
        }
    }
}
