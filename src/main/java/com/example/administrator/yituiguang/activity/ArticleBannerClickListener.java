/*
 * Handles taps on the article screen's two banners by opening the ad editor.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;

class ArticleBannerClickListener implements com.youth.banner.listener.OnBannerClickListener {

	private final Articledetails activity;

	ArticleBannerClickListener(Articledetails activity) {
		this.activity = activity;
	}

	/**
	 * Any banner item opens the ad editor for this article's tab. The result returns under request
	 * code 1.
	 */
	@Override
	public void OnBannerClick(int position) {
		// Both banners stop cycling before the editor opens, and nothing in this listener restarts
		// them.
		activity.topBanner.stopAutoPlay();
		activity.bottomBanner.stopAutoPlay();
		Intent intent = new Intent(activity, AdMakeActivity.class);
		// tabType is static on Articledetails, so whatever value was last set is what the editor
		// receives.
		intent.putExtra("tab", Articledetails.tabType);
		activity.startActivityForResult(intent, 1);
	}
}
