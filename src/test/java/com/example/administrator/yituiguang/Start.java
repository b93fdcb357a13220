/*
 * A single test launches the launcher activity twice against a fresh server. Each launch follows
 * the chain of started activities to its last screen, then the test prints that screen's visible
 * text and saves a PNG of it. Both launches run inside one test method, so they share
 * Robolectric's application state, and whatever the first launch stores is seen by the second.
 */
package com.example.administrator.yituiguang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.yituiguang.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the launcher activity under Robolectric as the host, with the
 * replacement server behind the proxy setting, follows the screens it opens, then prints the
 * visible texts of the screen reached and saves it as a PNG under target/. The first start shows
 * the guide; the next one goes through the splash to the main shell.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The server and proxy properties must be in place before the first activity sends a
        // request.
        TestSupport.startServer();
        show("first-start", launch());
        show("next-start", launch());
    }

    private static Activity launch() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition is always true, so this idles the main looper once and returns, running
        // whatever onCreate posted.
        TestSupport.waitFor(() -> true);
        Intent next;
        // Each activity started by the current one is loaded by class name from the intent's
        // component, then built with that intent and set up. The loop ends at a screen that starts
        // nothing more.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Start.class.getClassLoader()
                    .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // One second of real time lets work on other threads progress before the looper is
            // idled to deliver what it posted.
            Thread.sleep(1000);
            TestSupport.waitFor(() -> true);
        }
        return activity;
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName());
        printTexts(root);
        // A view that was never laid out has zero width or height, which createBitmap rejects, so
        // each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        // target/ is resolved against the working directory and created if it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are
        // skipped; TextViews with empty text are skipped as well.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
