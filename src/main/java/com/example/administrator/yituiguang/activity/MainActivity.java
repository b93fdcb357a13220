/*
 * Launch screen. On the first run (stored "type" is 0) it sets the flag to 1, requests the ad, and
 * shows a ViewPager of two guide images. The pager ends on a last page whose start button is
 * handled by MainEnterClickListener. Later runs show a single splash layout that fades from half
 * to full opacity over 2 seconds, with MainAnimationListener receiving the animation events. Both
 * paths call fetchAd, whose AdFetchCallback and AdHandler are built with this activity.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.adapter.AdPagerAdapter;
import com.example.administrator.yituiguang.d.SharedPrefUtils;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private int[] guideImages = new int[] {R.mipmap.main_img1, R.mipmap.main_img2};
    private int currentPage = 0;//当前页码
    private List<View> pages;

    private ViewPager viewPager;
    private AdPagerAdapter pagerAdapter;
    private int launchType;

    Handler handler = new AdHandler(MainActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this precedes both
        // content calls below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉标题和全屏
        launchType = SharedPrefUtils.getInt(MainActivity.this, "type", 0);
        View view = View.inflate(MainActivity.this, R.layout.activity_main, null);
        setContentView(view);
        if(launchType == 0){
            // The flag is written before the guide is shown, so a launch that quits during the
            // guide still counts as the first run.
            SharedPrefUtils.putInt(MainActivity.this, "type", 1);
            fetchAd();//获取广告
            refreshData();
        } else {
            View last_guide = View.inflate(MainActivity.this, R.layout.last_guide2, null);
            // Replaces the activity_main content set above, so the pager is not set up on this
            // path.
            setContentView(last_guide);
            fetchAd();
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
            alphaAnimation.setDuration(2000);
            last_guide.startAnimation(alphaAnimation);
            //设置动画监听
            alphaAnimation.setAnimationListener(new MainAnimationListener(this));
        }
    }

    @Override
    public void refreshData() {
        viewPager = (ViewPager) findViewById(R.id.main_viewpager);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        pages = new ArrayList<View>();
        // Two guide images plus the last_guide page make three pages; the start button is only on
        // the last.
        for(int i=0;i<guideImages.length;i++){
            ImageView image = new ImageView(this);
            image.setImageResource(guideImages[i]);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            pages.add(image);
        }
        View last_guide = inflater.inflate(R.layout.last_guide, null);
        pages.add(last_guide);
        pagerAdapter = new AdPagerAdapter(pages, MainActivity.this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);//ViewPager添加滑动监听
        Button button =(Button) last_guide.findViewById(R.id.guide_start_app);
        button.setOnClickListener(new MainEnterClickListener(MainActivity.this));//给开始体验按钮设置点击监听
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageSelected(int position) {
        // Only the selected index is tracked; the two scroll callbacks do nothing.
        currentPage = position;
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 获取广告信息
     */
    private void fetchAd() {
        String uid = null;
        // Without a logged-in user uid stays null and is passed as is.
        if(currentUser != null) uid = currentUser.getId();
        OkGo
                .post("http://www.app-server.example/EpromotionApi/findad")
                .params("uid", uid)
                .execute(new AdFetchCallback(this));
    }
}
