/*
 * Shows a list of seller contacts. On creation it wires the back button and the list, then posts a
 * single request whose reply is handled by ContactRequestCallback, which is given this activity.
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
 * 联系我们：商家联系方式列表
 */
public class ContactActivity extends BaseActivity {

    /**
     * Field initializers run before onCreate, so the list data, adapter and handler already exist
     * by the time the request is sent.
     */
    List<SellerSet> sellers = new ArrayList<>();
    BaseAdapter adapter = new ContactAdapter(this);
    Handler handler = new ContactHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        applyStatusBarPadding();
        ImageView leftImage = (ImageView) findViewById(R.id.leftimg);
        leftImage.setImageResource(R.mipmap.gobreak);
        leftImage.setOnClickListener(new ContactFinishListener(this));
        ((TextView) findViewById(R.id.pagername)).setText("联系我们");
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
        onLoadData();
    }

    @Override
    public void onLoadData() {
        // The dialog is opened here, but nothing in this class dismisses it.
        loadingDialog.show();
        OkGo.post("http://www.app-server.example/EpromotionApi/findseller")
                .execute(new ContactRequestCallback(this));
    }
}
