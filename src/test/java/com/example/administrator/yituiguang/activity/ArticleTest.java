/*
 * Drives Articledetails under Robolectric to check how its top and bottom ad banners are filled
 * from the news extra, a stored draft template or a returned editor result. It also checks how the
 * share popup refuses, offers activation, hands a link to ShareAction or copies it to the
 * clipboard. Each test starts a fresh server and clears the static currentUser, topAds and
 * bottomAds, because those statics outlive one activity; it then stores an unactivated user. open
 * builds the activity from News JSON, and share clicks the share image before it looks up a
 * platform button in the popup that click opens.
 */
package com.example.administrator.yituiguang.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.TestSupport;
import com.example.administrator.yituiguang.c.CommonDialog;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.AdTemplate;
import com.example.administrator.yituiguang.entity.News;
import com.example.administrator.yituiguang.entity.adinfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import server.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Articledetails with its ad banners, and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /**
     * Remote picture address used as both img_path and img_info; its http prefix sets it apart
     * from the local file Uris that localPicture makes.
     */
    static final String IMG = "http://www.app-server.example/img/t1.png";
    ReplacementServer server;

    @Before
    public void setUp() {
        // The server is kept so that sharedLinkReachesShareSdkOrClipboard can mark the stored
        // phone number as activated on it.
        server = TestSupport.startServer();
        // The statics are reset before each test; otherwise topAds or bottomAds left by one test
        // would be picked up by the next activity.
        BaseActivity.currentUser = null;
        Articledetails.topAds = null;
        Articledetails.bottomAds = null;
        // Stores a user row with type 0, which the activation offer test needs to be unactivated.
        TabsTest.login();
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /**
     * The given text is spliced in raw as top_ad, so callers pass a JSON array or the literal
     * null, while down_ad is always an empty array. The News travels in the intent extra news, and
     * setup takes the activity through create, start and resume.
     */
    static Articledetails open(String topAds) {
        News news = GsonUtils.fromJson("{\"title\":\"文章\",\"link\":\"http://www.news-site.example/a/1.html\",\"top_ad\":"
                + topAds + ",\"down_ad\":[]}", News.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Articledetails.class).putExtra("news", news);
        return Robolectric.buildActivity(Articledetails.class, intent).setup().get();
    }

    /**
     * The latest popup window shown anywhere in the application; after a click on the share image
     * it is the platform chooser.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The order matters: the platform button exists only in the popup that the share image click
     * has just opened.
     */
    static void share(Articledetails article, int platform) {
        article.shareImage.performClick();
        popup().getContentView().findViewById(platform).performClick();
    }

    /**
     * One remote picture ad with img_type 0 and ad_type 0, enough to get past the check that
     * refuses sharing without ads.
     */
    static Articledetails withAd() {
        return open("[{\"img_path\":\"" + IMG + "\",\"img_info\":\"" + IMG + "\",\"img_type\":0,\"ad_type\":0}]");
    }

    @Test
    public void articleShowsTheDraftTemplatesAds() {
        String ads = "[{\"img_info\":\"" + IMG + "\",\"img_type\":0,\"ad_type\":0}]";
        // A stored template carries these ads and an empty array, while the article brings none,
        // so whatever shows at the top must come from the template.
        Daoutil.getadTemplateManager().insertObject(new AdTemplate("d", "temporary", null, ads, "[]", null, null, 0));
        Articledetails article = open("[]");
        assertEquals(View.VISIBLE, article.topBanner.getVisibility());
        assertEquals(View.GONE, article.bottomBanner.getVisibility());
        // an empty bottom leaves the draft's top ads in place
        assertEquals(IMG, Articledetails.topAds.get(0).getImg_info());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrAdAfterAdWithoutImageTakesTheNextSlot() throws Exception {
        // The bottom ad area launches the ad editor for a result; that request is captured so it
        // can be answered below.
        Articledetails article = open("[]");
        article.findViewById(R.id.botton_ad).performClick();
        Intent editor = shadowOf(article).getNextStartedActivityForResult().intent;
        // neither text has a '-' between its two lines
        adinfo qr = GsonUtils.fromJson("{\"ad_type\":1,\"img_info\":\"" + IMG + "\",\"ad_info\":\"扫码有礼\"}", adinfo.class);
        adinfo local = GsonUtils.fromJson("{\"ad_type\":1,\"img_info\":\"" + localPicture() + "\",\"ad_info\":\"到店\"}", adinfo.class);
        // Three bottom ads: an empty adinfo with no picture, then the remote QR ad, then the local
        // one. The empty one takes no slot, so two images are expected rather than three.
        Articledetails.bottomAds = new ArrayList<>(Arrays.asList(new adinfo(), qr, local));
        // Result code 1 with no data intent, so the activity must read the static bottomAds set
        // just above.
        shadowOf(article).receiveResult(editor, 1, null);
        // httpCount reaching 0 marks the end of the picture requests started for the returned ads.
        TestSupport.waitFor(() -> article.httpCount == 0);
        assertEquals(2, article.bottomImages.size());
        // The first slot holds something other than the remote http address.
        assertTrue(!article.bottomImages.get(0).startsWith("http"));
        assertEquals(View.VISIBLE, article.bottomBanner.getVisibility());
    }

    static Uri localPicture() throws Exception {
        // Writes a 100 by 100 picture to qr.jpg in the app's files directory and returns its file
        // Uri.
        return TestSupport.photo(Uri.fromFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "qr.jpg")), 100, 100);
    }

    @Test
    public void unactivatedShareEndsAtActivationOffer() {
        Articledetails article = withAd();
        // a picture ad whose text was never filled in
        Articledetails.bottomAds = new ArrayList<>(Arrays.asList(GsonUtils.fromJson(
                "{\"ad_type\":0,\"img_type\":1,\"img_info\":\"" + IMG + "\"}", adinfo.class)));
        share(article, R.id.button_wx);
        // The decision is reached off the click, so the test waits for the CommonDialog instead of
        // checking right away.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        // button_text2 accepts the offer, which must start ActivateActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_text2).performClick();
        assertEquals(ActivateActivity.class.getName(), TabsTest.next().getComponent().getClassName());
    }

    @Test
    public void shareWithoutAdsIsRefused() {
        share(open("[]"), R.id.button_wx);
        assertEquals("请添加至少一个广告！", ShadowToast.getTextOfLatestToast());
        // a picture that can no longer be read is no ad
        ShadowToast.reset();
        // A file Uri pointing at a path with no file behind it.
        share(open("[{\"img_info\":\"file:///sdcard/gone.jpg\",\"img_type\":1,\"ad_type\":0}]"), R.id.button_wx);
        assertEquals("请添加至少一个广告！", ShadowToast.getTextOfLatestToast());
        // nor does a draft with bottom ads only, over an article without any
        Daoutil.getadTemplateManager().insertObject(new AdTemplate("d", "temporary", null, null, "[]", null, null, 0));
        ShadowToast.reset();
        share(open("null"), R.id.button_wx);
        assertEquals("请添加至少一个广告！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharedLinkReachesShareSdkOrClipboard() throws Exception {
        // Marks the logged-in phone number activated, so sharing goes on to the platform instead
        // of ending at the activation offer.
        server.setActivated("13800000001", true);
        // Cleared so the wait below only passes on a share made by this test.
        ShareAction.last = null;
        // a picture of the phone's own, shared twice
        Articledetails article = open("[{\"img_info\":\"" + localPicture() + "\",\"img_type\":1,\"ad_type\":0}]");
        share(article, R.id.button_qq);
        TestSupport.waitFor(() -> ShareAction.last != null);
        assertEquals(SHARE_MEDIA.QQ, ShareAction.last.platform);
        assertTrue(ShareAction.last.targetUrl.startsWith("http://www.promo-server.example/share/"));
        // The link button opens a second popup whose submit button copies the link; the wait
        // covers that popup appearing later.
        share(article, R.id.button_lj);
        TestSupport.waitFor(() -> popup().getContentView().findViewById(R.id.submit) != null);
        popup().getContentView().findViewById(R.id.submit).performClick();
        ClipboardManager clip = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the same kind of share address that the QQ share received.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith("http://www.promo-server.example/share/"));
    }
}
