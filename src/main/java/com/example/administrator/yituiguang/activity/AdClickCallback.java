package com.example.administrator.yituiguang.activity;

import android.os.Message;
import android.util.Log;

/**
 * Both success and failure post what = 1 to the activity's handler. On failure, obj is the string
 * "error".
 */
class AdClickCallback extends com.lzy.a.c.d {

	private final AdParticularsActivity activity;

	AdClickCallback(AdParticularsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(String result, b.g request, b.ar response) {
		// debug
		Log.d("*****广告点击***", result.toString());
		// sendToTarget delivers to the handler the message came from, on that handler's thread.
		Message message = activity.handler.obtainMessage(1);
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void a(b.g request, b.ar response, Exception e) {
		super.a(request, response, e);
		Message message = activity.handler.obtainMessage(1);
		message.obj = "error";
		message.sendToTarget();
	}

}
