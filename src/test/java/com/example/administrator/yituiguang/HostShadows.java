package com.example.administrator.yituiguang;

import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host fixes for the main shell's tabs under Robolectric: its default TabHost shadow is a fake that
 * never shows a tab's content, so these let the real TabHost and TabSpec run; and SDK 35's
 * ActivityThread asks a package-manager call Robolectric lacks before a LocalActivityManager starts
 * a tab's activity (no tab is an SDK sandbox activity).
 */
public final class HostShadows {

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class NoSandboxActivity {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
