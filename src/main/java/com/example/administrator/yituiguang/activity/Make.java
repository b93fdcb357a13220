/*
 * Runs the one-click make screen. onCreate looks up the views and fills the header with the user's
 * state through refreshData, then attaches the click listener and loads the ad banner from the
 * local database. It also registers four broadcast receivers for the "user", "get", "message" and
 * "look" actions, and onDestroy unregisters them. pasteLink copies the first link found on the
 * clipboard into editText, and fetchNews posts a link to the news servlet, with the reply going to
 * MakeCallback. The back key goes through confirmExit, which ends the process only on a second
 * press within two seconds.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.Ad;
import com.example.administrator.yituiguang.entity.News;
import com.example.administrator.yituiguang.widget.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一键制作
 */
public class Make extends BaseActivity {
    TextView titleView;
    ImageView leftImage;
    ImageView rightImage;
    ImageView previewImage;
    ImageView playButton;
    TextView userNameText;
    TextView statusText;
    TextView submitView;
    private final String sendLabel = "发送广播";
    /**
     * Static, so it holds the view from the most recent refreshData call, and pasteLink writes
     * through that reference.
     */
    public static TextView editText;
    //剪切数据管理器
    ClipboardManager clipboardManager = null;
    News news;
    Handler handler = new NewsHandler(this);
    Banner banner;
    LinearLayout linearLayout;

