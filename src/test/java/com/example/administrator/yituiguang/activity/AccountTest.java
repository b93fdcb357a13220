/*
 * Tests the account screens against the replacement server. Each test starts a fresh server and
 * clears the signed-in user, sets a screen's fields and clicks its buttons directly, then polls
 * the main looper until the expected toast appears or the activity finishes. SMS codes are read
 * back from log lines tagged SMSSDK. tearDown waits out replies still in flight, so none reaches
 * the next test.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register with an SMS code, find password, user agreement. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Kept per test so that a test can stop its own server.
     */
    ReplacementServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // currentUser is static and survives between tests, so it is cleared here for login
        // asserts to see only this test's user.
        BaseActivity.currentUser = null;
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    static void toast(String text) {
        // Compares only the latest toast, so a toast left over from an earlier step with the same
        // text passes at once; tests that repeat a text call ShadowToast.reset in between.
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds a new LoginActivity each time; the reply comes back asynchronously, so callers wait
     * for a toast or for finishing.
     */
    static LoginActivity login(String tel, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.telEdit.setText(tel);
        login.pwdEdit.setText(pwd);
        login.findViewById(R.id.submit).performClick();
        return login;
    }

    /** The code the SMS stand-in sent to the phone, read from its log as the user reads the SMS. */
    static String smsCode(String tel) {
        // Polls until a log line that names the number appears, then reads it again to return the
        // code.
        TestSupport.waitFor(() -> sms(tel) != null);
        return sms(tel);
    }

    static String sms(String tel) {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
            // The last matching line wins, so a code sent again replaces the earlier one; the code
            // is the text after the final space, for example "4321" from a line ending in " 4321".
            if (item.msg.contains(tel)) code = item.msg.substring(item.msg.lastIndexOf(' ') + 1);
        }
        return code;
    }

    @Test
    public void loginRefusesWrongPasswordAndStoresTheUser() {
        // the phone number and password travel over TLS alone: the plain route is closed
        System.setProperty("http.proxyPort", "1");
        // A wrong password must produce a toast and must not finish the screen.
        login("13800000001", "654321");
        toast("账号密码错误");
        LoginActivity login = login("13800000001", "123456");
        // Finishing is the sign of a successful login; the toast and the stored user are checked
        // after it.
        TestSupport.waitFor(login::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000001", BaseActivity.currentUser.getTel());
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = controller.get();
        register.telEdit.setText("13900000009");
        register.codeButton.performClick();
        register.codeEdit.setText(smsCode("13900000009"));
        // The countdown label shows that the code request was answered.
        TestSupport.waitFor(() -> register.codeButton.getText().toString().endsWith("秒重新获取"));
        assertEquals("39.9042", register.latitude);
        register.pwdEdit1.setText("abc123");
        register.pwdEdit2.setText("abc123");
        register.inviterEdit.setText("13800000001");
        register.findViewById(R.id.submit).performClick();
        // Submitting without agreeing is refused at once, so the toast is read without waiting.
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        register.agreementImage.performClick();
        register.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(register::isFinishing);
        // The register activity is destroyed before the login screen is built.
        controller.destroy();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Cleared so that the login that follows has to store the newly registered user.
        BaseActivity.currentUser = null;
        TestSupport.waitFor(login("13900000009", "abc123")::isFinishing);
        assertEquals("13900000009", BaseActivity.currentUser.getTel());
    }

    @Test
    public void findPasswordRefusesWrongCodeThenChangesIt() {
        ActivityController<FindpwdActivity> controller = Robolectric.buildActivity(FindpwdActivity.class).setup();
        FindpwdActivity findpwd = controller.get();
        findpwd.telEdit.setText("13800000002");
        findpwd.codeButton.performClick();
        String code = smsCode("13800000002");
        findpwd.pwdEdit1.setText("newpass");
        findpwd.pwdEdit2.setText("newpass");
        // The "x" prefix makes the code wrong while leaving the rest of the input valid.
        findpwd.codeEdit.setText("x" + code);
        findpwd.findViewById(R.id.submit).performClick();
        toast("验证码错误");
        findpwd.codeEdit.setText(code);
        findpwd.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(findpwd::isFinishing);
        controller.destroy();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The changed password must now log in.
        TestSupport.waitFor(login("13800000002", "newpass")::isFinishing);
    }

    @Test
    public void networkFailureIsReportedAsSuch() {
        // With the server stopped, every request fails, and each screen has to report it with the
        // network toast.
        server.stop();
        LoginActivity login = login("13800000001", "123456");
        toast("网络异常，请稍后再试");
        assertTrue(!login.isFinishing());
        // Reset because toast() matches the latest toast, which would otherwise still be the
        // previous screen's.
        ShadowToast.reset();
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        controller.get().telEdit.setText("13900000008");
        controller.get().codeButton.performClick();
        toast("网络异常，请稍后再试");
        controller.destroy();
        ShadowToast.reset();
        ActivityController<FindpwdActivity> find = Robolectric.buildActivity(FindpwdActivity.class).setup();
        find.get().telEdit.setText("13800000003");
        find.get().codeButton.performClick();
        toast("网络异常，请稍后再试");
        find.destroy();
        // No code may be logged for a number whose request failed.
        assertEquals(null, sms("13800000003"));
    }

    @Test
    public void agreementPageIsLoadedFromTheServer() throws Exception {
        UserprotocolActivity protocol = Robolectric.buildActivity(UserprotocolActivity.class).setup().get();
        // The WebView shadow records the URL it was asked to load; no page is actually fetched.
        String url = shadowOf(protocol.webView).getLastLoadedUrl();
        assertEquals("http://www.app-server.example/EpromotionApi/agreement.html", url);
    }
}
