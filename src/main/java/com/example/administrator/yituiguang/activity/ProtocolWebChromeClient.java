/*
 * Shows or hides the agreement screen's loading dialog as the WebView reports progress.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 加载进度达到60之前显示加载框，之后关闭。
 */
class ProtocolWebChromeClient extends WebChromeClient {

    final UserprotocolActivity userProtocolActivity;

    ProtocolWebChromeClient(UserprotocolActivity userProtocolActivity){
        this.userProtocolActivity = userProtocolActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // For example, progress 45 keeps the dialog shown and progress 60 dismisses it. The
        // WebView is made visible in both branches, so the page can appear behind the dialog while
        // it loads.
        if(newProgress>=60){
            userProtocolActivity.loadingDialog.dismiss();
            userProtocolActivity.webView.setVisibility(View.VISIBLE);
        }else{
            userProtocolActivity.loadingDialog.show();
            userProtocolActivity.webView.setVisibility(View.VISIBLE);
        }
    }
}
