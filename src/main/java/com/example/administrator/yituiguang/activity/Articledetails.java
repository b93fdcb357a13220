/*
 * Shows an article link in a WebView between a top and a bottom ad banner, and submits the article
 * with its ads to a server when shared. refreshData reads the News extra and the tab number, sets
 * up the WebView, and picks each slot's ads from the news itself, else the first type "0"
 * template, else an empty list. refreshAds turns those ads into image lists and starts the
 * banners. The ads live in static topAds and bottomAds, so AdTemplateList can replace them;
 * onActivityResult re-runs refreshAds for request codes 1 and 2. Sharing records the channel,
 * copies the ads, inlines local images as Base64 and posts JSON to an endpoint chosen by tabType.
 */
package com.example.administrator.yituiguang.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.d.Base64Codec;
import com.example.administrator.yituiguang.d.BitmapUtils;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.AdTemplate;
import com.example.administrator.yituiguang.entity.News;
import com.example.administrator.yituiguang.entity.adinfo;
import com.example.administrator.yituiguang.widget.BannerImageLoader;
import com.youth.banner.Banner;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class Articledetails extends BaseActivity {
    ImageView backImage;
    ImageView shareImage;
    Banner topBanner;
    Banner bottomBanner;
    private ImageView adImage;
    private TextView titleView;
    News news;
    private WebView webView;
    private RelativeLayout topAdLayout,bottomAdLayout,tgLayout;
    private LinearLayout topAdButton,bottomAdButton,line1,line2;//广告添加按钮、分割线
    ClipboardManager clipboard;
    private List<String> topImages = new ArrayList<>();
    List<String> bottomImages = new ArrayList<>();
    /**
     * Static so that another activity can write them before this one re-reads them in refreshAds;
     * they outlive any single instance.
     */
    public static List<adinfo> topAds;
    public static List<adinfo> bottomAds ;
    public static boolean isFloat;
    /**
     * Each holds the word as Gson writes a string, that is, wrapped in double quotes.
     */
    String errorMsg = GsonUtils.toJson("error");
    String unregisteredMsg = GsonUtils.toJson("unregistered");
    String noShareMsg = GsonUtils.toJson("noshare");
    private String link;
    /**
     * Reset from the "tab" extra, default 0, on every refreshData. It picks the endpoint in
     * submitShare and decides in AdTemplateList whether top ads are replaced.
     */
    public static int tabType = 0;
    private com.google.android.gms.common.api.GoogleApiClient client;
    /**
     * Counts remote QR-image downloads started by refreshAds. The bottom banner is only built
     * while this is zero or less, and refreshAds never resets it.
     */
    int httpCount=0;
    private ArticleUserReceiver userRefreshReceiver;
    com.youth.banner.listener.OnBannerClickListener bannerListener = new ArticleBannerClickListener(this);
    Handler handler = new ArticleMessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articledetails);
        applyStatusBarPadding();
        // Storage permission is needed for saveBitmap, which writes to external storage.
        // onRequestPermissionsResult only passes the answer through, so nothing waits on it.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
        // Must run before onRefreshView, which attaches listeners to the views found here.
        refreshData();
        onRefreshView();
        registerUserReceiver();
        client = new com.google.android.gms.common.api.GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The "news" extra must be present, since its link and ad lists are read without a null
        // check.
        news = (News) getIntent().getSerializableExtra("news");
        tabType = getIntent().getIntExtra("tab", 0);
        webView = (WebView) findViewById(R.id.webview);
        titleView = (TextView) findViewById(R.id.pagername);
        backImage = (ImageView) findViewById(R.id.leftimg);
        shareImage = (ImageView) findViewById(R.id.rightimg);
        adImage = (ImageView) findViewById(R.id.rightimg2);
        topAdLayout = (RelativeLayout) findViewById(R.id.top_ad);
        bottomAdLayout = (RelativeLayout) findViewById(R.id.botton_ad);
        tgLayout = (RelativeLayout) findViewById(R.id.tg);
        bottomAdButton = (LinearLayout) findViewById(R.id.setad_button2);
        topAdButton = (LinearLayout) findViewById(R.id.setad_button1);
        topBanner = (Banner) findViewById(R.id.advertising1);
        bottomBanner = (Banner) findViewById(R.id.advertising2);
        line1 = (LinearLayout) findViewById(R.id.line1);//分割线
        line2 = (LinearLayout) findViewById(R.id.line2);
        backImage.setImageResource(R.mipmap.gobreak);
        shareImage.setImageResource(R.mipmap.share);
        adImage.setImageResource(R.mipmap.admb);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);//启用DOM Storage
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        link = news.getLink();
        webView.loadUrl(link);
        titleView.setText("文章详情");
        webView.setWebViewClient(new ArticleWebViewClient(this));
        List<AdTemplate> ad_ts = Daoutil.getadTemplateManager().getAdtByType("0");
        // Priority per slot: the news' own ads first, then the first stored template, then an
        // empty list. For example, a news item with two top ads uses them and hides the add
        // button. No ads and one template parses that template's top content. Neither shows the
        // add button.
        if (news.getTop_ad() != null && news.getTop_ad().size() >= 1) {
            topAds = news.getTop_ad();
            topAdButton.setVisibility(View.GONE);
        } else if (ad_ts != null && ad_ts.size() > 0) {
            topAds = GsonUtils.fromJson(ad_ts.get(0).getTop_content(), new ArticleAdinfoListTypeToken(this).getType());
        } else {
            topAdButton.setVisibility(View.VISIBLE);
            topAds = new ArrayList<>();
        }
        if (news.getDown_ad() != null && news.getDown_ad().size() >= 1) {
            bottomAds = news.getDown_ad();
            bottomAdButton.setVisibility(View.GONE);
        } else if (ad_ts != null && ad_ts.size() > 0) {
            bottomAds = GsonUtils.fromJson(ad_ts.get(0).getBotton_content(), new ArticleAdinfoListTypeToken(this).getType());
        } else {
            bottomAdButton.setVisibility(View.VISIBLE);
            bottomAds = new ArrayList<>();
        }
        refreshAds();
    }

