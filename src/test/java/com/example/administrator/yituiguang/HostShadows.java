/*
 * Groups shadows that Robolectric swaps in for the framework class named in each @Implements. A
 * nested class's @Implementation methods replace the matching methods of that class. A shadow with
 * no @Implementation methods leaves the framework's own code to run.
 */
package com.example.administrator.yituiguang;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaStore;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Host fixes for the main shell's tabs under Robolectric: its default TabHost shadow is a fake that
 * never shows a tab's content, so these let the real TabHost and TabSpec run; and SDK 35's
 * ActivityThread asks a package-manager call Robolectric lacks before a LocalActivityManager starts
 * a tab's activity (no tab is an SDK sandbox activity). For photos, the host does what a device's
 * media provider does: it scans the camera's output file (for targetSdk 23 the platform scans a
 * file:// EXTRA_OUTPUT before the camera starts; with no provider the file's own Uri stands), and
 * it decodes the picture a Uri names instead of answering a blank bitmap.
 */
public final class HostShadows {

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    /**
     * An empty shadow with no superclass: every TabSpec call runs the framework code.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /**
     * The target is given by class name with isInAndroidSdk false because the class is not in the
     * public SDK, so no class literal can name it.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class NoSandboxActivity {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Always false, so every intent takes the ordinary activity start path.
            return false;
        }
    }

    @Implements(MediaStore.class)
    public static class MediaScanner extends ShadowMediaStore {
        @Implementation
        protected static Uri scanFile(ContentResolver resolver, File file) {
            // Answers the file's own Uri, with no indexing step, so a later read of this Uri opens
            // the file itself.
            return Uri.fromFile(file);
        }
    }

    @Implements(MediaStore.Images.Media.class)
    public static class MediaBitmaps {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // Reading through the resolver handles file and content Uris alike; an IOException
            // from opening the stream propagates, and the stream is closed once decoding ends.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }
}
