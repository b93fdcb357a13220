/*
 * Shows one message received in the "pulls" intent extra, with its title in the header. Its
 * content is drawn according to its type: 3 loads the content as a URL in the WebView, 2 renders
 * it as an HTML string there, and 1 shows it as plain text, hiding whichever view is not used. The
 * back image closes the screen through MessageCloseClickListener.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.Pulls;

public class MessageParticularsActivity extends BaseActivity {

    private ImageView backImage;
    private TextView titleView;
    private TextView contentText;
    WebView webView;
    private int messageType;
    private String content;
    private Pulls pulls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_particulars);
        //设置状态栏全屏
        applyStatusBarPadding();
        refreshData();
    }

    @Override
    public void refreshData() {
        backImage = (ImageView) findViewById(R.id.leftimg);
        titleView = (TextView) findViewById(R.id.pagername);
        webView = (WebView) findViewById(R.id.webview);
        contentText = (TextView) findViewById(R.id.text);

        // The extra must be present; without it pulls is null and the next line throws.
        pulls = (Pulls) getIntent().getSerializableExtra("pulls");
        messageType = pulls.getType();
        content = pulls.getContent();

        titleView.setText(pulls.getTitle());
        backImage.setImageResource(R.mipmap.gobreak);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持javaScript
        webSettings.setAllowFileAccess(false);//设置在webview内部不可访问本地文件资源
        webSettings.setBuiltInZoomControls(false);//设置页面是否允许缩放
        webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        //网页
        if (messageType == 3) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(content);
            contentText.setVisibility(View.GONE);
        } else if (messageType == 2) {
            //html
            webView.setVisibility(View.VISIBLE);
            // With a null base URL, relative links inside the HTML have no base to resolve
            // against.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            contentText.setVisibility(View.GONE);
        } else if (messageType == 1) {
            //文本
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(content);
            webView.setVisibility(View.GONE);
        }


        // 通过WebViewCLient可以帮我们处理HTML页面的一些请求
        webView.setWebViewClient(new MessageWebViewClient(this));

        // 用这个WebChromeClient可以帮我们处理一些JS的事件，比如警告框
        webView.setWebChromeClient(new MessageWebChromeClient(this));

        backImage.setOnClickListener(new MessageCloseClickListener(this));
    }

}
