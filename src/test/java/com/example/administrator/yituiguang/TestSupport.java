package com.example.administrator.yituiguang;

import android.os.Looper;

import org.junit.Assert;

import java.util.concurrent.Callable;

import server.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: a fresh replacement server that the app's hosts reach through the proxy setting,
 * and waiting on the main looper for replies that come back from okhttp's threads.
 */
public final class TestSupport {

    private static ReplacementServer server;

    private TestSupport() {
    }

    /** Starts a fresh server with its starting data and points the proxy setting at it. */
    public static ReplacementServer startServer() {
        if (server != null) {
            server.stop();
        }
        server = ReplacementServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    Assert.fail("condition not reached in 10 s");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
