/*
 * Exercises MyProfileActivity and ActivateActivity against a freshly started server with one
 * stored user row. The tests check that edits reach the server, the local database and
 * BaseActivity.currentUser, and that unsaved edits hold back the back button. They also check that
 * an album photo is cropped and uploaded, that the industry wheels set the company type, that
 * logout empties the user table, and that activation codes fail or redirect to login. Every test
 * begins with currentUser null, so the activities must load the stored row themselves; stored
 * reads that row back, and edit drives the text dialog each field opens.
 */
package com.example.administrator.yituiguang.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.TestSupport;
import com.example.administrator.yituiguang.c.CommonDialog;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.Users;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile (edit and save, industry picker, logout) and the activation code. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        BaseActivity.currentUser = null;
        // User id 1 with type 0, the unactivated value the activation tests expect to stay
        // unchanged.
        Daoutil.getUserInstance().insertObject(GsonUtils.fromJson(
                "{\"id\":\"1\",\"tel\":\"13800000001\",\"u_name\":\"张三\",\"company\":\"示例科技有限公司\",\"type\":0}", Users.class));
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    static Users stored() {
        // Returns the first user row; with an empty table get(0) throws IndexOutOfBoundsException,
        // so tests call it only while a user is stored.
        return Daoutil.getUserInstance().QueryAll(Users.class).get(0);
    }

    static MyProfileActivity profile() {
        return Robolectric.buildActivity(MyProfileActivity.class).setup().get();
    }

    static void edit(MyProfileActivity a, int id, String text) {
        // The field click opens a text dialog; the latest dialog is then filled, and its
        // button_text2 confirms the value.
        a.findViewById(id).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_text2).performClick();
    }

    static void drag(View wheel, float dy) {
        // Synthetic press, move and release at x 10, with y going from 100 to 100 + dy; for
        // example a dy of -50 ends the drag at y 50, an upward swipe of 50 pixels.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
    }

    @Test
    public void editedFieldsAreSavedToServerDatabaseAndCurrentUser() {
        MyProfileActivity a = profile();
        // camera and storage are asked in one request: a second one made while the first is open is dropped
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        edit(a, R.id.user_name, "李四");
        edit(a, R.id.company_name, "新公司");
        // the profile travels over TLS alone: the plain route is closed
        System.setProperty("http.proxyPort", "1");
        // right_text saves; the activity finishes only once the save has gone through, which is
        // what the wait below relies on.
        a.findViewById(R.id.right_text).performClick();
        TestSupport.waitFor(a::isFinishing);
        assertEquals("李四", stored().getU_name());
        assertEquals("新公司", stored().getCompany());
        // currentUser was null at the start, so this value was set by the save itself.
        assertEquals("新公司", BaseActivity.currentUser.getCompany());
    }

    @Test
    public void backAfterEditingTheCompanyAsksToSave() {
        MyProfileActivity a = profile();
        edit(a, R.id.company_name, "新公司");
        // leftimg is the back control; with an unsaved company edit it shows a CommonDialog
        // instead of finishing.
        a.findViewById(R.id.leftimg).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonDialog);
        assertTrue(!a.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumPhotoCroppedIsUploadedAsAvatar() throws Exception {
        // External storage is reported mounted before the profile is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MyProfileActivity a = profile();
        a.findViewById(R.id.ico).performClick();
        // The avatar click opens a popup whose text2 entry picks from the album.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text2).performClick();
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        // A 640 by 480 picture in the cache directory plays the part of the album choice.
        Uri picked = TestSupport.photo(Uri.fromFile(new File(a.getCacheDir(), "album.jpg")), 640, 480);
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        // The crop request works on exactly the Uri the album returned.
        assertEquals(picked, crop.intent.getData());
        // Writes a 200 by 200 picture at the Uri the crop request names as EXTRA_OUTPUT, so the
        // activity finds a cropped file there.
        TestSupport.photo((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 200, 200);
        // The crop result carries an empty intent, so the activity has to read the picture from
        // the output Uri.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        a.findViewById(R.id.right_text).performClick();
        TestSupport.waitFor(a::isFinishing);
        // Downloads the stored avatar address; 200 by 200 shows that the cropped file was uploaded
        // rather than the 640 by 480 original.
        Bitmap uploaded = BitmapFactory.decodeStream(new URL(stored().getU_ico()).openStream());
        assertEquals(200, uploaded.getWidth());
        assertEquals(200, uploaded.getHeight());
    }

    @Test
    public void industryPickerSetsBusinessScope() {
        MyProfileActivity a = profile();
        a.findViewById(R.id.company_type).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Dragging each wheel up by 50 pixels moves it off its first entry; citydef then confirms
        // the pair.
        drag(popup.findViewById(R.id.province_id), -50);
        drag(popup.findViewById(R.id.city_id), -50);
        popup.findViewById(R.id.citydef).performClick();
        // The two wheel choices are shown joined with a '-'.
        assertEquals("餐饮-快餐", ((TextView) a.findViewById(R.id.company_type)).getText().toString());
    }

    @Test
    public void logoutClearsUser() {
        MyProfileActivity a = profile();
        a.findViewById(R.id.exit).performClick();
        // button_text2 confirms the logout dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_text2).performClick();
        assertTrue(Daoutil.getUserInstance().QueryAll(Users.class).isEmpty());
        assertNull(BaseActivity.currentUser);
        assertTrue(a.isFinishing());
    }

    @Test
    public void activationCodeIsRefusedAndUserStaysUnactivated() {
        // currentUser is null here, so the type checks below read a user that the activity loaded
        // from the database.
        ActivateActivity a = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit)).setText("ABCD-1234");
        a.findViewById(R.id.submit).performClick();
        // The failure toast appears after the server replies, hence the wait.
        TestSupport.waitFor(() -> "激活失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, BaseActivity.currentUser.getType());
        assertEquals(0, stored().getType());
        // a request that fails on the way is a failure too
        ShadowToast.reset();
        // Starts a new server and stops it at once, so the next submit fails in transport instead
        // of getting a refusal.
        TestSupport.startServer().stop();
        a.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(() -> "激活失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, BaseActivity.currentUser.getType());
    }

    @Test
    public void loggedOutSubmitOpensLogin() {
        // With the user table empty, submit goes straight to LoginActivity, with no server request
        // to wait for.
        Daoutil.getUserInstance().deleteAll(Users.class);
        ActivateActivity a = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit)).setText("ABCD-1234");
        a.findViewById(R.id.submit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
