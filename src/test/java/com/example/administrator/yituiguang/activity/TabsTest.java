/*
 * Runs the three tab activities Make, Result and Recommend on their own, and also the messages,
 * invite and contact lists, each against a freshly started server with currentUser cleared. login
 * inserts the same unactivated user row that ArticleTest also uses. next waits for a started
 * activity before popping it, because most launches follow a server reply. Counts and titles
 * asserted here come from what the started server returns, so Result, Recommend and the lists are
 * only checked after waitFor sees their data arrive.
 */
package com.example.administrator.yituiguang.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.TestSupport;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.News;
import com.example.administrator.yituiguang.entity.Users;
import com.example.administrator.yituiguang.widget.PullToRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Make, Result and Recommend, and the lists they open. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        BaseActivity.currentUser = null;
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    static void login() {
        // Static so other test classes can store the same user; type 0 is the unactivated state.
        Daoutil.getUserInstance().insertObject(GsonUtils.fromJson(
                "{\"id\":\"1\",\"tel\":\"13800000001\",\"u_name\":\"张三\",\"type\":0}", Users.class));
    }

    static Intent next() {
        // peek waits for a launch without consuming it; the following get pops it.
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pastedLinkIsSubmittedAndOpensArticle() {
        Make make = Robolectric.buildActivity(Make.class).setup().get();
        ((ClipboardManager) make.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                ClipData.newPlainText("t", "看看 http://www.news-site.example/a/9.html 不错"));
        // The paste button keeps only the URL from the copied text, dropping the words before and
        // after it.
        make.findViewById(R.id.imageView).performClick();
        assertEquals("http://www.news-site.example/a/9.html", Make.editText.getText().toString());
        make.findViewById(R.id.submit).performClick();
        Intent intent = next();
        assertEquals(Articledetails.class.getName(), intent.getComponent().getClassName());
        // The launched Articledetails receives a News whose link is the pasted URL.
        assertEquals("http://www.news-site.example/a/9.html", ((News) intent.getSerializableExtra("news")).getLink());
    }

    @Test
    public void malformedLinkIsRefused() {
        Make make = Robolectric.buildActivity(Make.class).setup().get();
        // The colon after http is missing, so the link must be refused.
        Make.editText.setText("http//www.news-site.example");
        make.findViewById(R.id.submit).performClick();
        // The refusal toast comes after the check, hence the wait, and no activity may be started.
        TestSupport.waitFor(() -> "链接格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void resultListsTotalsAndDeletes() {
        login();
        Result result = Robolectric.buildActivity(Result.class).setup().get();
        // Waits until both the two-row list and the first total have arrived; the other totals are
        // then read directly.
        TestSupport.waitFor(() -> result.newsList.size() == 2 && "165".equals(result.bgNumText.getText().toString()));
        assertEquals("35", result.djNumText.getText().toString());
        assertEquals("8", result.zfNumText.getText().toString());
        // A null convertView makes the adapter inflate a fresh row for position 0.
        View row = result.adapter.getView(0, null, result.listView);
        assertEquals("门店周年庆", text(row, R.id.title));
        row.findViewById(R.id.delete_img).performClick();
        // Deleting asks for confirmation; button_text2 confirms, and the row disappears only after
        // the server replies.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_text2).performClick();
        TestSupport.waitFor(() -> result.newsList.size() == 1);
        assertEquals("春季新品发布", result.newsList.get(0).getTitle());
        result.listView.performItemClick(null, 0, 0);
        // An item click opens its detail with the int extra tab set to 1.
        assertEquals(1, next().getIntExtra("tab", 0));
    }

    @Test
    public void resultAsksLoggedOutUserToLogIn() {
        Robolectric.buildActivity(Result.class).setup();
        // Without a stored user, Result sends the user to LoginActivity at once.
        Intent intent = next();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("分析", intent.getStringExtra("name"));
        // Login is told where it came from through the name and type extras.
        assertEquals(1, intent.getIntExtra("type", 0));
    }

    @Test
    public void recommendSwitchesKindAndPages() {
        Recommend rec = Robolectric.buildActivity(Recommend.class).setup().get();
        TestSupport.waitFor(() -> rec.newsList.size() == 3);
        assertEquals("春季新品发布", rec.newsList.get(0).getTitle());
        rec.findViewById(R.id.button3).performClick();
        // button3 switches to another kind, whose first title differs.
        TestSupport.waitFor(() -> "行业观察：本地推广".equals(rec.newsList.get(0).getTitle()));
        PullToRefreshView pull = (PullToRefreshView) rec.findViewById(R.id.pull_goods_list);
        pull.footerRefreshing();
        // pageIndex goes up to 2 as soon as the footer refresh starts, before the reply.
        assertEquals(2, rec.pageIndex);
        TestSupport.waitFor(() -> !rec.loadingDialog.isShowing());
        assertEquals(3, rec.newsList.size());
        // another kind after paging shows that kind's first page only
        rec.findViewById(R.id.button2).performClick();
        TestSupport.waitFor(() -> !rec.loadingDialog.isShowing());
        assertEquals("门店周年庆", rec.newsList.get(0).getTitle());
        assertEquals(3, rec.newsList.size());
        pull.footerRefreshing();
        TestSupport.waitFor(() -> !rec.loadingDialog.isShowing());
        // A header refresh sets pageIndex back to 1 immediately.
        pull.headerRefreshing();
        assertEquals(1, rec.pageIndex);
        rec.listView.performItemClick(null, 0, 0);
        // Recommend items open their detail with tab 2, where Result used 1.
        assertEquals(2, next().getIntExtra("tab", 0));
    }

    @Test
    public void messagesListAndOneOpens() {
        login();
        MessagesActivity messages = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        TestSupport.waitFor(() -> messages.messages.size() == 3);
        messages.messageList.performItemClick(null, 0, 0);
        assertEquals(MessageParticularsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void messagesFailureShowsToastAndNoData() {
        login();
        // Starts a server and stops it at once, so the message request fails in transport.
        TestSupport.startServer().stop();
        MessagesActivity messages = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        TestSupport.waitFor(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the empty layout is shown instead of a list.
        assertEquals(View.VISIBLE, messages.emptyLayout.getVisibility());
    }

    @Test
    public void inviteListsInvitedFriends() {
        login();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TestSupport.waitFor(() -> invite.users.size() == 2);
        // Each invited user's row shows the registration date with dots between its parts.
        assertEquals("注册时间:2017.03.05", text(invite.adapter.getView(0, null, invite.listView), R.id.time));
    }

    @Test
    public void contactListsSellers() {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        TestSupport.waitFor(() -> contact.sellers.size() == 2);
        ListView list = (ListView) contact.findViewById(R.id.listView);
        // Sellers are listed without any login, since this test stores no user.
        assertEquals("华东代理", text(list.getAdapter().getView(0, null, list), R.id.name));
    }
}
