/*
 * Loads every clicked link in the same web view and returns true, which keeps navigation inside
 * the article screen.
 */
package com.example.administrator.yituiguang.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ArticleWebViewClient extends WebViewClient {

	private final Articledetails activity;

	ArticleWebViewClient(Articledetails activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
