/*
 * Adds a blank bottom ad of type 0 at the front of the activity's bottomAds and refreshes the
 * bottom list through its adapter and setListViewHeight. It then dismisses photoDialog.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.adinfo;

class AddAdType0Task implements Runnable {

	private final AdMakeActivity activity;

	AddAdType0Task(AdMakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		adinfo ad = new adinfo();
		ad.setAd_type(0);
		activity.bottomAds.add(0, ad);
		activity.bottomAdapter.notifyDataSetChanged();
		activity.bottomListView.requestFocusFromTouch();
		activity.setListViewHeight(activity.bottomListView);
		activity.photoDialog.dismiss();
	}
}
