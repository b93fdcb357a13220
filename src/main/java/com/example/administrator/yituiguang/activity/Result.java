/*
 * Shows the signed-in user's shared articles with their exposure, click and forward totals, above
 * a banner of cached ads. onCreate binds views through refreshData, wires the listeners, then
 * calls onLoadData. onLoadData either sends a signed-out user to LoginActivity or posts two
 * requests: one for a page of articles and one for the totals. Pull-down resets page to 1 and
 * reloads both, while pull-up advances page and reloads only the list; each response goes to a
 * callback object that is handed this activity. Three broadcast receivers are registered in
 * onCreate, kept in receivers, and unregistered together in onDestroy.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.Ad;
import com.example.administrator.yituiguang.entity.News;
import com.example.administrator.yituiguang.entity.Sum;
import com.example.administrator.yituiguang.widget.BannerImageLoader;
import com.example.administrator.yituiguang.widget.PullToRefreshView;
import com.lzy.okgo.OkGo;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 效果：我分享的文章及其曝光、点击、转发
 */
public class Result extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener {

    private TextView titleText, nameText, statusText;// 标题、用户名、状态
    private ImageView leftImage;
    ImageView rightImage;
    ListView listView;// 我的文章列表
    private Banner banner;
    RelativeLayout noDataLayout;// 无数据时
    PullToRefreshView refreshView;
    TextView bgNumText, djNumText, zfNumText;// 总曝光、总点击、总转发
    List<Ad> adList = new ArrayList<>();
    private List<String> bannerIcons = new ArrayList<>();
    /**
     * One-based page number sent as index to findnews; it is reset to 1 on pull-down and raised by
     * one on pull-up.
     */
    int page = 1;
    String errorKey = GsonUtils.toJson("error");
    String succeedKey = GsonUtils.toJson("succeed");
    Sum sum;
    /**
     * Must be set before deleteNews is called, because it is posted as news_id.
     */
    String newsId;// 待删除的文章
    List<News> newsList = new ArrayList<>();
    Handler handler = new ResultHandler(this);
    /**
     * Both the handler and the adapter receive this activity at field initialisation, before any
     * view exists; the adapter is attached to listView in onCreate.
     */
    BaseAdapter adapter = new NewsListAdapter(this);
    List<android.content.BroadcastReceiver> receivers = new ArrayList<>();// onDestroy时注销

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        applyStatusBarPadding();
        // refreshData must run before the listeners below are set, because it is what assigns
        // leftImage, rightImage, listView and refreshView; setting a listener first would hit null
        // fields.
        refreshData();
        ToolbarClickListener listener = new ToolbarClickListener(this);
        leftImage.setOnClickListener(listener);
        rightImage.setOnClickListener(listener);
        listView.setAdapter(adapter);
        listView.setFocusable(false);
        listView.setOnItemClickListener(new NewsItemClickListener(this));
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        // Runs after the refresh listeners are set, because its signed-out path calls the
        // completion methods on refreshView.
        onLoadData();
        loadBanners();
        // Each action string is the one the matching sender must broadcast; going through register
        // keeps the receiver for onDestroy.
        register(new ResultUserReceiver(this), "user");
        register(new ResultMessageIconOnReceiver(this), "message");
        register(new ResultMessageIconOffReceiver(this), "look");
    }

    /**
     * Registers the receiver and remembers it, so every receiver registered this way is
     * unregistered once in onDestroy.
     */
    private void register(android.content.BroadcastReceiver receiver, String action) {
        registerReceiver(receiver, new IntentFilter(action));
        receivers.add(receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (android.content.BroadcastReceiver receiver : receivers) unregisterReceiver(receiver);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        titleText = (TextView) findViewById(R.id.pagername);
        nameText = (TextView) findViewById(R.id.lefttext1);
        statusText = (TextView) findViewById(R.id.lefttext2);
        leftImage = (ImageView) findViewById(R.id.leftimg2);
        rightImage = (ImageView) findViewById(R.id.rightimg);
        listView = (ListView) findViewById(R.id.listView);
        banner = (Banner) findViewById(R.id.Banner1);
        noDataLayout = (RelativeLayout) findViewById(R.id.nodata);
        refreshView = (PullToRefreshView) findViewById(R.id.pull_goods_list);
        bgNumText = (TextView) findViewById(R.id.bg_num);
        djNumText = (TextView) findViewById(R.id.dj_num);
        zfNumText = (TextView) findViewById(R.id.zf_num);
        titleText.setText("效果");
        leftImage.setImageResource(R.mipmap.leftimg);
        rightImage.setImageResource(R.mipmap.rightimg);
        if (currentUser != null) {
            String name = currentUser.getU_name();
            if (null == name || "".equals(name)) {
                // The pattern masks the middle four of any eleven digits in a row, for example
                // 13812345678 becomes 138****5678; a shorter number is left unchanged.
                name = currentUser.getTel().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");// 隐藏手机号中间四位
            }
            nameText.setText(name);
            // Only type 1 counts as activated; every other value shows the inactive text.
            statusText.setText(currentUser.getType() == 1 ? "已激活" : "未激活");
        } else {
            nameText.setText("未登录");
            statusText.setText("请您登录");
        }
    }

    /**
     * 加载文章列表和总数；未登录时先去登录
     */
    @Override
    public void onLoadData() {
        // Without a user, both refresh indicators are closed first so a pull gesture does not stay
        // spinning; then the login page opens with name and type extras, and no request is sent.
        if (currentUser == null) {
            refreshView.onHeaderRefreshComplete();
            refreshView.onFooterRefreshComplete();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("name", "分析");
            intent.putExtra("type", 1);
            startActivity(intent);
            return;
        }
        // The list request and the totals request are independent posts and can complete in either
        // order.
        loadNews();
        OkGo.post("http://www.app-server.example/EpromotionApi/findsum")
                .params("u_id", currentUser.getId())
                .execute(new ClickSummaryCallback(this));
    }

    private void loadNews() {
        loadingDialog.show();
        OkGo.post("http://www.app-server.example/EpromotionApi/findnews")
                .params("u_id", currentUser.getId())
                .params("index", page)
                .execute(new NewsListCallback(this));
    }

    public void deleteNews() {
        loadingDialog.show();
        OkGo.post("http://www.app-server.example/EpromotionApi/deletenews")
                .params("news_id", newsId)
                .execute(new DeleteArticleCallback(this));
    }

    /**
     * Keeps only type-0 ads, filling adList and bannerIcons in the same order so the i-th image
     * belongs to adList.get(i); neither list is cleared, so each call appends.
     */
    private void loadBanners() {
        List<Ad> ads = Daoutil.getadManager().QueryAll(Ad.class);
        if (ads != null) {
            for (Ad ad : ads) {
                if (ad.getType() == 0) {// 0 轮播
                    adList.add(ad);
                    bannerIcons.add(ad.getIcon());
                }
            }
        }
        // With no type-0 ad the banner is hidden and no click listener is attached.
        if (bannerIcons.size() < 1) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.setImageLoader(new BannerImageLoader());
            banner.setImages(bannerIcons);
            banner.start();
            banner.setOnBannerClickListener(new ResultBannerClickListener(this));
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        if (currentUser == null) {
            onLoadData();
            return;
        }
        // page goes back to 1 before loadNews so the first page is fetched; the totals use a
        // different callback class than onLoadData does.
        page = 1;
        loadNews();
        OkGo.post("http://www.app-server.example/EpromotionApi/findsum")
                .params("u_id", currentUser.getId())
                .execute(new ClickSummaryReplyCallback(this));
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        if (currentUser == null) {
            onLoadData();
            return;
        }
        // page advances before the request: after the first load page is 1, so a pull-up asks for
        // index 2.
        page = page + 1;
        loadNews();
    }

    // 按所有子项的高度设置listview的高度
    public void setListViewHeight(ListView listview) {
        ListAdapter listAdapter = listview.getAdapter();
        if (listAdapter == null) return;
        int height = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Each row is built without a recycled view and measured with spec 0 (UNSPECIFIED), so
            // it reports its natural height.
            View view = listAdapter.getView(i, null, listview);
            view.measure(0, 0);
            height += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams param = listview.getLayoutParams();
        // Dividers sit only between rows: three rows of 100 px with a 2 px divider give 300 + 2 *
        // 2 = 304.
        param.height = height + (listview.getDividerHeight() * (listAdapter.getCount() - 1));
        listview.setLayoutParams(param);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A Back press more than 2000 ms after the last one only shows the toast and records
            // exitTime; a second press within 2000 ms ends the process. Returning true consumes
            // the key either way.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.exit), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
