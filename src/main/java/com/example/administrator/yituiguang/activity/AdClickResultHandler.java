/*
 * Logs whether an ad click succeeded, using the string that AdClickCallback posts in a what-1
 * message. An empty string or one equal to the activity's errorMarker counts as failure, and
 * anything else as success.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class AdClickResultHandler extends Handler {

	private final AdParticularsActivity activity;

	AdClickResultHandler(AdParticularsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1:
				//正常返回或者出错返回
				if (msg.obj != null){
					String result = (String) msg.obj;
					if ("".equals(result) || activity.errorMarker.equals(result)) Log.e("广告详情","广告点击失败 返回值：" + result);
					else Log.e("广告详情","广告点击成功");
				}
				break;

		}
	}
}
