/*
 * Drives password recovery in three steps. requestCode asks the server about the number,
 * startCountdown runs a one-second timer, and updatePwd posts the new password once the SMS SDK
 * has verified the code. The click, timer, SMS and reply handling sit in Findpwd* helper objects,
 * each built with this activity and working on its fields.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.d.Md5Utils;
import com.lzy.okgo.OkGo;

import java.util.Timer;

/**
 * 找回密码（从个人资料打开时 type 为 1：修改密码）
 */
public class FindpwdActivity extends BaseActivity {

    private ImageView leftImage;
    private TextView titleView;//标题
    private TextView submitView;
    TextView codeButton;//获取验证码
    EditText telEdit;
    EditText pwdEdit1;
    EditText pwdEdit2;
    EditText codeEdit;

    String tel;
    String pwd;

    boolean counting = false;
    /**
     * Starts at 60, which matches the one-second period of the countdown task.
     */
    int countdown = 60;
    Timer timer;

    String errorMessage = GsonUtils.getString("error");
    String succeedMessage = GsonUtils.getString("succeed");
    Handler handler = new FindpwdHandler(this);
    EventHandler eventHandler = new FindpwdVerifyListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findpwd);
        applyStatusBarPadding();
        // The views must be found before onRefreshView attaches listeners to them.
        refreshData();
        onRefreshView();
        // Registered here and unregistered in onDestroy, so SMS events stop reaching the screen
        // once it is destroyed.
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    public void refreshData() {
        titleView = (TextView) findViewById(R.id.pagername);
        leftImage = (ImageView) findViewById(R.id.leftimg);
        telEdit = (EditText) findViewById(R.id.tel_edit);
        codeEdit = (EditText) findViewById(R.id.yzm_edit);
        pwdEdit1 = (EditText) findViewById(R.id.pwd_edit1);
        pwdEdit2 = (EditText) findViewById(R.id.pwd_edit2);
        codeButton = (TextView) findViewById(R.id.yzm);
        submitView = (TextView) findViewById(R.id.submit);
        // For example, type 1 titles the screen 修改密码, while a missing extra reads as 0 and gives
        // 找回密码.
        titleView.setText(getIntent().getIntExtra("type", 0) == 1 ? "修改密码" : "找回密码");
        leftImage.setImageResource(R.mipmap.gobreak);
    }

    @Override
    public void onRefreshView() {
        super.onRefreshView();
        FindpwdClickListener clickListener = new FindpwdClickListener(this);
        leftImage.setOnClickListener(clickListener);
        codeButton.setOnClickListener(clickListener);
        submitView.setOnClickListener(clickListener);
    }

    //检查手机号，已注册才发送验证码
    final void requestCode(String tel) {
        OkGo.post("http://www.app-server.example/EpromotionApi/findtel")
                .params("tel", tel)
                .execute(new FindpwdRequestCallback(this));
    }

    final void startCountdown() {
        timer = new Timer();
        // The first run is immediate (delay 0) and then repeats every 1000 ms, on the Timer's own
        // background thread rather than the UI thread.
        timer.schedule(new FindpwdCountdownTask(this), 0, 1000);
    }

    //验证码通过后修改密码（在短信SDK的线程里调用）
    final void updatePwd(String tel, String pwd) {
        // The dialog has to be shown on the UI thread, because this method runs on the SMS SDK's
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();
            }
        });
        OkGo.post("http://www.app-server.example/EpromotionApi/updatepwd")
                .params("tel", tel)
                .params("pwd", Md5Utils.md5(pwd))
                .execute(new FindpwdRecoverCallback(this));
    }

    //验证码错误
    final void reportWrongCode() {
        // Sending message 5 through the handler moves the wrong-code case onto the UI thread.
        handler.sendEmptyMessage(5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(eventHandler);
        // timer is null if no countdown was ever started.
        if (timer != null) timer.cancel();
    }
}
