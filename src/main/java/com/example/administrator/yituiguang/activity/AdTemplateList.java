/*
 * Lists saved ad templates of type "1" in a swipe-to-delete list and lets the user apply one to
 * the article screen. refreshData loads the rows through Daoutil and shows either the list or an
 * empty placeholder. Tapping a row parses its top and bottom JSON ad lists into Articledetails'
 * static topAds and bottomAds, then closes the screen. Swiping a row reveals one delete button,
 * which removes the row from both the in-memory list and the database. refreshData must run before
 * initListView, because it looks up listView and fills templates.
 */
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

public class AdTemplateList extends BaseActivity implements SlideAndDragListView.OnListItemClickListener, SlideAndDragListView.OnMenuItemClickListener, SlideAndDragListView.OnItemDeleteListener {
    private com.yydcdut.sdlv.Menu slideMenu;
    private SlideAndDragListView<AdTemplate> listView;
    private RelativeLayout emptyLayout;
    private ImageView backImage;
    private TextView titleView;
    /**
     * After refreshData this is never null. onItemDelete removes rows from it in place, so its
     * positions must match the list rows.
     */
    List<AdTemplate> templates = new ArrayList<>();
    private BaseAdapter adapter = new AdTemplateListAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_template_list);
        //结果须在结束前设好，onDestroy时已交回
        Intent intent=new Intent();
        // Result code 2 carries an empty Intent. The chosen template reaches Articledetails only
        // through its static ad lists.
        setResult(2,intent);
        applyStatusBarPadding();
        // Must come before initListView, which calls methods on the listView found here.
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
        // An empty or null result falls to the else branch. There the list is replaced by a fresh
        // one, so later get and remove calls never hit null.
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

    public void initMenu() {
        // Builds the swipe menu with a single red "delete" button sized from a dimension resource.
        slideMenu = new com.yydcdut.sdlv.Menu(true, true);
        com.yydcdut.sdlv.MenuItem menuIcon = new com.yydcdut.sdlv.MenuItem.Builder()
                .setWidth((int) getResources().getDimension(R.dimen.slv_item_bg_btn_width_img))
                .setBackground(android.support.v4.content.ContextCompat.getDrawable(this, R.color.holo_red_dark))
                .setDirection(0xFFFFFFFF)
                .setTextColor(0xFFFFFFFF)
                .setTextSize(15)
                .setText("删除")
                .build();
        slideMenu.addItem(menuIcon);
    }

    public void initListView() {
        listView.setMenu(slideMenu);
        listView.setAdapter(adapter);
        listView.setOnListItemClickListener(this);
        listView.setOnMenuItemClickListener(this);
        listView.setOnItemDeleteListener(this);

    }

    @Override
    public int onMenuItemClick(View v, int position, int buttonPosition, int direction) {
        Log.i("****", "onMenuItemClick   " + position + "   " + buttonPosition + "   " + direction);
        // Every menu button press returns the delete action; delete is the only button. The list
        // then removes the row and calls onItemDelete for that position.
        return com.yydcdut.sdlv.Menu.ITEM_DELETE_FROM_BOTTOM_TO_TOP;
    }

    @Override
    public void onListItemClick(View v, int position) {
        // The row position indexes templates directly, so the rows must stay in the same order as
        // templates.
        AdTemplate template = templates.get(position);
        List<adinfo> topAds = null;
        // A template with no top content leaves topAds null, so the matching static below is left
        // unchanged.
        if (template.getTop_content() != null) {
            topAds = GsonUtils.fromJson(template.getTop_content(), new TemplateTopAdsToken(this).getType());
        }
        List<adinfo> bottomAds = null;
        if (template.getBotton_content() != null) {
            bottomAds = GsonUtils.fromJson(template.getBotton_content(), new TemplateBottomAdsToken(this).getType());
        }
        // On tab 2 only the bottom ads are replaced; for example, a template with both lists still
        // leaves the article's top ads as they were. On other tabs each non-null list replaces its
        // slot.
        if (Articledetails.tabType == 2) {
            if (bottomAds != null) {
                Articledetails.bottomAds = bottomAds ;
            }
        } else {
            if (topAds != null) {
                Articledetails.topAds =topAds;
            }
            if (bottomAds != null) {
                Articledetails.bottomAds = bottomAds ;
            }
        }
        // Returns to the caller with the result set in onCreate.
        finish();
    }

    @Override
    public void onItemDelete(View view, int position) {
        // remove returns the removed template, whose id is then deleted from the database. This
        // keeps the list and the stored rows in step.
        Daoutil.getadTemplateManager().deleteById(templates.remove(position).getId());
        adapter.notifyDataSetChanged();
    }
}
