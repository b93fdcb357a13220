/*
 * Drives the loading dialog from page progress: below 60 the dialog is shown, and from 60 on it is
 * dismissed. The web view is made visible in both cases.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MessageWebChromeClient extends WebChromeClient {

    final MessageParticularsActivity messageParticularsActivity;

    MessageWebChromeClient(MessageParticularsActivity messageParticularsActivity){
        this.messageParticularsActivity=messageParticularsActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // For example, updates of 10, 45 and 80 show the dialog twice and then dismiss it at 80.
        if (newProgress >= 60) {
            messageParticularsActivity.loadingDialog.dismiss();
            messageParticularsActivity.webView.setVisibility(View.VISIBLE);
        } else {
            messageParticularsActivity.loadingDialog.show();
            messageParticularsActivity.webView.setVisibility(View.VISIBLE);
        }
    }
}
