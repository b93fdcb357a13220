/*
 * Ties the loading dialog to page load progress. Below 60 percent the dialog is shown, and from 60
 * on it is dismissed, so a page at 45 shows it and one at 60 hides it.
 */
package com.example.administrator.yituiguang.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AdParticularsChromeClient extends WebChromeClient {

	private final AdParticularsActivity activity;

	AdParticularsChromeClient(AdParticularsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		if (newProgress >= 60) {
			activity.loadingDialog.dismiss();
			activity.webView.setVisibility(View.VISIBLE);
		} else {
			activity.loadingDialog.show();
			activity.webView.setVisibility(View.VISIBLE);
		}
	}
}
