/*
 * Shows a download progress dialog that a touch outside cannot close. Its context and views live
 * in static fields so that DownloadListener, started through downloadApk, can update the title,
 * size, speed and percentage as an OkGo file download proceeds. The view fields stay null until
 * onCreate runs, so the dialog must be shown before progress arrives.
 */
package com.example.administrator.yituiguang.b;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.c.BaseDialog;
import com.example.administrator.yituiguang.widget.NumberProgressBar;

import java.io.File;

public class DownloadDialog extends BaseDialog{
    /**
     * These are static, so the listener always reaches the most recently built dialog; a newer
     * instance overwrites the context, and its onCreate overwrites the views.
     */
    static Context context;
    public static File downloadedFile;
    static TextView sizeText;
    static TextView speedText;
    static TextView percentText;
    static NumberProgressBar progressBar;
    static TextView titleText;

    public DownloadDialog(Context context) {
        super(context, R.style.WinDialog);
        this.context = context;
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downflie);
        initViews();
    }
    private void initViews(){
        progressBar = (NumberProgressBar) findViewById(R.id.pbProgress);
        sizeText = (TextView) findViewById(R.id.downloadSize);
        speedText = (TextView) findViewById(R.id.netSpeed);
        percentText = (TextView) findViewById(R.id.tvProgress);
        titleText = (TextView) findViewById(R.id.title);
    }
    /**
     * Starts a GET download of the url; every callback for it goes to a DownloadListener tagged
     * "apk".
     */
    public static void downloadApk(String url){
        com.lzy.okgo.OkGo.get(url).execute(new DownloadListener("apk"));
    }
}
