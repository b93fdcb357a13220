/*
 * Runs the screen where a user activates the app with a code. onCreate inflates the layout and
 * applies the base class's status-bar padding. refreshData then binds the views and sets the title
 * and back icon, and onRefreshView hangs one shared click listener on four of them.
 * sendActivationCode posts the code with the current user's id, and the outcome goes to
 * ActivateRequestCallback. openProfile replaces this screen with MyProfileActivity.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

/**
 * 激活页面
 */
public class ActivateActivity extends BaseActivity {
    /**
     * 页面标题
     */
    private TextView titleView;
    /**
     * 左边返回图标
     */
    private ImageView leftImage;
    /**
     * 邀请人布局
     */
    private LinearLayout inviterLayout;
    private TextView submitButton;
    private LinearLayout activityLayout;
    EditText editText;
    /**
     * JSON text produced from the literal by GsonUtils, computed once per instance rather than on
     * every use.
     */
    String unregisteredKey = GsonUtils.toJson("unregistered");
    String errorKey =GsonUtils.toJson("error");
    /**
     * The handler gets this activity, so messages it handles can reach the activity's
     * package-visible members.
     */
    Handler handler=new ActivateHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate);

        applyStatusBarPadding();
        // refreshData must run before onRefreshView, because onRefreshView dereferences the view
        // fields bound here; swapping the two calls would throw a NullPointerException.
        refreshData();
        //刷新视图，开启点击事件
        onRefreshView();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        //标题
        titleView = (TextView) findViewById(R.id.pagername);
        //返回按钮
        leftImage = (ImageView) findViewById(R.id.leftimg);
        inviterLayout=(LinearLayout)findViewById(R.id.inviter);
        activityLayout = (LinearLayout)findViewById(R.id.getactivity);
        submitButton = (TextView)findViewById(R.id.submit);
         editText = (EditText)findViewById(R.id.edit);
//设置标题
        titleView.setText("激活软件");
        //左边返回
        leftImage.setImageResource(R.mipmap.gobreak);
    }

    @Override
    public void onRefreshView() {
        super.onRefreshView();
        //闭包 监听器
        ActivateClickListener activateClickListener=new ActivateClickListener(this);
        leftImage.setOnClickListener(activateClickListener);
        inviterLayout.setOnClickListener(activateClickListener);
        submitButton.setOnClickListener(activateClickListener);
         activityLayout.setOnClickListener(activateClickListener);
    }

    /**
     * 过OkGo 访问接口更新激活码
     * @param activation
     */
    final void sendActivationCode(String activation) {
        // The loading dialog belongs to the base class and is shown before the request is queued;
        // nothing in this method hides it again.
        loadingDialog.show();
        ((PostRequest) OkGo.post("http://api.promo.example/EpromotionApi/updatecodes")
                .params("activation",activation, new boolean[0])
                .params("uid", currentUser.getId(), new boolean[0])).execute(new ActivateRequestCallback(this));
    }
    /**
     * 跳转到响应页面
     */
    public void openProfile(){
        Intent intent = new Intent(this, MyProfileActivity.class);
        this.startActivity(intent);
        // Finishing here means Back from the profile page does not return to the activation
        // screen.
        ActivateActivity.this.finish();
    }
}
