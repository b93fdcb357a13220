/*
 * Receives OkGo file-download callbacks and mirrors them onto the static views of DownloadDialog.
 * The title changes before the request starts, after success and on error, while each progress
 * callback updates the size, speed, percentage and bar. On success the saved file is stored in
 * DownloadDialog and handed for installation to the dialog's context, which must be a
 * FooterPageActivity.
 */
package com.example.administrator.yituiguang.b;

import android.text.format.Formatter;

import okhttp3.Response;
import okhttp3.Call;

import com.example.administrator.yituiguang.activity.FooterPageActivity;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

final class DownloadListener extends FileCallback {
    DownloadListener(String tag) {
        super(tag);
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        DownloadDialog.titleText.setText("正在下载中");
    }

    @Override
    public void onSuccess(File file, Call call, Response response) {
        // The file is stored before the install call, so it stays reachable through DownloadDialog
        // afterwards.
        DownloadDialog.downloadedFile = file;
        DownloadDialog.titleText.setText("下载完成");
        ((FooterPageActivity)DownloadDialog.context).installApk(DownloadDialog.downloadedFile);
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        System.out.println("downloadProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);

        String currentSizeStr = Formatter.formatFileSize(DownloadDialog.context.getApplicationContext(), currentSize);
        String totalSizeStr = Formatter.formatFileSize(DownloadDialog.context.getApplicationContext(), totalSize);
        DownloadDialog.sizeText.setText(currentSizeStr + "/" + totalSizeStr);

        String speedStr = Formatter.formatFileSize(DownloadDialog.context.getApplicationContext(), networkSpeed);
        DownloadDialog.speedText.setText(speedStr + "/S");

        // Rounds the 0..1 fraction to a percent with two decimals: 0.123456 gives round(1234.56) =
        // 1235, then 12.35.
        float p = Math.round(progress * 10000) * 1.0f / 100;
        DownloadDialog.percentText.setText(p + "%");

        // The bar runs from 0 to 100, so its value is the fraction times 100, truncated; 0.999
        // shows as 99.
        DownloadDialog.progressBar.setMax(100);
        DownloadDialog.progressBar.setProgress((int) (progress * 100));
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        DownloadDialog.titleText.setText("下载出错");
    }
}
