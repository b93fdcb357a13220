/*
 * Login screen whose views get a LoginClickListener bound to this activity. login MD5-hashes the
 * password and posts it with the phone number over HTTPS. LoginCallback, LoginHandler and the
 * JPush alias callback are built with this activity and share its fields. name and type come from
 * the launching intent after the views are set up.
 */
package com.example.administrator.yituiguang.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.TagAliasCallback;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.d.Md5Utils;
import com.lzy.okgo.OkGo;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    private ImageView leftImage;
    private TextView titleView;//标题
    private TextView registerView;
    private TextView findPwdView;
    EditText telEdit;
    EditText pwdEdit;
    private TextView submitView;

    String tel;
    String pwd;

    /**
     * Message texts looked up by key through GsonUtils; package-private for the helper classes.
     */
    String errorMessage = GsonUtils.getString("error");
    String unregisteredMessage = GsonUtils.getString("unregistered");
    String pwdErrorMessage = GsonUtils.getString("pwderror");

    String name = "";
    int type = 0;
    Handler handler = new LoginHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        applyStatusBarPadding();
        refreshData();
        onRefreshView();
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void refreshData() {
        titleView = (TextView) findViewById(R.id.pagername);
        registerView = (TextView) findViewById(R.id.register);
        findPwdView = (TextView) findViewById(R.id.findpwd);
        leftImage = (ImageView) findViewById(R.id.leftimg);
        telEdit = (EditText) findViewById(R.id.tel_edit);
        pwdEdit = (EditText) findViewById(R.id.pwd_edit);
        submitView = (TextView) findViewById(R.id.submit);
        titleView.setText("登陆");
        leftImage.setImageResource(R.mipmap.gobreak);
    }

    @Override
    public void onRefreshView() {
        super.onRefreshView();
        LoginClickListener loginClickListener = new LoginClickListener(LoginActivity.this);
        leftImage.setOnClickListener(loginClickListener);
        registerView.setOnClickListener(loginClickListener);
        findPwdView.setOnClickListener(loginClickListener);
        submitView.setOnClickListener(loginClickListener);
    }

    final void login(String telNumber, String password) {
        loadingDialog.show();
        // Only the MD5 digest of the password is posted, never the plain text; LoginCallback
        // handles the reply.
        String encryptPwd = Md5Utils.md5(password);
        OkGo
                .post("https://www.app-server.example/EpromotionApi/login")
                .params("tel", telNumber)
                .params("pwd", encryptPwd)
                .execute(new LoginCallback(this));
    }
    /**
     * JPush TagAliasCallback bound to this activity.
     */
    TagAliasCallback aliasCallback = new LoginAliasCallback(LoginActivity.this);
}
