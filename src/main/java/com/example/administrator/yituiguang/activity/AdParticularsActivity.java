/*
 * Shows one Ad received as the serializable "ad" extra. refreshData binds the views, reports a
 * click for the ad to the server and configures the WebView. It then shows the ad's url if there
 * is one, otherwise its HTML content, otherwise its plain conten text in a TextView. After that it
 * attaches the WebView clients and the close listener. The click report's outcome goes to
 * AdClickCallback, and AdClickResultHandler receives this activity.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.Ad;
import com.lzy.okgo.OkGo;

/**
 * 广告详情
 */
public class AdParticularsActivity extends BaseActivity {
    /**
     * 标题
     */
    private TextView titleView;
    /**
     * 左边关闭按钮
     */
    private ImageView leftImage;
    /**
     * webview
     */
    WebView webView;
    private TextView contentText;
    private Ad ad;
    Handler handler = new AdClickResultHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_particulars);
        applyStatusBarPadding();

        refreshData();
    }

    @Override
    public void refreshData() {
        //关闭
        leftImage = (ImageView)findViewById(R.id.leftimg);
        //标题
        titleView = (TextView)findViewById(R.id.pagername);
        //网页控件
        webView = (WebView)findViewById(R.id.webview);
        contentText = (TextView)findViewById(R.id.text);
        leftImage.setImageResource(R.mipmap.gobreak);
        Intent intent = getIntent();
        // The "ad" extra is required; if it is missing, ad is null and ad.getId() throws on the
        // next line.
        ad = (Ad) intent.getSerializableExtra("ad");
        //发送广告点击
        requestAdClick(ad.getId());
        titleView.setText("广告");
        WebSettings webSettings = webView.getSettings();
        // 如果访问的页面中要与Javascript交互，必须要设置支持Javascript:
        webSettings.setJavaScriptEnabled(true);
        // 不允许访问本地文件
        webSettings.setAllowFileAccess(false);
        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //优先加载广告链接 其次是 网页内容  最后是 文字内容
        if(ad.getUrl()!=null){
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(ad.getUrl());
            contentText.setVisibility(View.GONE);
        }else if(ad.getContent()!=null){
            webView.setVisibility(View.VISIBLE);
            // With a null base URL, relative links inside the HTML have no page to resolve
            // against.
            webView.loadDataWithBaseURL(null, ad.getContent(), "text/html", "UTF-8", null);
            contentText.setVisibility(View.GONE);
        }else if (ad.getConten()!=null){
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(ad.getConten());
            webView.setVisibility(View.GONE);
        }
        webView.setWebViewClient(new AdParticularsWebViewClient(this));
        webView.setWebChromeClient(new AdParticularsChromeClient(this));
        leftImage.setOnClickListener(new AdParticularsCloseListener(this));
    }

    /**
     * 发送广告点击
     * @param a_id
     */
    private  void requestAdClick(String a_id){
        // The ad id is sent as the form parameter "a_id".
        OkGo.post("http://api.promo.example/EpromotionApi/updateadclick")
                .params("a_id",a_id).execute(new AdClickCallback(this));
    }




}
