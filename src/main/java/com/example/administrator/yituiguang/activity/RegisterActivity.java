/*
 * Drives sign-up. requestSmsCode checks the number with the server, startCountdown runs a
 * one-second timer, and registerUser posts the account once the SMS SDK has verified the code. A
 * location request started in onCreate supplies city, longitude and latitude, which registerUser
 * sends as they stand. Click, timer, SMS, location and reply handling sit in helper objects that
 * each take this activity and work on its fields.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.TagAliasCallback;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.d.Md5Utils;
import com.lzy.okgo.OkGo;

import java.util.Timer;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {

    private ImageView leftImage;
    private TextView titleView;//标题
    private TextView submitView;
    private TextView agreementView;
    TextView codeButton;//获取验证码
    EditText telEdit;
    EditText pwdEdit1;
    EditText pwdEdit2;
    EditText codeEdit;
    EditText inviterEdit;
    ImageView agreementImage;
    boolean agreed = false;//是否同意用户协议

    //手机号、密码、邀请人
    String tel;
    String pwd;
    String inviter;

    boolean isCounting = false;
    /**
     * Starts at 60, which matches the one-second period of the countdown task.
     */
    int countdown = 60;
    Timer timer;

    String errorKey = GsonUtils.toJson("error");
    Handler handler = new RegisterHandler(this);
    TagAliasCallback aliasCallback = new EmptyTagAliasCallback(this);
    EventHandler eventHandler = new RegisterActionListener(this);

    //定位
    LocationClient locationClient;
    /**
     * These stay null until a location result sets them, and registerUser sends whatever they hold
     * at that moment.
     */
    String longitude;
    String latitude;
    String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        applyStatusBarPadding();
        // refreshData finds the views before onRefreshView attaches the shared click listener to
        // them.
        refreshData();
        onRefreshView();
        // Registered here and unregistered in onDestroy.
        SMSSDK.registerEventHandler(eventHandler);
        // Location starts at creation, so it has the time the user spends filling in the form to
        // arrive.
        startLocation();
    }

    @Override
    public void refreshData() {
        titleView = (TextView) findViewById(R.id.pagername);
        leftImage = (ImageView) findViewById(R.id.leftimg);
        telEdit = (EditText) findViewById(R.id.tel_edit);
        codeEdit = (EditText) findViewById(R.id.yzm_edit);
        pwdEdit1 = (EditText) findViewById(R.id.pwd_edit1);
        pwdEdit2 = (EditText) findViewById(R.id.pwd_edit2);
        inviterEdit = (EditText) findViewById(R.id.inviter_edit);
        codeButton = (TextView) findViewById(R.id.yzm);
        agreementImage = (ImageView) findViewById(R.id.xy_img);
        agreementView = (TextView) findViewById(R.id.xy);
        submitView = (TextView) findViewById(R.id.submit);
        titleView.setText("注册");
        leftImage.setImageResource(R.mipmap.gobreak);
    }

    @Override
    public void onRefreshView() {
        super.onRefreshView();
        RegisterClickListener clickListener = new RegisterClickListener(this);
        leftImage.setOnClickListener(clickListener);
        codeButton.setOnClickListener(clickListener);
        submitView.setOnClickListener(clickListener);
        agreementImage.setOnClickListener(clickListener);
        agreementView.setOnClickListener(clickListener);
    }

    //定位一次，取城市和经纬度
    private void startLocation() {
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(new LocationLogListener(this));
        LocationClientOption option = new LocationClientOption();
        // Address information must be requested for a city to come back, since coordinates alone
        // do not include it.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    //先检查手机号是否已注册，未注册才发送验证码
    final void requestSmsCode(String tel) {
        // Unlike FindpwdActivity.requestCode, this opens the loading dialog before the number
        // check.
        loadingDialog.show();
        OkGo.post("http://www.app-server.example/EpromotionApi/findtel")
                .params("tel", tel)
                .execute(new RegisterCheckCallback(this));
    }

    final void startCountdown() {
        timer = new Timer();
        // With delay 0 and period 1000 ms, the first tick comes immediately and then once a
        // second, on the Timer's background thread.
        timer.schedule(new CountdownTask(this), 0, 1000);
    }

    //验证码通过后注册（在短信SDK的线程里调用）
    final void registerUser(String tel, String pwd, String inviter) {
        // This runs on the SMS SDK's thread, so the dialog is shown through runOnUiThread, while
        // OkGo's execute sends the request asynchronously.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();
            }
        });
        OkGo.post("http://www.app-server.example/EpromotionApi/register")
                .params("tel", tel)
                .params("pwd", Md5Utils.md5(pwd))
                .params("inviter", inviter)
                .params("city", city)
                .params("longitude", longitude)
                .params("latitude", latitude)
                .execute(new RegisterCodeCallback(this));
    }

    final void reportWrongCode() {
        // Message 5 reaches the handler on the UI thread, where the wrong-code case is handled.
        handler.sendEmptyMessage(5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(eventHandler);
        // timer is null if no countdown was started.
        if (timer != null) timer.cancel();
    }
}