//设置广告
    private void refreshAds() {
        if (topAds != null && topAds.size() > 0) {
            topImages.clear();
            // Each ad adds its img_path if set, else its img_info; an ad with neither adds
            // nothing. So image positions can fall behind ad positions.
            for (int i = 0; i < topAds.size(); i++) {
                if (topAds.get(i).getImg_path() != null) {
                    topImages.add(topAds.get(i).getImg_path());
                } else if (topAds.get(i).getImg_info() != null) {
                    topImages.add(topAds.get(i).getImg_info());
                }
            }
        } else {
            // The GONE set here is overridden by setupTopBanner, which shows the add button
            // whenever topImages is empty.
            topImages.clear();
            topAds = news.getTop_ad() != null ? news.getTop_ad() : new ArrayList<adinfo>();
            topAdButton.setVisibility(View.GONE);
        }
        setupTopBanner();

        if (bottomAds != null && bottomAds.size() > 0) {
            bottomImages.clear();
            for (int i = 0; i < bottomAds.size(); i++) {
                if (bottomAds.get(i).getImg_path() != null) {
                    bottomImages.add(bottomAds.get(i).getImg_path());
                } else if (bottomAds.get(i).getImg_info() != null) {
                    // Ad type 1 combines an image with two lines of text. A remote image is added
                    // now as a URL and fetched in the background, into the slot it just took. A
                    // local image is rendered into a combined picture instead.
                    if (bottomAds.get(i).getAd_type()==1) {//带二维码的广告
                        String imgInfo = bottomAds.get(i).getImg_info();
                        if (imgInfo.startsWith("http")) {
                            httpCount = httpCount + 1;
                            bottomImages.add(imgInfo);
                            // i is the ad's index and the last argument is the image's index.
                            // These differ once an earlier ad has been skipped.
                            downloadImage(imgInfo, i, bottomImages.size() - 1);
                        } else {//本地图片，与文字合成后保存
                            View adView = LayoutInflater.from(Articledetails.this).inflate(R.layout.twoview, null);
                            ImageView imageView = (ImageView) adView.findViewById(R.id.img);
                            TextView text1 = (TextView) adView.findViewById(R.id.text1);
                            TextView text2 = (TextView) adView.findViewById(R.id.text2);
                            if (bottomAds.get(i).getAd_info()!=null&&!"".equals(bottomAds.get(i).getAd_info())){
                                // Splits at the first dash only. For example, "Shop-Call us-now"
                                // gives "Shop" on the first line and "Call us-now" on the second;
                                // with no dash the second line is empty.
                                String[] strings = bottomAds.get(i).getAd_info().split("-", 2);
                                text1.setText(strings[0]);
                                text2.setText(strings.length > 1 ? strings[1] : "");
                            }
                            imageView.setImageURI(Uri.parse(imgInfo));
                            Log.e("底部广告含二维码的", imgInfo);
                            // The inflated view is never attached to a window, so it is measured
                            // and drawn by hand in viewToBitmap, and the saved file's URI is used
                            // as the image.
                            bottomImages.add(saveBitmap(viewToBitmap(adView)));
                        }
                    } else {
                        bottomImages.add(bottomAds.get(i).getImg_info());
                    }
                }
            }
        } else {
            bottomImages.clear();
            bottomAds = news.getDown_ad() != null ? news.getDown_ad() : new ArrayList<adinfo>();
            bottomAdButton.setVisibility(View.GONE);
        }
        // While downloads are outstanding the bottom banner is not built here.
        if (httpCount<=0){
            setupBottomBanner();
        }
    }

    /**
     * Shows the loading dialog and fetches url into a freshly named file under the app's internal
     * files directory. The callback gets the ad index and the image slot to update.
     */
    private void downloadImage(String url,int i,int slot) {
        loadingDialog.show();
        String path = getFilesDir().getPath();
        String name = makeImageName();
        com.lzy.okgo.OkGo.get(url).execute(new ImageDownloadCallback(this, path, name,i,slot));
    }
