/*
 * Robolectric tests, run in native graphics mode so that real pixels and real JPEG encoding are
 * used, fix two behaviours of BitmapUtils. scaleBitmap must bring a 1000 by 1000 square to 500
 * wide. compressToLimit must return within a minute, keeping the full width, for a picture that
 * stays above 100 KB even at JPEG quality 0.
 */
package com.example.administrator.yituiguang.d;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** BitmapUtils, which shrinks the pictures that a share or a profile sends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

    @Test
    public void squarePictureIsScaledDownLikeOthers() {
        Bitmap square = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.BLUE);
        // The expected width is half of the 1000-pixel side.
        assertEquals(500, BitmapUtils.scaleBitmap(square).getWidth());
    }

    @Test
    public void pictureStillLargeAtLowestQualityEndsThere() throws Exception {
        int size = 3000;
        // The pixels are opaque random colours from a fixed seed, so every run builds the same
        // picture, and noise hardly compresses at any quality.
        int[] pixels = new int[size * size];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        Bitmap noise = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        noise.compress(Bitmap.CompressFormat.JPEG, 0, out);
        // This is the test's precondition: even at quality 0 the picture is over 100 KB. The check
        // uses integer division, so 102,400 bytes gives 100 and fails; at least 103,424 bytes is
        // needed.
        assertTrue(out.size() / 1024 > 100);
        Bitmap[] compressed = new Bitmap[1];
        // The call runs on a daemon thread joined for at most a minute, so a loop that never ends
        // fails the next assertion instead of hanging the run; the one-element array carries the
        // result out of the lambda.
        Thread worker = new Thread(() -> compressed[0] = BitmapUtils.compressToLimit(noise));
        worker.setDaemon(true);
        worker.start();
        worker.join(60000);
        assertTrue("still compressing after a minute", !worker.isAlive());
        // The result must keep the 3000-pixel width.
        assertEquals(size, compressed[0].getWidth());
    }
}
