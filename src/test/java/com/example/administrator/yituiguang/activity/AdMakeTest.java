/*
 * Drives the ad editor across activities by hand. An article is built from a JSON News with one
 * bottom ad, and the intent its bottom-ad button starts for result is used to build
 * AdMakeActivity. Results are handed back with receiveResult, because activities built separately
 * do not deliver them to each other. Saved templates are read back through Daoutil by type: the
 * asserts find the draft under "0" and named templates under "1". Images come either from the
 * server's template list, paged by category, or from a camera shot followed by a crop, with the
 * files written by TestSupport.photo.
 */
package com.example.administrator.yituiguang.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.TestSupport;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.News;
import com.yydcdut.sdlv.SlideAndDragListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad editor, the image picker and the template library. */
@RunWith(RobolectricTestRunner.class)
public class AdMakeTest {
    /**
     * The single bottom ad's image; the editor must keep it and save it into templates.
     */
    static final String T1 = "http://www.app-server.example/img/t1.png";

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** An article whose bottom list holds one ad, so one more can be added. */
    static Articledetails article() {
        // Only news_id, link and down_ad are set, and the one ad has an empty ad_info.
        News news = GsonUtils.fromJson("{\"news_id\":\"n9\",\"link\":\"http://www.news-site.example/a/1.html\","
                + "\"down_ad\":[{\"ad_type\":0,\"img_path\":\"" + T1 + "\",\"img_info\":\"" + T1 + "\",\"ad_info\":\"\"}]}", News.class);
        return Robolectric.buildActivity(Articledetails.class, new Intent().putExtra("news", news)).setup().get();
    }

    /** The article as the ranking tab opens it: its editor shows the bottom list alone. */
    static Articledetails rankingArticle() {
        // Reuses a new article's intent with the extra tab set to 2 and builds a second article
        // from it.
        Intent intent = article().getIntent().putExtra("tab", 2);
        return Robolectric.buildActivity(Articledetails.class, intent).setup().get();
    }

    static AdMakeActivity editor(Articledetails article) {
        // The editor is built from the intent that was started for result, so editor.getIntent()
        // is the request intent that later receiveResult calls pass back.
        article.findViewById(R.id.botton_ad).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(article).getNextStartedActivityForResult();
        return Robolectric.buildActivity(AdMakeActivity.class, forResult.intent).setup().get();
    }

    static void saveNamedTemplate(String name, String topText) {
        AdMakeActivity editor = editor(article());
        // Idling lets the list rows exist before getChildAt(0) reads them.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) editor.topListView.getChildAt(0).findViewById(R.id.ad_text1)).setText(topText);
        editor.findViewById(R.id.mTogBtn2).performClick();
        ((EditText) editor.findViewById(R.id.template_name)).setText(name);
        // Saving with a name finishes the editor without waiting.
        editor.findViewById(R.id.right_text).performClick();
        assertTrue(editor.isFinishing());
    }

