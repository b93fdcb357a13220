/*
 * Static helpers shared by the tests. startServer replaces the one server kept in a static field
 * and points process-wide proxy and trust-store properties at it. waitFor drives Robolectric's
 * main looper while polling a condition, and settle uses it until OkGo has no calls left. photo
 * writes a JPEG to a file Uri.
 */
package com.example.administrator.yituiguang;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.lzy.okgo.OkGo;

import org.junit.Assert;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import server.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: a fresh replacement server that the app's hosts reach through the proxy setting,
 * waiting on the main looper for replies that come back from okhttp's threads, and the photo that a
 * camera, an album or a crop writes (run with native graphics).
 */
public final class TestSupport {

    /**
     * Holds the last server started; each startServer stops it before starting the next, so only
     * one runs at a time.
     */
    private static ReplacementServer server;

    private TestSupport() {
    }

    /** Starts a fresh server with its starting data, points the proxy settings at it and trusts its certificate. */
    public static ReplacementServer startServer() {
        if (server != null) {
            server.stop();
        }
        // The ports are read back from the server rather than fixed.
        server = ReplacementServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Plain HTTP goes to port(), while HTTPS goes through the proxy to a separate
        // tunnelPort().
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
        // These are JVM-wide system properties, so they outlive the test that set them; a test
        // that changes one, such as http.proxyPort, has it reset only by the next startServer.
        System.setProperty("javax.net.ssl.trustStore", ReplacementServer.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        return server;
    }

    /**
     * Lets the replies still under way reach their screens before the test ends: a reply that came
     * later would be handed to the next test's main looper and act on this test's screens there.
     */
    public static void settle() {
        // Done only when OkGo's client has no queued and no running calls and the main looper has
        // nothing pending; both are read again on every poll.
        waitFor(() -> OkGo.getOkHttpClient().dispatcher().queuedCallsCount()
                + OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // The looper is idled before the first check, so work posted before the call is
                // handled first; a condition that is already true returns after a single idle.
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    // Assert.fail throws an AssertionError, which is an Error and not an
                    // Exception, so the catch below lets it through unchanged; exceptions from the
                    // condition or from sleep are wrapped instead.
                    Assert.fail("condition not reached in 10 s");
                }
                // The 20 ms gap gives other threads time to post their results.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Writes a JPEG photo of the given size where the Uri points, and answers that Uri. */
    public static Uri photo(Uri uri, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        // The Uri's path is used as a file path, so the Uri must name a local file.
        try (FileOutputStream out = new FileOutputStream(new File(uri.getPath()))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }
}
