/*
 * Returns false for every link, so the WebView loads each clicked URL itself instead of passing it
 * to another app.
 */
package com.example.administrator.yituiguang.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdParticularsWebViewClient extends WebViewClient {

	private final AdParticularsActivity activity;

	AdParticularsWebViewClient(AdParticularsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// 要阻止WebView打开默认浏览器的话，在此捕获url进行处理。
		return false;
	}
}
