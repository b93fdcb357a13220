/*
 * Dialog whose only addition is a constructor that passes a theme resource straight to Dialog.
 */
package com.example.administrator.yituiguang.c;

import android.app.Dialog;
import android.content.Context;

/**
 * 带主题的弹窗基类（DownloadDialog继承它）。
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
