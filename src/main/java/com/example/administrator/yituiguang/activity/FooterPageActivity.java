/*
 * Hosts the main screen. A TabHost embeds the Make, Result and Recommend activities through a
 * LocalActivityManager, a radio group switches between tabs, and a side menu holds the navigation
 * items. On start it registers for the "user" broadcast and asks the server for the latest
 * version, and every lifecycle step is forwarded to the embedded tabs.
 */
package com.example.administrator.yituiguang.activity;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.b.DownloadDialog;
import com.example.administrator.yituiguang.entity.Version;
import com.lzy.okgo.OkGo;

import java.io.File;

/**
 * 主页面：底部三个标签（制作、效果、排行榜）、左侧菜单和版本更新
 */
public class FooterPageActivity extends BaseActivity {

    /**
     * These are static so the embedded tab activities can reach the tabs, radio group and menu
     * without holding a reference to this activity; each onCreate overwrites them.
     */
    static TabHost tabHost;
    static RadioGroup radioGroup;
    //左侧菜单，Make、Recommend、Result的左上角图标打开和关闭它
    static SideMenu slidingMenu;
    LocalActivityManager activityManager;
    String[] tabNames = {"制作", "效果", "排行榜"};
    Handler handler = new FooterVersionHandler(this);
    Version version;
    FooterUserReceiver userReceiver;// onDestroy时注销

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footer_page);
        activityManager = new LocalActivityManager(this, true);
        // dispatchCreate hands the saved state to the manager before tabHost.setup uses it to
        // start the tab content.
        activityManager.dispatchCreate(savedInstanceState);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(activityManager);
        // Tab order is 0 Make, 1 Result and 2 Recommend, and the label 排行榜 from tabNames[2] is
        // shown for Recommend.
        tabHost.addTab(tabHost.newTabSpec(tabNames[0]).setIndicator(tabNames[0]).setContent(new Intent(this, Make.class)));
        tabHost.addTab(tabHost.newTabSpec(tabNames[1]).setIndicator(tabNames[1]).setContent(new Intent(this, Result.class)));
        tabHost.addTab(tabHost.newTabSpec(tabNames[2]).setIndicator(tabNames[2]).setContent(new Intent(this, Recommend.class)));
        radioGroup = (RadioGroup) findViewById(R.id.main_radiogroup);
        radioGroup.setOnCheckedChangeListener(new FooterTabChangeListener(this));
        slidingMenu = new SideMenu(findViewById(R.id.slidingmenu));
        FooterNavListener navListener = new FooterNavListener(this);
        int[] items = {R.id.about, R.id.activate, R.id.friend, R.id.ioc, R.id.mytemplate, R.id.league};
        for (int id : items) findViewById(id).setOnClickListener(navListener);
        userReceiver = new FooterUserReceiver(this);
        // This is paired with unregisterReceiver in onDestroy; leaving it registered would keep
        // this activity referenced.
        registerReceiver(userReceiver, new IntentFilter("user"));//注册user广播
        checkVersion();
    }

    //检查新版本
    private void checkVersion() {
        OkGo.post("http://www.app-server.example/EpromotionApi/findversion")
                .execute(new FooterVersionCallback(this));
    }

    String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /**
     * version must be set before this is called. A null version throws inside the try and is
     * reported as message 3, the same as any download failure. If external storage is not mounted,
     * message 2 is sent and nothing is downloaded.
     */
    public void downloadUpdate() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            handler.sendEmptyMessage(2);
            return;
        }
        try {
            new DownloadDialog(this).show();
            DownloadDialog.downloadApk(version.getUrl());
        } catch (Exception e) {
            handler.sendEmptyMessage(3);
        }
    }

    //安装下载好的apk
    public void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // NEW_TASK lets the package installer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to the manager so the embedded tab activities
        // resume, pause, stop and are destroyed along with this one.
        activityManager.dispatchResume();
        //回到前台时让制作页粘贴剪贴板里的链接
        sendBroadcast(new Intent("get"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing() tells the embedded activities whether this pause is part of finishing.
        activityManager.dispatchPause(isFinishing());
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityManager.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityManager.dispatchDestroy(isFinishing());
        unregisterReceiver(userReceiver);
    }

    /**
     * 左侧菜单：toggle() 显示或隐藏菜单
     */
    static class SideMenu {
        final View view;

        SideMenu(View view) {
            this.view = view;
        }

        void toggle() {
            // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, and VISIBLE
            // becomes GONE.
            view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
