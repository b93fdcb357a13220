package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbgShellTest {
    @Test
    public void dbg() throws Exception {
        com.example.administrator.yituiguang.TestSupport.startServer();
        System.out.println("DBG sys " + android.app.ActivityThread.currentActivityThread().getSystemContext());
        FooterPageActivity a = Robolectric.buildActivity(FooterPageActivity.class).setup().get();
        System.out.println("DBG tab " + FooterPageActivity.tabHost.getCurrentTabTag() + " view " + FooterPageActivity.tabHost.getCurrentView());
        android.app.ActivityThread t = android.app.ActivityThread.currentActivityThread();
        System.out.println("DBG thread " + t);
        android.content.pm.ActivityInfo info = new Intent(a, Make.class).resolveActivityInfo(a.getPackageManager(), 0);
        System.out.println("DBG info " + info);
        System.out.println("DBG win " + a.activityManager.startActivity("x", new Intent(a, Make.class)));
    }
}
