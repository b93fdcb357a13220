/*
 * Reports how an ad click request ended to the activity's handler as a what-1 message: the
 * response body on success, the string "error" on failure, so one handler case covers both
 * outcomes.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

class AdClickCallback extends com.lzy.okgo.callback.StringCallback {

	private final AdParticularsActivity activity;

	AdClickCallback(AdParticularsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result, okhttp3.Call request, okhttp3.Response response) {
		// debug
		Log.d("*****广告点击***", result);
		Message message = activity.handler.obtainMessage(1);
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void onError(okhttp3.Call request, okhttp3.Response response, Exception e) {
		super.onError(request, response, e);
		Message message = activity.handler.obtainMessage(1);
		message.obj = "error";
		message.sendToTarget();
	}

}
