package com.example.administrator.yituiguang.b;

import android.text.format.Formatter;

import b.ar;
import b.g;

import com.example.administrator.yituiguang.activity.FooterPageActivity;
import com.lzy.a.c.c_2;

import java.io.File;

final class DownloadListener extends c_2 {
    DownloadListener(String tag) {
        super(tag);
    }

    @Override
    public void a(com.lzy.a.j.b_2 progress) {
        DownloadDialog.titleText.setText("正在下载中");
    }

    @Override
    public void a(File file, g call, ar response) {
        DownloadDialog.downloadedFile = file;
        DownloadDialog.titleText.setText("下载完成");
        ((FooterPageActivity)DownloadDialog.context).installApk(DownloadDialog.downloadedFile);
    }

    @Override
    public void a(long currentSize, long totalSize, float progress, long networkSpeed) {
        System.out.println("downloadProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);

        String currentSizeStr = Formatter.formatFileSize(DownloadDialog.context.getApplicationContext(), currentSize);
        String totalSizeStr = Formatter.formatFileSize(DownloadDialog.context.getApplicationContext(), totalSize);
        DownloadDialog.sizeText.setText(currentSizeStr + "/" + totalSizeStr);

        String speedStr = Formatter.formatFileSize(DownloadDialog.context.getApplicationContext(), networkSpeed);
        DownloadDialog.speedText.setText(speedStr + "/S");

        float p = Math.round(progress * 10000) * 1.0f / 100;
        DownloadDialog.percentText.setText(p + "%");

        DownloadDialog.progressBar.setMax(100);
        DownloadDialog.progressBar.setProgress((int) (progress * 100));
    }

    @Override
    public void a(g call, ar response, Exception e) {
        super.a(call, response, e);
        DownloadDialog.titleText.setText("下载出错");
    }
}
