/*
 * Lists the people the logged-in user has invited, fetched from the server by phone number. It
 * also offers a share popup that posts a fixed download link through the Umeng share SDK or copies
 * it to the clipboard. FriendListCallback and FriendListHandler are built with this activity
 * alongside the users list and UserListAdapter. InviteClickListener handles the back and invite
 * images. Share results return through onActivityResult, which forwards them to UMShareAPI. App
 * Indexing starts in onStart and ends in onStop on the same client.
 */
package com.example.administrator.yituiguang.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.Users;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity {

    private TextView titleView;
    private ImageView leftImage;
    ImageView inviterImage;

    private GoogleApiClient apiClient;
    RelativeLayout emptyLayout;
    ListView listView;

    /**
     * Package-private so helper classes given this activity can reach it.
     */
    List<Users> users = new ArrayList<>();
    Handler handler = new FriendListHandler(InviteActivity.this);

    /**
     * Attached to the list in refreshData before any data arrives, so the list starts out empty.
     */
    BaseAdapter adapter = new UserListAdapter(InviteActivity.this);
    ClipboardManager clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        applyStatusBarPadding();
        refreshData();
        onRefreshView();
        apiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    @Override
    public void refreshData() {
        leftImage = (ImageView) findViewById(R.id.leftimg);
        inviterImage = (ImageView) findViewById(R.id.inviter);
        titleView = (TextView) findViewById(R.id.pagername);
        emptyLayout = (RelativeLayout) findViewById(R.id.nodata);
        listView = (ListView) findViewById(R.id.listView);
        titleView.setText("邀请好友");
        leftImage.setImageResource(R.mipmap.gobreak);
        listView.setAdapter(adapter);
        // Without a logged-in user the request is skipped, because onLoadData reads
        // currentUser.getTel(); the empty layout is shown instead.
        if (currentUser != null) {
            onLoadData();
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onRefreshView() {
        InviteClickListener inviteClickListener = new InviteClickListener(InviteActivity.this);
        leftImage.setOnClickListener(inviteClickListener);
        inviterImage.setOnClickListener(inviteClickListener);
    }

    @Override
    public void onLoadData() {
        // The dialog opens before the phone number is posted; FriendListCallback handles the
        // reply.
        loadingDialog.show();
        OkGo
                .post("http://www.app-server.example/EpromotionApi/findinvite")
                .params("tel", currentUser.getTel())
                .execute(new FriendListCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Umeng needs this forwarding to deliver results from the platform apps to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Field initializers run in declaration order at construction, so this exists before any popup
     * click uses it.
     */
    private UMShareListener shareListener = new ShareResultListener(InviteActivity.this);

    public class SharePopup extends PopupWindow implements View.OnClickListener {
        /**
         * Constructing the popup also shows it, anchored at the bottom of parent and filling the
         * window.
         */
        public SharePopup(Context context, View parent) {
            View view = View.inflate(context, R.layout.share, null);
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.layout);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_1));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The ColorDrawable set three lines below replaces this one. 0xb0000000 is black with
            // alpha 0xb0 (176 of 255), which gives a dimmed backdrop.
            setBackgroundDrawable(new BitmapDrawable());
            // Focusable, so the popup receives key events such as back.
            setFocusable(true);
            setOutsideTouchable(false);
            setBackgroundDrawable(new ColorDrawable(0xb0000000));
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            LinearLayout weixin = (LinearLayout) view.findViewById(R.id.button_wx);
            LinearLayout pyq = (LinearLayout) view.findViewById(R.id.button_pyq);
            LinearLayout qq = (LinearLayout) view.findViewById(R.id.button_qq);
            LinearLayout qzone = (LinearLayout) view.findViewById(R.id.button_qzone);
            LinearLayout wb = (LinearLayout) view.findViewById(R.id.button_wb);
            LinearLayout lj = (LinearLayout) view.findViewById(R.id.button_lj);
            TextView qx = (TextView) view.findViewById(R.id.button_qx);
            weixin.setOnClickListener(this);
            pyq.setOnClickListener(this);
            qq.setOnClickListener(this);
            qzone.setOnClickListener(this);
            wb.setOnClickListener(this);
            lj.setOnClickListener(this);
            qx.setOnClickListener(this);
        }
        /**
         * Instance field initializers run after the PopupWindow super constructor and before the
         * constructor body, so umImage is set before any click.
         */
        UMImage umImage = new UMImage(InviteActivity.this, "http://www.app-server.example/logo.png");
        @Override
        public void onClick(View v) {
            // The five platform cases send the same title, text, logo image and download link,
            // differing only in SHARE_MEDIA. Each dismisses the popup right after starting the
            // share, and shareListener receives the outcome.
            switch (v.getId()) {
                case R.id.button_wx:
                    new ShareAction(InviteActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withTitle("易推广")
                            .withText("随时随地，想推就推").withMedia(umImage)
                            .withTargetUrl("http://www.app-server.example/down/ad/")
                            .setCallback(shareListener).share();
                    dismiss();
                    break;
                case R.id.button_pyq:
                    new ShareAction(InviteActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withTitle("易推广")
                            .withText("随时随地，想推就推").withMedia(umImage)
                            .withTargetUrl("http://www.app-server.example/down/ad/")
                            .setCallback(shareListener).share();
                    dismiss();
                    break;
                case R.id.button_qq:
                    new ShareAction(InviteActivity.this).setPlatform(SHARE_MEDIA.QQ)
                            .withTitle("易推广")
                            .withText("随时随地，想推就推").withMedia(umImage)
                            .withTargetUrl("http://www.app-server.example/down/ad/")
                            .setCallback(shareListener).share();
                    dismiss();
                    break;
                case R.id.button_qzone:
                    new ShareAction(InviteActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                            .withTitle("易推广")
                            .withText("随时随地，想推就推").withMedia(umImage)
                            .withTargetUrl("http://www.app-server.example/down/ad/")
                            .setCallback(shareListener).share();
                    dismiss();
                    break;
                case R.id.button_wb:
                    new ShareAction(InviteActivity.this).setPlatform(SHARE_MEDIA.SINA)
                            .withTitle("易推广")
                            .withText("随时随地，想推就推").withMedia(umImage)
                            .withTargetUrl("http://www.app-server.example/down/ad/")
                            .setCallback(shareListener).share();
                    dismiss();
                    break;
                case R.id.button_lj:
                    // Copies the same download link as plain text, then confirms with a toast.
                    clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", "http://www.app-server.example/down/ad/");
                    clipboardManager.setPrimaryClip(clipData);
                    showToast("已复制成功");
                    dismiss();
                    break;
                case R.id.button_qx:
                    dismiss();
                    break;
            }
        }
    }

    /**
     * App Indexing 的页面浏览动作
     */
    public Action getIndexAction() {
        // Describes this screen as a completed view action; a fresh but equal Action is built for
        // both the start and the end call.
        Thing thing = new Thing.Builder()
                .setName("Invite Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW).setObject(thing).setActionStatus(Action.STATUS_TYPE_COMPLETED).build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // start follows connect and end precedes disconnect, pairing the index calls with the
        // client's lifecycle.
        apiClient.connect();
        AppIndex.AppIndexApi.start(apiClient, getIndexAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        AppIndex.AppIndexApi.end(apiClient, getIndexAction());
        apiClient.disconnect();
    }
}
