/*
 * Ranking screen that shows the login state in its header, a page of ranking entries loaded from
 * the server by type and page number, and a banner of locally stored ads. Pulling the header
 * resets the page to 1 and pulling the footer advances it; both reload through onLoadData. Three
 * broadcast receivers ("user", "message", "look") are registered in onCreate and unregistered in
 * onDestroy. Back presses exit only when repeated within two seconds.
 */
package com.example.administrator.yituiguang.activity;

import android.content.BroadcastReceiver;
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
import com.example.administrator.yituiguang.entity.Ad;
import com.example.administrator.yituiguang.entity.News;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.widget.BannerImageLoader;
import com.example.administrator.yituiguang.widget.PullToRefreshView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 *
 */
public class Recommend extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener{

    private TextView titleText, nameText, statusText;// 标题、用户名、状态
    private ImageView leftImage;// 左侧图片
    ImageView rightImage;// 右侧图片
    ListView listView;// 排行榜列表
    private Banner banner;// 广告轮播组件
    RelativeLayout noDataLayout;// 无数据时
    PullToRefreshView refreshView;// 拉动刷新组件
    TextView tabButton1, tabButton2, tabButton3, tabButton4;// 排行榜分类tab
    /**
     * 轮播的广告列表实体，icon列表
     */
    List<Ad> adList = new ArrayList<>();
    private List<String> bannerIcons = new ArrayList<>();
    /**
     * 页码
     */
    int pageIndex = 1;
    /**
     * 排行榜类型
     */
    int rankingType = 1;
    /**
     * 错误
     */
    String errorText = GsonUtils.getString("error");
    /**
     * 标签值
     */
    private final String broadcastTitle = "发送广播";

