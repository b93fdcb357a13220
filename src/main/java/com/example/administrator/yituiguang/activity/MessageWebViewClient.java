/*
 * Returning false from shouldOverrideUrlLoading keeps the link navigations that reach this method
 * inside this WebView, instead of passing the URL to another app.
 */
package com.example.administrator.yituiguang.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MessageWebViewClient extends WebViewClient {

    final MessageParticularsActivity messageParticularsActivity;

    MessageWebViewClient(MessageParticularsActivity messageParticularsActivity){
        this.messageParticularsActivity=messageParticularsActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