    /**
     * ads and icons are appended in step by loadBanner, so icons.get(i) is the image of
     * ads.get(i); nothing clears them, so each loadBanner call adds to what is already there.
     */
    List<Ad> ads = new ArrayList<>();
    private List<String> icons = new ArrayList<>();
    String formatError = "format_error";
    String error = "error";
    /**
     * banner的点击监听
     * */
    OnBannerClickListener bannerListener=new BannerAdClickListener(this);
    //注册的广播，onDestroy时注销
    private BroadcastReceiver userRefreshReceiver, makeRefreshReceiver, arrowSelectedReceiver, arrowReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make);
        //设置沉浸式全屏
        applyStatusBarPadding();
        // Must run first: bindClickListeners and loadBanner use the views that refreshData looks
        // up, and would throw a NullPointerException on null fields otherwise.
        refreshData();
        bindClickListeners();
        loadBanner();
        registerUserReceiver();
        registerGetReceiver();
        registerMessageReceiver();
        registerLookReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All four receivers are registered in onCreate, so each is non-null by the time onDestroy
        // runs.
        unregisterReceiver(userRefreshReceiver);
        unregisterReceiver(makeRefreshReceiver);
        unregisterReceiver(arrowSelectedReceiver);
        unregisterReceiver(arrowReceiver);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        titleView = (TextView) findViewById(R.id.pagername);
        userNameText = (TextView) findViewById(R.id.lefttext1);
        statusText = (TextView) findViewById(R.id.lefttext2);
        leftImage = (ImageView) findViewById(R.id.leftimg2);
        rightImage = (ImageView) findViewById(R.id.rightimg);
        submitView = (TextView) findViewById(R.id.submit);
        editText = (TextView) findViewById(R.id.edittext);
        previewImage = (ImageView) findViewById(R.id.imageView);
        playButton = (ImageView) findViewById(R.id.button_play);
        banner = (Banner) findViewById(R.id.Banner1);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout2);

        titleView.setText("一键制作");
        leftImage.setImageResource(R.mipmap.leftimg);
        rightImage.setImageResource(R.mipmap.rightimg);

        statusText.setVisibility(View.VISIBLE);
        if (this.currentUser != null) {
            // The stored name is used unless it is null, empty or the "(未填写)" placeholder;
            // otherwise the phone number is shown with its middle four digits masked, e.g.
            // 13812345678 becomes 138****5678, while a number with fewer than 11 digits in a row
            // is shown unchanged.
            String username = this.currentUser.getU_name() != null && !"".equals(currentUser.getU_name()) && !"(未填写)".equals(currentUser.getU_name()) ? this.currentUser.getU_name() :
                    this.currentUser.getTel().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            userNameText.setText(username);
            // A type other than 0 or 1 leaves statusText with the text it already had.
            if (this.currentUser.getType() == 0) {
                statusText.setText("未激活");
            } else if (this.currentUser.getType() == 1) {
                statusText.setText("已激活");
            }
        } else {
            userNameText.setText("未登录");
            statusText.setText("请您登录");
        }
    }
    /**
     * 加载banner数据
     * */
    private void loadBanner() {
        List<Ad> advertises = Daoutil.getadManager().QueryAll(Ad.class);
        if (advertises != null && !advertises.isEmpty()) {
            for (int i = 0; i < advertises.size(); i++) {
                // Only ads of type 1 go into the banner; if none has that type, the banner is
                // hidden just as when the table is empty.
                if (advertises.get(i).getType() == 1) {
                    ads.add(advertises.get(i));
                    icons.add(advertises.get(i).getIcon());
                }
            }
            if (icons.size() < 1) {
                banner.setVisibility(View.GONE);
            } else {
                banner.setVisibility(View.VISIBLE);
                banner.setImageLoader(new BannerImageLoader());
                banner.setImages(icons);//设置banner的图片资源
                banner.start();//设置开始滚动
                banner.setOnBannerClickListener(bannerListener);
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }
    /**
     * 粘贴连接
     */

    public void pasteLink() {
        // With no primary clip the method returns without any toast.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            // Only the first item of the clip is read.
            ClipData.Item item = clipData.getItemAt(0);
            //图片、URI等非文本内容没有文字
            String s = item.getText() == null ? "" : item.getText().toString();
            Pattern p = Pattern.compile("(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?");
            Matcher m = p.matcher(s);
            if (m.find()) {
                s = m.group();
            }
            //验证合法路径
            if (s.startsWith("http")) {
                //不能粘贴本平台生成的链接
                if (s.startsWith("http://www.promo-server.example")) {
                    // Links pointing at this platform's own server are turned down with the same
                    // toast as when no link is found.
                    showToast("剪贴板中没有可用连接");

                } else {
                    editText.setText(s);
                    showToast("链接粘贴成功");
                }
            } else {
                showToast("剪贴板中没有可用连接");
            }
        }
    }

    private void registerUserReceiver() {
        userRefreshReceiver = new MakeUserReceiver(this);
        IntentFilter userIntentFilter = new IntentFilter();
        userIntentFilter.addAction("user");
        registerReceiver(userRefreshReceiver, userIntentFilter);//注册user广播
    }

    private void registerGetReceiver() {
        makeRefreshReceiver = new MakeRefreshReceiver(this);
        IntentFilter getIntentFilter = new IntentFilter();
        getIntentFilter.addAction("get");
        registerReceiver(makeRefreshReceiver, getIntentFilter);//注册get广播
    }

    private void registerMessageReceiver() {
        arrowSelectedReceiver = new ArrowSelectedReceiver(this);
        IntentFilter message = new IntentFilter();
        message.addAction("message");
        registerReceiver(arrowSelectedReceiver, message);//注册message广播
    }

    private void registerLookReceiver() {
        // "look" is the action MessagesActivity broadcasts when it opens, so ArrowReceiver hears
        // it while this activity is registered.
        arrowReceiver = new ArrowReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("look");
        registerReceiver(arrowReceiver, intentFilter);//注册look广播
    }

    private void bindClickListeners() {
        // One MakeClickListener instance serves all seven views.
        MakeClickListener makeClickListener = new MakeClickListener(this);
        previewImage.setOnClickListener(makeClickListener);
        submitView.setOnClickListener(makeClickListener);
        leftImage.setOnClickListener(makeClickListener);
        rightImage.setOnClickListener(makeClickListener);
        playButton.setOnClickListener(makeClickListener);
        linearLayout.setOnClickListener(makeClickListener);
        editText.setOnClickListener(makeClickListener);
    }

    final void fetchNews(String url) {
        // The dialog is shown before the asynchronous request starts, and nothing in this method
        // hides it.
        loadingDialog.show();
        // The request sends type "g" with the link as n_path, and MakeCallback gets the response.
        com.lzy.okgo.OkGo.post("http://www.promo-server.example/share-core/servlet/news")
                .params("type", "g")
                .params("n_path", url)
                .execute(new MakeCallback(this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is consumed; returning true stops the default handling from
        // finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void confirmExit() {

        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms (gap
        // 1500 ≤ 2000) exits, while one at 12500 ms (gap 2500) shows the toast again and stores
        // 12500.
        if ((System.currentTimeMillis() - exitTime) > 2000) {// 如果两次按键时间间隔大于2秒，则不退出
            Toast.makeText(getApplicationContext(), getResources()
                    .getString(R.string.exit), Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();// 更新exitTime
        } else {
            System.exit(0);// 否则退出程序
        }
    }
}
