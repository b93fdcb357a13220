/*
 * On a what-1 message, closes the loading dialog and stores the activity's temp image URI as the
 * image of the bottom ad at pendingIndex, with image type 1. It then refreshes the bottom list.
 */
package com.example.administrator.yituiguang.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

class UploadImageHandler extends Handler {

	private final AdMakeActivity activity;

	UploadImageHandler(AdMakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1:
				activity.loadingDialog.dismiss();
				Uri uri = activity.getTempUri();
				// pendingIndex must point at an existing entry of bottomAds when the message
				// arrives.
				activity.bottomAds.get(activity.pendingIndex).setImg_info(uri.toString());
				activity.bottomAds.get(activity.pendingIndex).setImg_type(1);
				activity.bottomAdapter.notifyDataSetChanged();
				break;
		}
	}
}
