/*
 * Handles version-check replies and download status on the main page. What 1 parses a Version and
 * offers an update when the server's version is newer. What 2 and 3 show toasts for an unusable SD
 * card and for a failed download.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.administrator.yituiguang.c.UpdateVersionDialog;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.Version;

class FooterVersionHandler extends Handler {

    final FooterPageActivity activity;

    FooterVersionHandler(FooterPageActivity footerPageActivity) {
        this.activity = footerPageActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        String str;
        switch (msg.what) {
            default:
                return;
            case 2:
                Toast.makeText(this.activity.getApplicationContext(), "SD卡不可用", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Toast.makeText(this.activity.getApplicationContext(), "下载新版本失败,请重新下载!", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                if (msg.obj != null) {
                    str = (String) msg.obj;
                    // Empty text, "error", "null" and errorMarker are all skipped silently, so a
                    // failed check shows nothing.
                    if ((!str.equals("")) && (!str.equals("error")) && (!str.equals("null")) && (!str.equals(this.activity.errorMarker))) {
                        this.activity.version = GsonUtils.fromJson(str, Version.class);
                        // Both versions are parsed as decimal numbers, so a version string that is
                        // not a plain number throws NumberFormatException here.
                        Double latestVersion = Double.valueOf(this.activity.version.getVersion());
                        Double currentVersion = Double.valueOf(this.activity.getVersionName());
                        // The dialog appears only when the installed version is lower. For
                        // example, 1.1 installed and 1.2 on the server shows it, while an equal or
                        // higher installed version shows nothing.
                        if ((!latestVersion.equals(currentVersion)) && (currentVersion < latestVersion)) {
                            String newVersion = this.activity.version.getVersion();
                            String descs = this.activity.version.getDescs();
                            UpdateVersionDialog dialog = new UpdateVersionDialog(this.activity, descs, newVersion);
                            dialog.show();
                        }
                    }
                }
                break;
        }
    }
}
