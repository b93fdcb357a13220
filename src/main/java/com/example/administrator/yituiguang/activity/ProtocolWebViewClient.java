/*
 * Keeps link navigation on the agreement screen inside its own WebView.
 */
package com.example.administrator.yituiguang.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProtocolWebViewClient extends WebViewClient {

    final UserprotocolActivity userProtocolActivity;

    ProtocolWebViewClient(UserprotocolActivity userProtocolActivity){
        this.userProtocolActivity = userProtocolActivity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself rather than passing it to another
        // app.
        return false;
    }
}