//设置置顶广告
    private void setupTopBanner() {
        // An empty list shows the add button in place of the banner; otherwise the banner is
        // loaded with the URLs and started.
        if (topImages.size() < 1) {
            topAdButton.setVisibility(View.VISIBLE);
            topBanner.setVisibility(View.GONE);
        } else {
            topBanner.setVisibility(View.VISIBLE);
            topBanner.setImageLoader(new BannerImageLoader());
            topBanner.setImages(topImages);
            topBanner.setOnBannerClickListener(bannerListener);
            topBanner.start();
        }
    }
//设置底部广告
    final void setupBottomBanner() {
        // The guard is repeated here, so any call made while downloads are outstanding does
        // nothing.
        if (httpCount<=0){
            if (bottomImages.size() < 1) {
                bottomAdButton.setVisibility(View.VISIBLE);
                bottomBanner.setVisibility(View.GONE);
            } else {
                bottomBanner.setVisibility(View.VISIBLE);
                bottomBanner.setImageLoader(new BannerImageLoader());
                bottomBanner.setImages(bottomImages);
                bottomBanner.setOnBannerClickListener(bannerListener);
                bottomBanner.start();
            }
        }
    }
    //将view 转化为bitmap
    public Bitmap viewToBitmap(View addViewContent) {
        // UNSPECIFIED specs let the view take its natural content size, since it has no parent to
        // size it. Without measure and layout it would have zero size and draw nothing.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(), addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        return addViewContent.getDrawingCache();
    }
