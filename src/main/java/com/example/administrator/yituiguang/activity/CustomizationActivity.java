/*
 * Lists seller contacts under the 广告定制 title. It reuses the activity_contact layout and the same
 * seller request as ContactActivity, but with its own adapter, handler and callback classes, each
 * of which receives this activity.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.SellerSet;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告定制：商家联系方式列表
 */
public class CustomizationActivity extends BaseActivity {

    /**
     * These fields are created during construction, before onCreate, so the adapter and handler
     * exist when the request goes out.
     */
    List<SellerSet> sellers = new ArrayList<>();
    BaseAdapter adapter = new CustomizationAdapter(this);
    Handler handler = new CustomizationHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        applyStatusBarPadding();
        ImageView leftImage = (ImageView) findViewById(R.id.leftimg);
        leftImage.setImageResource(R.mipmap.gobreak);
        leftImage.setOnClickListener(new CustomizationFinishListener(this));
        ((TextView) findViewById(R.id.pagername)).setText("广告定制");
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
        // The request starts only after the adapter has been attached to the list view.
        onLoadData();
    }

    @Override
    public void onLoadData() {
        loadingDialog.show();
        OkGo.post("http://www.app-server.example/EpromotionApi/findseller")
                .execute(new CustomizationRequestCallback(this));
    }
}
