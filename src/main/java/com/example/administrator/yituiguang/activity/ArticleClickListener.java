/*
 * Routes the taps on the article screen: back, share, ad editing and template picking. The three
 * ad-editing taps stop both banners' auto play and start AdMakeActivity with request code 1,
 * passing the article's tab type under "tab". The template tap starts AdTemplateList with request
 * code 2, so the results of the two screens can be told apart.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.View;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.c.CommonDialog;

class ArticleClickListener implements View.OnClickListener {

	private final Articledetails activity;

	ArticleClickListener(Articledetails activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
			case R.id.leftimg:
				activity.finish();
				break;

			case R.id.rightimg:
				// Sharing needs a signed-in user. With no currentUser, a dialog asks the user to
				// log in or register instead.
				if(BaseActivity.currentUser != null)
				{
					activity.new SharePopup(activity, activity.shareImage);
				}else
				{
					new CommonDialog(activity, "再看看", "登陆注册", "您需要登陆注册后才可以分享", 0).show();
				}
				break;

			case R.id.tg:
				activity.topBanner.stopAutoPlay();
				activity.bottomBanner.stopAutoPlay();
				Intent tgIntent = new Intent(activity, AdMakeActivity.class);
				tgIntent.putExtra("tab", Articledetails.tabType);
				activity.startActivityForResult(tgIntent, 1);
				break;

			case R.id.top_ad:
				activity.topBanner.stopAutoPlay();
				activity.bottomBanner.stopAutoPlay();
				Intent topAdIntent = new Intent(activity, AdMakeActivity.class);
				topAdIntent.putExtra("tab", Articledetails.tabType);
				activity.startActivityForResult(topAdIntent, 1);
				break;

			case R.id.botton_ad:
				activity.topBanner.stopAutoPlay();
				activity.bottomBanner.stopAutoPlay();
				Intent bottomAdIntent = new Intent(activity, AdMakeActivity.class);
				bottomAdIntent.putExtra("tab", Articledetails.tabType);
				activity.startActivityForResult(bottomAdIntent, 1);
				break;

			case R.id.rightimg2:
				Intent templateIntent = new Intent(activity, AdTemplateList.class);
				activity.startActivityForResult(templateIntent, 2);
				break;
		}
	}
}