//保存二合一图片
    public String saveBitmap(Bitmap bitmap) {
        String filename = makeImageName();
        File file = new File(Environment.getExternalStorageDirectory(), filename);
        try (BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file).toString();
    }

    /**
     * The name is a random number from 0 to 9999, then a yyyyMMdd_HHmmss stamp, then "img.jpg".
     * Two names made in the same second differ only by the random prefix.
     */
    private String makeImageName() {
        Random rad = new Random();
        int randomNumber = rad.nextInt(10000);//随机数
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date date1 = new Date(System.currentTimeMillis());
        return randomNumber + simpleDateFormat.format(date1) + "img.jpg";
    }

    /**
     * A full-screen popup over a translucent black background, anchored to the bottom of view1.
     * Each channel button dismisses it, records the channel label in news, and submits; cancel
     * only dismisses.
     */
    public class SharePopup extends PopupWindow implements View.OnClickListener {//分享选项
        public SharePopup(final Context context, View view1) {
            View view = View.inflate(context, R.layout.share, null);
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.layout);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.push_bottom_in_1));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(false);
            // Replaces the BitmapDrawable set above; a popup needs a background for outside
            // touches and the back key to dismiss it.
            setBackgroundDrawable(new ColorDrawable(0xb0000000));
            setContentView(view);
            showAtLocation(view1, Gravity.BOTTOM, 0, 0);
            LinearLayout button_wx = (LinearLayout) view.findViewById(R.id.button_wx);
            LinearLayout button_pyq = (LinearLayout) view.findViewById(R.id.button_pyq);
            LinearLayout button_qq = (LinearLayout) view.findViewById(R.id.button_qq);
            LinearLayout button_qqzone = (LinearLayout) view.findViewById(R.id.button_qzone);
            LinearLayout button_wb = (LinearLayout) view.findViewById(R.id.button_wb);
            LinearLayout button_lj = (LinearLayout) view.findViewById(R.id.button_lj);
            TextView button_qx = (TextView) view.findViewById(R.id.button_qx);
            button_wx.setOnClickListener(this);
            button_pyq.setOnClickListener(this);
            button_qq.setOnClickListener(this);
            button_qqzone.setOnClickListener(this);
            button_wb.setOnClickListener(this);
            button_lj.setOnClickListener(this);
            button_qx.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_wx: // 微信
                    dismiss();
                    news.setShareadd("微信");
                    submitShare();
                    break;
                case R.id.button_pyq: // 微信朋友圈
                    dismiss();
                    news.setShareadd("微信朋友圈");
                    submitShare();
                    break;
                case R.id.button_qq: // QQ好友
                    dismiss();
                    news.setShareadd("QQ");
                    submitShare();
                    break;
                case R.id.button_qzone: // QQ空间
                    dismiss();
                    news.setShareadd("QQ空间");
                    submitShare();
                    break;
                case R.id.button_wb: // 新浪微博
                    dismiss();
                    news.setShareadd("新浪微博");
                    submitShare();
                    break;
                case R.id.button_lj: // 复制链接
                    dismiss();
                    news.setShareadd("其他");
                    submitShare();
                    break;
                case R.id.button_qx: // 取消
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Same popup setup as SharePopup. copyText is kept for CopyLinkClickListener, which is given
     * this popup and the activity.
     */
    public class CopyPopup extends PopupWindow {
        String copyText;
        public CopyPopup(final Context context, View view1, String text) {
            copyText=text;
            View view = View.inflate(context, R.layout.copy_news, null);
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.layout);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.push_bottom_in_1));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(false);
            setBackgroundDrawable(new ColorDrawable(0xb0000000));
            setContentView(view);
            showAtLocation(view1, Gravity.BOTTOM, 0, 0);
            TextView button_sub = (TextView) view.findViewById(R.id.submit);
            button_sub.setOnClickListener(new CopyLinkClickListener(this, Articledetails.this));

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerUserReceiver in onCreate.
        unregisterReceiver(userRefreshReceiver);
        topBanner = null;
        bottomBanner = null;
    }

    @Override
    public void onRefreshView() {
        super.onRefreshView();
        ArticleClickListener listener=new ArticleClickListener(this);
        backImage.setOnClickListener(listener);
        shareImage.setOnClickListener(listener);
        topAdLayout.setOnClickListener(listener);
        bottomAdLayout.setOnClickListener(listener);
        tgLayout.setOnClickListener(listener);
        adImage.setOnClickListener(listener);
    }

    /**
     * Builds the share request from the current ads and posts it, or shows a toast when no ad
     * qualifies.
     */
    private void submitShare() {
        //在副本上转Base64，当前广告保持原样
        List<adinfo> topAds = GsonUtils.fromJson(GsonUtils.toJson(Articledetails.topAds), new ArticleAdinfoListTypeToken(this).getType());
        List<adinfo> bottomAds = GsonUtils.fromJson(GsonUtils.toJson(Articledetails.bottomAds), new ArticleAdinfoListTypeToken(this).getType());
        final ArrayList<adinfo> top_ad2 = new ArrayList<>();
        // Ads with null or empty img_info are dropped. A local image (img_type 1, not http) is
        // read, scaled and inlined as Base64; if it cannot be read, the ad is dropped too.
        for (int i1 = 0; i1 < topAds.size(); i1++) {
            if (topAds.get(i1).getImg_info() != null && !"".equals(topAds.get(i1).getImg_info())) {
                if (topAds.get(i1).getImg_type() == 1&&!topAds.get(i1).getImg_info().startsWith("http")) {
                        Uri uri = Uri.parse(topAds.get(i1).getImg_info());
                        Bitmap bitmap = uriToBitmap(uri);
                        if (bitmap == null) continue;//读不出的本地图片不随分享提交
                        topAds.get(i1).setImg_info(bitmapToBase64(bitmap));
                    }
                top_ad2.add(topAds.get(i1));
                }
            }

        final ArrayList<adinfo> down_ad2 = new ArrayList<>();
        for (int j = 0; j < bottomAds.size(); j++) {
            if (bottomAds.get(j).getImg_info() != null && !"".equals(bottomAds.get(j).getImg_info())) {
                if (bottomAds.get(j).getImg_type() == 1) {
                    if (!bottomAds.get(j).getImg_info().startsWith("http")) {//本地图片转为Base64
                        Uri uri = Uri.parse(bottomAds.get(j).getImg_info());
                        Bitmap bitmap = uriToBitmap(uri);
                        if (bitmap == null) continue;//读不出的本地图片不随分享提交
                        bottomAds.get(j).setImg_info(bitmapToBase64(bitmap));
                    }
                    // Text made of a dash alone, such as "-", splits into two empty parts and is
                    // cleared to "". Text such as "a-" is kept as is. Containing "-" guarantees
                    // the split gives two parts.
                    if (bottomAds.get(j).getAd_info() != null && bottomAds.get(j).getAd_info().contains("-")) {
                        String[] strings = bottomAds.get(j).getAd_info().split("-", 2);
                        if (strings[0].equals("") && strings[1].equals("")) {
                            bottomAds.get(j).setAd_info("");
                        }
                    }
                }
                down_ad2.add(bottomAds.get(j));
            }
        }
        // When both filtered lists are empty nothing is posted, but the JSON log below still runs.
        if (down_ad2.size() <= 0 && top_ad2.size() <= 0) {
            showToast("请添加至少一个广告！");
        } else {
            news.setTop_ad(top_ad2);
            news.setDown_ad(down_ad2);
            news.setIsfloat(isFloat);
            news.setU_id(currentUser.getId());
            // Tab 0 posts to sharenews, 1 to updatenewss and 2 to employranking; any other tab
            // posts nothing.
            if (tabType == 0) {
                postJson("http://server.example/EpromotionApi/sharenews", GsonUtils.toJson(news));
            } else if (tabType == 1) {
                postJson("http://server.example/EpromotionApi/updatenewss", GsonUtils.toJson(news));
            } else if (tabType == 2) {
                postJson("http://server.example/EpromotionApi/employranking", GsonUtils.toJson(news));
            }
        }
        Log.e("**********JSON******", GsonUtils.toJson(news));
    }

    /**
     * Sends the JSON as a single form field named "json". The loading dialog is shown first, and
     * ArticleShareCallback handles the reply.
     */
    private void postJson(final String url, String json) {
        loadingDialog.show();
        com.lzy.okgo.OkGo.post(url)
                .params("json", json)
                .execute(new ArticleShareCallback(Articledetails.this));
    }

    public void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
    public void openActivate() {
        Intent intent = new Intent(this, ActivateActivity.class);
        startActivity(intent);
    }

    private void registerUserReceiver() {
        // Listens for the "user" action until onDestroy unregisters it.
        userRefreshReceiver = new ArticleUserReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("user");
        registerReceiver(userRefreshReceiver, intentFilter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UMeng share API before the request-code switch. Requests 1
        // and 2 both rebuild the banners from the static ad lists, which AdTemplateList may have
        // just replaced.
        com.umeng.socialize.UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                refreshAds();
                break;
            case 2:
                refreshAds();
                break;
        }
    }

    /**
     * Scales with BitmapUtils first, then encodes the quality-100 JPEG bytes as Base64 text for
     * the JSON body.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap scaled = BitmapUtils.scaleBitmap(bitmap);
        scaled.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return Base64Codec.encode(bitmapBytes);
    }
    /**
     * Any failure to read the image is logged and returns null, which submitShare treats as "leave
     * this ad out".
     */
    private Bitmap uriToBitmap(Uri uriSting) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(),
                    uriSting);
        } catch (Exception e) {
            Log.e("[Android]", String.valueOf(e.getMessage()));
            Log.e("[Android]", "目录为：" + uriSting);
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Builds an App Indexing ViewAction with completed status. onStart and onStop both call this
     * to open and close the indexing session.
     */
    public com.google.android.gms.appindexing.Action buildAppIndexAction() {
        Uri uri = Uri.parse("http://[ENTER-YOUR-URL-HERE]");
        com.google.android.gms.appindexing.Thing thing = new com.google.android.gms.appindexing.Thing.Builder()
                .setName("Articledetails Page")
                .setUrl(uri)
                .build();
        return new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction")
                .setObject(thing)
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client must be connected before the indexing session starts. onStop ends the session
        // before disconnecting, in the reverse order.
        client.connect();
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(client, buildAppIndexAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(client, buildAppIndexAction());
        client.disconnect();
    }

}