    Handler handler = new RecommendHandler(this);
    /**
     * listview数据
     */
    List<News> newsList = new ArrayList<>();
    com.youth.banner.listener.OnBannerClickListener bannerClickListener = new RecommendBannerClickListener(this);
    BaseAdapter adapter = new RecommendAdapter(this);
    /**
     * 注册的广播，onDestroy时注销
     */
    private BroadcastReceiver userReceiver, selectedIconReceiver, iconResetReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        applyStatusBarPadding();
        refreshData();// 初始化数据
        onRefreshView();// 设置监听
        onLoadData();// 加载排行榜数据
        loadBanners();// 加载轮播广告
        registerUserReceiver(); // 注册用户广播
        registerMessageReceiver();// 注册接受消息
        registerLookReceiver();// 查看消息
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Receivers are registered only in onCreate, so all three must exist by the time the
        // screen is destroyed.
        unregisterReceiver(userReceiver);
        unregisterReceiver(selectedIconReceiver);
        unregisterReceiver(iconResetReceiver);
    }
    @Override
    public void refreshData() {
        super.refreshData();
        titleText = (TextView) this.findViewById(R.id.pagername);
        nameText = (TextView) this.findViewById(R.id.lefttext1);
        statusText = (TextView) this.findViewById(R.id.lefttext2);
        leftImage = (ImageView) this.findViewById(R.id.leftimg2);
        rightImage = (ImageView) this.findViewById(R.id.rightimg);
        listView = (ListView) this.findViewById(R.id.listveiw);
        tabButton1 = (TextView) this.findViewById(R.id.button1);
        tabButton2 = (TextView) this.findViewById(R.id.button2);
        tabButton3 = (TextView) this.findViewById(R.id.button3);
        tabButton4 = (TextView) this.findViewById(R.id.button4);
        banner = (Banner) this.findViewById(R.id.Banner1);
        noDataLayout = (RelativeLayout) this.findViewById(R.id.nodata);
        refreshView = (PullToRefreshView) findViewById(R.id.pull_goods_list);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        titleText.setText("排行榜");
        leftImage.setImageResource(R.mipmap.leftimg);
        rightImage.setImageResource(R.mipmap.rightimg);
        // When no name is set, the phone number is masked in the middle: "13812345678" shows as
        // "138****5678". Types other than 0 or 1 leave the status text unchanged.
        if (currentUser != null) {
            statusText.setVisibility(View.VISIBLE);
            String name = currentUser.getU_name();
            if (null == currentUser.getU_name() || "".equals(currentUser.getU_name())) {
                name = currentUser.getTel().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");// 隐藏手机号中间四位
            }
            nameText.setText(name);
            if (currentUser.getType() == 0) statusText.setText("未激活");
            else if (currentUser.getType() == 1) statusText.setText("已激活");
        } else {
            nameText.setText("未登录");
            statusText.setText("请您登录");
        }
        listView.setAdapter(adapter);

        listView.setFocusable(false);// 这个操作使listview能在scrollview中正常滑动
        listView.setOnItemClickListener(new RecommendItemClickListener(this));
    }

    private void registerUserReceiver() {
        userReceiver = new RecommendUserReceiver(this);
        IntentFilter filter = new IntentFilter();
        // Matches the broadcast MyProfileActivity sends on logout.
        filter.addAction("user");
        registerReceiver(userReceiver, filter);
    }

    private void registerMessageReceiver() {
        selectedIconReceiver = new SelectedIconReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("message");
        registerReceiver(selectedIconReceiver, filter);
    }

    private void registerLookReceiver() {
        iconResetReceiver = new IconResetReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("look");
        registerReceiver(iconResetReceiver, filter);
    }
    /**
     * 按钮监听
     */
    @Override
    public void onRefreshView() {
        super.onRefreshView();
        RecommendClickListener listener = new RecommendClickListener(this);
        leftImage.setOnClickListener(listener);
        rightImage.setOnClickListener(listener);
        tabButton1.setOnClickListener(listener);
        tabButton2.setOnClickListener(listener);
        tabButton3.setOnClickListener(listener);
        tabButton4.setOnClickListener(listener);
    }

    @Override
    public void onLoadData() {
        // rankingType and pageIndex are read when the call is made, so they must be set before
        // calling. The result is handled by a callback built with this activity.
        loadingDialog.show();// 显示进度条
        com.lzy.okgo.OkGo.post("http://api.example/EpromotionApi/fundranking")
                .params("type", rankingType)
                .params("index", pageIndex)
                .execute(new RecommendRequestCallback(this));
    }

    /**
     * 获取本地广告数据
     */
    private void loadBanners() {
        List<Ad> ads = Daoutil.getadManager().QueryAll(Ad.class);
        if (ads != null && !ads.isEmpty()) {
            for (int i = 0; i < ads.size(); i++) {
                // Entries are appended, not replaced; this runs once from onCreate.
                if (ads.get(i).getType() == 0) {// 集奖类型（0  轮播，1 集奖）
                    adList.add(ads.get(i));
                    bannerIcons.add(ads.get(i).getIcon());
                }
            }
            if (bannerIcons.size() < 1) {
                banner.setVisibility(View.GONE);
            } else {
                banner.setVisibility(View.VISIBLE);
                //设置图片加载器
                banner.setImageLoader(new BannerImageLoader());
                //设置图片集合
                banner.setImages(bannerIcons);
                //banner设置方法全部调用完毕时最后调用
                banner.start();
                // The click listener is attached after start.
                banner.setOnBannerClickListener(bannerClickListener);
            }

        } else {
            banner.setVisibility(View.GONE);
        }
    }
    /**
     * 返回键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public void exitApp() {
        // exitTime is not declared here. The first press shows a toast and records the time. A
        // second press within 2000 ms ends the process with System.exit(0); a later one shows the
        // toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.exit), Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            System.exit(0);
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        pageIndex = 1;
        onLoadData();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        pageIndex = pageIndex + 1;
        onLoadData();
    }
    // 按所有子项的高度设置listview的高度
    public void updateListHeight(ListView listview) {
        //获得适配器
        ListAdapter adapter = listview.getAdapter();
        // Without an adapter the height is left untouched.
        if (adapter == null) return;
        int allViewHight = 0;
        //获得适配器中数据的个数
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Each row is built fresh and measured with unspecified constraints to get its natural
            // height.
            View view = adapter.getView(i, null, listview);
            //获得每一个孩子的宽高
            view.measure(0, 0);
            //累加每一个子项的高度
            allViewHight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams param = listview.getLayoutParams();
        //再加上所有分割线的高度
        param.height = allViewHight + (listview.getDividerHeight() * (adapter.getCount() - 1));
        listview.setLayoutParams(param);
    }
}
