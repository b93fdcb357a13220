/*
 * Covers launch through MainActivity's guide or splash, the FooterPageActivity shell with its tab
 * host and side menu, and its embedded Make, Result and Recommend activities. It also covers the
 * version update, clipboard pasting, receiver cleanup and the push-driven message icon. next pops
 * the application's next started activity, and nextClass first waits for one, since many launches
 * follow background work or an animation. shell builds and resumes the shell, whose
 * activityManager yields the activity of the current tab. icon reads the resource id a view's
 * drawable was created from, which is how the message icon's state is compared.
 */
package com.example.administrator.yituiguang.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.TestSupport;
import com.example.administrator.yituiguang.c.UpdateVersionDialog;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.d.SharedPrefUtils;
import com.example.administrator.yituiguang.entity.Ad;
import com.example.administrator.yituiguang.entity.News;
import com.example.administrator.yituiguang.entity.Users;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, the main shell, its tabs and side menu, the update and the push indicator. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        BaseActivity.currentUser = null;
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextClass() {
        // peek waits without taking the entry off the queue, so next can still pop it.
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next().getComponent().getClassName();
    }

    static FooterPageActivity shell() {
        return Robolectric.buildActivity(FooterPageActivity.class).setup().get();
    }

    static int icon(ImageView view) {
        // Compares drawables by the resource id they were created from, not by their pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void guideLeadsToShellOnMakeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(2);
        TestSupport.waitFor(() -> main.findViewById(R.id.guide_start_app) != null);
        main.findViewById(R.id.guide_start_app).performClick();
        assertEquals(FooterPageActivity.class.getName(), nextClass());
        assertTrue(main.isFinishing());
        // A shell started afresh opens on the Make tab.
        assertTrue(shell().activityManager.getCurrentActivity() instanceof Make);
    }

    @Test
    public void splashLeadsToShell() {
        // With the int preference type set to 1, MainActivity skips the guide and heads for the
        // shell without paging.
        SharedPrefUtils.putInt(RuntimeEnvironment.getApplication(), "type", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(FooterPageActivity.class.getName(), nextClass());
        assertTrue(main.isFinishing());
        // the welcome plays its two seconds first, frame by frame
        MainActivity next = Robolectric.buildActivity(MainActivity.class).create().get();
        Animation welcome = ((ViewGroup) next.findViewById(android.R.id.content)).getChildAt(0).getAnimation();
        // The first getTransformation call fixes the start time at 1000; at 2900 only 1900 ms have
        // passed, under the two seconds, so nothing has started.
        welcome.getTransformation(1000, new Transformation());
        welcome.getTransformation(2900, new Transformation());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // At 3001 the 2001 ms elapsed pass two seconds, the animation ends, and the shell is
        // launched.
        welcome.getTransformation(3001, new Transformation());
        assertEquals(FooterPageActivity.class.getName(), nextClass());
    }

    @Test
    public void fetchedAdsFillMakeBannerWhichOpensAdParticulars() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Launch fetches the ads and stores them; four rows mark that the fetch has finished.
        TestSupport.waitFor(() -> Daoutil.getadManager().QueryAll(Ad.class).size() == 4);
        Make make = (Make) shell().activityManager.getCurrentActivity();
        Banner banner = (Banner) make.findViewById(R.id.Banner1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's first child stands for a displayed ad; clicking it opens
        // AdParticularsActivity.
        banner.getChildAt(0).performClick();
        assertEquals(AdParticularsActivity.class.getName(), nextClass());
    }

    @Test
    public void footerButtonSwitchesTab() {
        FooterPageActivity shell = shell();
        shell.findViewById(R.id.main_footbar1).performClick();
        // main_footbar1 selects the tab tagged 效果, whose activity is Result.
        assertEquals("效果", FooterPageActivity.tabHost.getCurrentTabTag());
        assertTrue(shell.activityManager.getCurrentActivity() instanceof Result);
        shell.findViewById(R.id.main_footbar2).performClick();
        assertTrue(shell.activityManager.getCurrentActivity() instanceof Recommend);
    }

    @Test
    public void menuIconTogglesMenuWhoseEntryOpensItsScreen() {
        FooterPageActivity shell = shell();
        View menu = shell.findViewById(R.id.slidingmenu);
        // leftimg2 sits in the current tab's activity but toggles the menu owned by the shell.
        shell.activityManager.getCurrentActivity().findViewById(R.id.leftimg2).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        shell.findViewById(R.id.mytemplate).performClick();
        assertEquals(AdTemplateList.class.getName(), nextClass());
        // The same icon clicked again hides the menu.
        shell.activityManager.getCurrentActivity().findViewById(R.id.leftimg2).performClick();
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Building the shell starts the version check; the update dialog appears once that reply
        // arrives.
        shell();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        // The confirm button starts a download, and the install intent is launched only after it
        // completes.
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file must be non-empty on disk.
        assertTrue(new File(install.getData().getPath()).length() > 0);
    }

    @Test
    public void shellInFrontPastesCopiedLinkIntoMake() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "看看 https://mp.example.com/s/abc"));
        FooterPageActivity shell = shell();
        // Only the URL part of the copied text lands in Make.editText; the leading words are
        // dropped.
        TestSupport.waitFor(() -> "https://mp.example.com/s/abc".equals(Make.editText.getText().toString()));
        // a copied picture has no text, so no link
        clipboard.setPrimaryClip(ClipData.newRawUri("", Uri.parse("content://media/external/images/media/1")));
        // The broadcast action get makes the shell read the clipboard again.
        shell.sendBroadcast(new Intent("get"));
        // Checked with AccountTest.toast.
        AccountTest.toast("剪贴板中没有可用连接");
    }

    @Test
    public void closedScreensLeaveNoReceiverBehind() {
        ActivityController<FooterPageActivity> shell = Robolectric.buildActivity(FooterPageActivity.class).setup();
        // Opening two more tabs creates their activities, so their receivers are registered too
        // before everything is destroyed.
        shell.get().findViewById(R.id.main_footbar1).performClick();
        shell.get().findViewById(R.id.main_footbar2).performClick();
        ActivityController<Articledetails> article = Robolectric.buildActivity(Articledetails.class,
                new Intent().putExtra("news", GsonUtils.fromJson("{\"link\":\"http://www.news-site.example/a/1.html\"}", News.class))).setup();
        article.pause().stop().destroy();
        shell.pause().stop().destroy();
        // the push receiver that the app registers stays
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    @Test
    public void pushLightsMessageIconAndMessagesPutItBack() {
        // currentUser is set directly instead of through a stored row.
        BaseActivity.currentUser = GsonUtils.fromJson("{\"id\":\"1\",\"tel\":\"13800000001\"}", Users.class);
        FooterPageActivity shell = shell();
        Make make = (Make) shell.activityManager.getCurrentActivity();
        JPushInterface.receivePush(shell, "新消息");
        // The push swaps the message icon to rightimg_s once it is handled.
        TestSupport.waitFor(() -> icon(make.rightImage) == R.mipmap.rightimg_s);
        make.rightImage.performClick();
        // The intent started by the icon click is used to build MessagesActivity, whose opening
        // sets the icon back to rightimg.
        Robolectric.buildActivity(MessagesActivity.class, next()).setup();
        TestSupport.waitFor(() -> icon(make.rightImage) == R.mipmap.rightimg);
    }
}
