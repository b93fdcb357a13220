/*
 * Handles the taps on the ad editing screen: opening the help screen, adding top or bottom ads,
 * and leaving. Both exits first save a temporary template and fill empty ad entries. They then
 * copy topAds, bottomAds and isFloat into Articledetails' static fields, so the article screen
 * reads the edited lists after return.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.View;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.adapter.AdItemAdapter;
import com.example.administrator.yituiguang.entity.adinfo;

class AdMakeClickListener implements View.OnClickListener {

	private final AdMakeActivity activity;

	AdMakeClickListener(AdMakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.what:
				Intent intent = new Intent(activity, WhatTemplaterActivity.class);
				activity.startActivity(intent);
				break;

			case R.id.top_add:
				if (activity.tab == 2) {
					activity.showToast("来自排行榜文章不能添加顶部广告");
					return;
				}
				// The size <= 3 test allows an add while there are 0 to 3 ads, so the list tops
				// out at 4: with 3 ads one more is added, with 4 the toast shows.
				if (activity.topAds.size() <= 3) {    // 顶部广告数目未达到上限，新增一个顶部广告。
					adinfo ad = new adinfo();
					ad.setAd_type(0);
					activity.topAds.add(0, ad);
					// A fresh adapter is built over the updated list and set on the list view,
					// instead of notifying the old one.
					activity.topAdapter = null;
					activity.topAdapter = new AdItemAdapter(activity.topAds, activity, activity, 1);
					activity.topListView.setAdapter(activity.topAdapter);
					activity.topListView.requestFocusFromTouch();
					activity.setListViewHeight(activity.topListView);
				} else {
					activity.showToast("最多只能添加4个哦");
				}
				break;

			case R.id.bottom_add:
				// The same cap of 4 applies to bottom ads, but the ad type is chosen in
				// photoDialog before anything is added.
				if (activity.bottomAds.size() <= 3) {   // 底部广告数目未达到上限，弹出对话框选择广告类型。
					activity.photoDialog.show();
				} else {
					activity.showToast("最多只能添加4个哦");
				}
				break;

			case R.id.leftimg:
				activity.saveTempTemplate();
				activity.fillEmptyAdInfo();
				Articledetails.topAds = activity.topAds;
				Articledetails.bottomAds = activity.bottomAds;
				Articledetails.isFloat = activity.isFloat;
				activity.finish();
				break;

			case R.id.right_text:
				activity.saveTempTemplate();
				activity.fillEmptyAdInfo();
				Articledetails.topAds = activity.topAds;
				Articledetails.bottomAds = activity.bottomAds;
				Articledetails.isFloat = activity.isFloat;
				// When saveAsTemplate is set, the screen stays open until a non-blank template name
				// is given and saved.
				if (activity.saveAsTemplate) {
					// A name of only spaces trims to empty and is rejected with a toast, which
					// keeps the screen open.
					if (activity.templateNameEdit.getText().toString().trim() == null || "".equals(activity.templateNameEdit.getText().toString().trim())) {
						activity.showToast("请填写模板名称");
					} else {
						String tempname = activity.templateNameEdit.getText().toString().trim();
						activity.saveTemplate(tempname);
					}
				} else {
					activity.finish();
				}
				break;
		}
	}
}
