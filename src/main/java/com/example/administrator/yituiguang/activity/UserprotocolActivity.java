/*
 * Shows the user agreement as a web page with a back button. onCreate binds the views in
 * refreshData, then onRefreshView sets the listeners and loads the page.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;

/**
 * 用户协议
 */
public class UserprotocolActivity extends BaseActivity {

    private ImageView leftImage;
    private TextView titleView;//标题
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userprotocol);
        applyStatusBarPadding();
        refreshData();
        onRefreshView();
    }

    @Override
    public void refreshData() {
        titleView = (TextView) findViewById(R.id.pagername);
        leftImage = (ImageView) findViewById(R.id.leftimg);
        webView = (WebView) findViewById(R.id.webview);
        titleView.setText("用户协议");
        leftImage.setImageResource(R.mipmap.gobreak);
    }

    @Override
    public void onRefreshView() {
        super.onRefreshView();
        leftImage.setOnClickListener(new ProtocolCloseListener(this));
        // The web clients are installed before loadUrl, so the very first load already goes
        // through them.
        webView.setWebViewClient(new ProtocolWebViewClient(this));
        webView.setWebChromeClient(new ProtocolWebChromeClient(this));
        webView.loadUrl("http://www.app-server.example/EpromotionApi/agreement.html");
    }
}