    static AdTemplateList templateList() {
        AdTemplateList list = Robolectric.buildActivity(AdTemplateList.class).setup().get();
        // Idled so that the list's rows are populated before the caller uses them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bottomAdOfChosenTypeGetsPickedImageAndArticleShowsIt() throws Exception {
        Articledetails article = article();
        AdMakeActivity editor = editor(article);
        editor.findViewById(R.id.bottom_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.type2).performClick();
        // Runs 300 ms of looper time for the delayed work after the type is chosen; the new ad
        // goes first, with type 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2, editor.bottomAds.size());
        assertEquals(2, editor.bottomAds.get(0).getAd_type());

        editor.bottomListView.getChildAt(0).findViewById(R.id.ad_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        ImgSelectActivity select = Robolectric.buildActivity(ImgSelectActivity.class, pick.intent).setup().get();
        // Waits for the server's list of two templates.
        TestSupport.waitFor(() -> select.templates.size() == 2);
        ListView images = (ListView) select.findViewById(R.id.imglistview);
        // Position 1 picks the second template, whose ico URL becomes the expected image path.
        images.performItemClick(null, 1, 1);
        String url = select.templates.get(1).getIco();
        // The picker's result is passed back to the editor by hand.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(url, editor.bottomAds.get(0).getImg_path());

        // the other row takes a camera photo, cropped to 400x100, and shows it
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        editor.bottomListView.getChildAt(1).findViewById(R.id.ad_img).performClick();
        ShadowActivity.IntentForResult pick2 = shadowOf(editor).getNextStartedActivityForResult();
        ImgSelectActivity camera = Robolectric.buildActivity(ImgSelectActivity.class, pick2.intent).setup().get();
        camera.findViewById(R.id.button1).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        // Writes a 640x480 JPEG where the camera was told to write its output.
        TestSupport.photo((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 640, 480);
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(camera).getNextStartedActivityForResult();
        // The crop output is written at 400x100, and its Uri is the path the ad must end up with.
        Uri photo = TestSupport.photo((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 400, 100);
        // The crop returns an empty Intent as its data.
        shadowOf(camera).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        shadowOf(editor).receiveResult(pick2.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(photo.toString(), editor.bottomAds.get(1).getImg_path());
        ImageView shown = (ImageView) editor.bottomListView.getChildAt(1).findViewById(R.id.ad_img);
        // An intrinsic width of 400 shows that the cropped file was decoded, not the 640-wide
        // photo.
        assertEquals(400, shown.getDrawable().getIntrinsicWidth());

        editor.findViewById(R.id.leftimg).performClick();
        // The left button finishes the editor with result code 1, which is then handed to the
        // article.
        assertEquals(1, shadowOf(editor).getResultCode());
        shadowOf(article).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), null);
        // The article's bottomImages follow the order of the editor's bottomAds.
        assertEquals(url, article.bottomImages.get(0));
        assertEquals(photo.toString(), article.bottomImages.get(1));
    }

    @Test
    public void rankingEditorKeepsBottomAdsWhichBackKeySavesAndNamedTemplateKeeps() {
        AdMakeActivity editor = editor(rankingArticle());
        assertEquals(T1, editor.bottomAds.get(0).getImg_path());
        // On the ranking editor, the back key finishes it and saves the draft as type "0".
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(editor.isFinishing());
        // The bottom content is stored as text that contains the image URL.
        assertTrue(Daoutil.getadTemplateManager().getAdtByType("0").get(0).getBotton_content().contains(T1));
        AdMakeActivity again = editor(rankingArticle());
        ((EditText) again.findViewById(R.id.template_name)).setText("排行");
        // The name is set before the toggle here; the named template still lands under type "1".
        again.findViewById(R.id.mTogBtn2).performClick();
        again.findViewById(R.id.right_text).performClick();
        assertTrue(Daoutil.getadTemplateManager().getAdtByType("1").get(0).getBotton_content().contains(T1));
    }

    @Test
    public void namedTemplateIsSavedBesideDraftAndApplied() {
        saveNamedTemplate("春季", "春季促销");
        // After one named save, one draft and one named template exist side by side.
        assertEquals(1, Daoutil.getadTemplateManager().getAdtByType("0").size());
        assertEquals(1, Daoutil.getadTemplateManager().getAdtByType("1").size());
        // An article is built first; the applied template is then read from the static
        // Articledetails.topAds.
        article();
        AdTemplateList list = templateList();
        ((ListView) list.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        assertEquals("春季促销", Articledetails.topAds.get(0).getAd_info());
        assertTrue(list.isFinishing());
        // Applying a template finishes the list with result code 2.
        assertEquals(2, shadowOf(list).getResultCode());
    }

    @Test
    public void deletingTemplateKeepsDraft() {
        saveNamedTemplate("春季", "春季促销");
        SlideAndDragListView list = (SlideAndDragListView) templateList().findViewById(R.id.listView);
        shadowOf(Looper.getMainLooper()).idle();
        // Aims 10 px below the first row's top edge.
        float y = list.getChildAt(0).getTop() + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, y, 0));
        // A leftward swipe across the first row, from x 300 to x 20 within 50 ms, deletes that
        // named template while the draft stays.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 20, y, 0));
        assertEquals(0, Daoutil.getadTemplateManager().getAdtByType("1").size());
        assertEquals(1, Daoutil.getadTemplateManager().getAdtByType("0").size());
    }

    @Test
    public void templateImagesPageByCategory() {
        // a turned screen has no photo to crop
        ImgSelectActivity select = Robolectric.buildActivity(ImgSelectActivity.class).setup().recreate().get();
        // Walks every activity started for result; none may be a crop.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(select).getNextStartedActivityForResult()) != null; )
            assertTrue(!"com.android.camera.action.CROP".equals(started.intent.getAction()));
        // The first page holds 10 templates.
        TestSupport.waitFor(() -> select.templates.size() == 10);
        GridView categories = (GridView) select.findViewById(R.id.imgtype);
        categories.performItemClick(null, 1, 1);
        // Category 1 holds 6.
        TestSupport.waitFor(() -> select.templates.size() == 6);
        categories.performItemClick(null, 0, 0);
        TestSupport.waitFor(() -> select.templates.size() == 10);
        // Loading the footer fetches the next page: 10 becomes 12.
        select.pullRefreshView.footerRefreshing();
        TestSupport.waitFor(() -> select.templates.size() == 12);
        select.pullRefreshView.footerRefreshing();
        // The next load finds nothing more and reports it.
        TestSupport.waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        select.pullRefreshView.footerRefreshing();
        // A third load shows a second toast and adds nothing, so the list stays at 12.
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(12, select.templates.size());
        // Switching category starts over from that category's first page.
        categories.performItemClick(null, 1, 1);
        TestSupport.waitFor(() -> select.templates.size() == 6);
    }
}
