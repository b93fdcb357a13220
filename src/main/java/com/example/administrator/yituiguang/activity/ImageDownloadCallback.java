package com.example.administrator.yituiguang.activity;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;

import java.io.File;

/**
 * Builds one bottom-ad image: it renders the downloaded file plus the text of the ad at index
 * into a bitmap, stored at slot in bottomImages.
 */
class ImageDownloadCallback extends com.lzy.okgo.callback.FileCallback {

	private final Articledetails owner;
	private final int index;
	private final int slot;

	ImageDownloadCallback(Articledetails owner, String destFileDir, String destFileName, int index, int slot) {
		super(destFileDir, destFileName);
		this.owner = owner;
		this.index = index;
		this.slot = slot;
	}

	@Override
	public void onSuccess(File file, okhttp3.Call request, okhttp3.Response response) {
		View view = LayoutInflater.from(owner).inflate(R.layout.twoview, null);
		ImageView img = (ImageView) view.findViewById(R.id.img);
		TextView text1 = (TextView) view.findViewById(R.id.text1);
		TextView text2 = (TextView) view.findViewById(R.id.text2);
		// Text before the first '-' goes to text1 and the rest to text2. For example, "a-b-c"
		// gives "a" and "b-c".
		if (Articledetails.bottomAds.get(index).getAd_info() != null && !"".equals(Articledetails.bottomAds.get(index).getAd_info())) {
			String[] s = Articledetails.bottomAds.get(index).getAd_info().split("-", 2);
			text1.setText(s[0]);
			text2.setText(s.length > 1 ? s[1] : "");
		}
		img.setImageURI(Uri.fromFile(file));
		// bottomImages must already hold an entry at slot, because set replaces it.
		owner.bottomImages.set(slot, owner.saveBitmap(owner.viewToBitmap(view)));
		// 测试
		Log.e("*****", slot + ":" + owner.bottomImages.get(slot));
		// Count this download as done before the banner is rebuilt.
		owner.httpCount--;
		owner.setupBottomBanner();
		owner.loadingDialog.dismiss();
	}

	@Override
	public void onError(okhttp3.Call request, okhttp3.Response response, Exception e) {
		super.onError(request, response, e);
		// 关闭进度框
		owner.loadingDialog.dismiss();
		owner.showToast("网络异常，请稍后再试");
		// The failed download still counts as done, so the banner shows the others.
		owner.httpCount--;
		owner.setupBottomBanner();
	}
}
