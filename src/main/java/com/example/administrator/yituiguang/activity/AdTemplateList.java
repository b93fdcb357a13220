package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.AdTemplate;
import com.example.administrator.yituiguang.entity.adinfo;
import com.yydcdut.sdlv.SlideAndDragListView;

import java.util.ArrayList;
import java.util.List;

public class AdTemplateList extends BaseActivity implements SlideAndDragListView.a_2, SlideAndDragListView.b_2, SlideAndDragListView.e {
    private com.yydcdut.sdlv.h slideMenu;
    private SlideAndDragListView<AdTemplate> listView;
    private RelativeLayout emptyLayout;
    private ImageView backImage;
    private TextView titleView;
    List<AdTemplate> templates = new ArrayList<>();
    private BaseAdapter adapter = new AdTemplateListAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_template_list);
        applyStatusBarPadding();
        refreshData();
        initMenu();
        initListView();

    }

    @Override
    public void refreshData() {
        super.refreshData();
        titleView = (TextView) findViewById(R.id.pagername);
        backImage = (ImageView) findViewById(R.id.leftimg);
        listView = (SlideAndDragListView<AdTemplate>) findViewById(R.id.listView);
        emptyLayout = (RelativeLayout) findViewById(R.id.nodata);
        titleView.setText("广告模板");
        backImage.setImageResource(R.mipmap.gobreak);
        backImage.setOnClickListener(new AdTemplateListCloseListener(this));
        templates = Daoutil.getadTemplateManager().getAdtByType("1");
        if (templates != null && templates.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            templates = new ArrayList<>();
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent intent=new Intent();
        setResult(2,intent);
    }

    public void initMenu() {
        slideMenu = new com.yydcdut.sdlv.h(true, true);
        com.yydcdut.sdlv.i menuIcon = new com.yydcdut.sdlv.i.a_2()
                .a((int) getResources().getDimension(R.dimen.slv_item_bg_btn_width_img))
                .a(android.support.v4.b.d.a(this, R.color.holo_red_dark))
                .d(0xFFFFFFFF)
                .c(0xFFFFFFFF)
                .b(15)
                .a("删除")
                .a();
        slideMenu.a(menuIcon);
    }

    public void initListView() {
        listView.setMenu(slideMenu);
        listView.setAdapter(adapter);
        listView.setOnListItemClickListener(this);
        listView.setOnMenuItemClickListener(this);
        listView.setOnItemDeleteListener(this);

    }

    @Override
    public int a(View v, int position, int buttonPosition, int direction) {
        Log.i("****", "onMenuItemClick   " + position + "   " + buttonPosition + "   " + direction);
        return 2;
    }

    @Override
    public void a(View v, int position) {
        AdTemplate ad_t = templates.get(position);
        List<adinfo> toptAds = null;
        if (ad_t.getTop_content() != null) {
            toptAds = GsonUtils.fromJson(ad_t.getTop_content(), new AdinfoListTypeTokenA(this).b());
        }
        List<adinfo> bottomdAds = null;
        if (ad_t.getBotton_content() != null) {
            bottomdAds = GsonUtils.fromJson(ad_t.getBotton_content(), new AdinfoListTypeTokenB(this).b());
        }
        if (Articledetails.tabType == 2) {
            if (bottomdAds != null) {
                Articledetails.bottomAds = bottomdAds ;
            }
        } else {
            if (toptAds != null) {
                Articledetails.topAds =toptAds;
            }
            if (bottomdAds != null) {
                Articledetails.bottomAds = bottomdAds ;
            }
        }
        finish();
    }

    @Override
    public void b(View view, int position) {
        templates.remove(position);
        Daoutil.getadTemplateManager().deleteAll(AdTemplate.class);
        if (templates != null && !templates.isEmpty()) {
            Daoutil.getadTemplateManager().insertMultObject(templates);
        }
        adapter.notifyDataSetChanged();
    }
}
