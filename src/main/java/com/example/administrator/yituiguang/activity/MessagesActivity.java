/*
 * Lists system messages for the logged-in user. refreshData binds the ListView to MessagesAdapter,
 * sets the item click listener and broadcasts "look". onRefreshView wires the back button, and
 * onLoadData requests the user's messages, with MessagesCallback handling the reply. The adapter,
 * handler and callback are each built with this activity.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.Pulls;

import java.util.ArrayList;
import java.util.List;

public class MessagesActivity extends BaseActivity {

    private ImageView backImage;
    private TextView titleView;
    private final String sendLabel = "发送广播";
    ListView messageList;
    RelativeLayout emptyLayout;

    List<Pulls> messages = new ArrayList<>();

    Handler handler = new MessagesHandler(this);

    BaseAdapter adapter = new MessagesAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        //设置状态栏全屏
        applyStatusBarPadding();
        // refreshData must come before onRefreshView, which uses the backImage it looks up.
        refreshData();
        onRefreshView();
        onLoadData();
    }

    @Override
    public void refreshData() {
        backImage = (ImageView) findViewById(R.id.leftimg);
        titleView = (TextView) findViewById(R.id.pagername);
        messageList = (ListView) findViewById(R.id.listView);
        emptyLayout = (RelativeLayout) findViewById(R.id.nodata);
        titleView.setText("系统消息");
        backImage.setImageResource(R.mipmap.gobreak);
        messageList.setAdapter(adapter);
        // Sent every time the views are set up; Make's ArrowReceiver listens for this action.
        sendBroadcast(new Intent("look"));

        messageList.setOnItemClickListener(new MessageItemClickListener(this));

    }

    @Override
    public void onRefreshView() {
        MessagesClickListener messagesClickListener = new MessagesClickListener(this);
        backImage.setOnClickListener(messagesClickListener);
    }

    @Override
    public void onLoadData() {
        // currentUser must be non-null here, because its phone number is sent as "reception" and a
        // null user throws before the request is made.
        loadingDialog.show();
        com.lzy.okgo.OkGo.post("http://www.promo-server.example/EpromotionApi/findpulls")
                .params("reception", this.currentUser.getTel())
                .execute(new MessagesCallback(this));
    }
}
