/*
 * Feeds a fixed list of ready-made Views to a ViewPager. instantiateItem adds the view at that
 * position to the pager and returns the same view as the page key, which is why isViewFromObject
 * can compare by identity. destroyItem takes the view back out.
 */
package com.example.administrator.yituiguang.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * viewpager的数据适配器
 *
 */
public class AdPagerAdapter extends PagerAdapter {
    private List<View> views;
    private Activity activity;
    public AdPagerAdapter(List<View> views, Activity activity){
        this.views = views;
        this.activity = activity;
    }
    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }



    /**
     * 滑动viewpager触发
     */
    @Override
    public  Object instantiateItem (View container, int position){
       ((ViewPager)container).addView(views.get(position));
        // The branch for the last page has no body, so every position runs the same steps.
        if (views.size() -1  == position){
        }
        return  views.get(position);
    }

    /**
     * 删除视图
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
         container.removeView((View)object);
    }
}
