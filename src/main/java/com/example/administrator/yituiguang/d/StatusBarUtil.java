/*
 * Looks up the platform dimension status_bar_height by name; getIdentifier returns 0 when the name
 * is not found, so 0 is returned instead of a height.
 */
package com.example.administrator.yituiguang.d;

import android.content.Context;

public class StatusBarUtil {

    /**
     * 状态栏高度（系统的status_bar_height），取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
