/*
 * Handles the login reply posted with what 1. A usable reply is either one of two known failure
 * strings, which only show a toast, or Users JSON. In that case the stored user row is replaced,
 * the user becomes the current user, the phone number is registered as the JPush alias and a
 * "user" broadcast is sent. When the screen was opened with type 1, it also switches the footer
 * page to the "效果" tab before finishing.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.RadioButton;

import cn.jpush.android.api.JPushInterface;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.entity.Users;
import com.example.administrator.yituiguang.d.GsonUtils;

/**
 * 登录Handler
 */
class LoginHandler extends Handler{

    final LoginActivity loginActivity;

    LoginHandler(LoginActivity loginActivity){
        this.loginActivity=loginActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 1:
                if(msg.obj!=null){
                    String data=(String) msg.obj;
                    // An empty reply, the error marker or the bare "error" of a failed request is
                    // reported as a network failure.
                    if(!"".equals(data)&&!loginActivity.errorMessage.equals(data)&&!"error".equals(data)){
                        if(loginActivity.unregisteredMessage.equals(data)){
                            loginActivity. showToast("手机号码未注册");
                        }else if(loginActivity.pwdErrorMessage.equals(data)){
                            loginActivity. showToast("账号密码错误");
                        }else{
                            loginActivity. loadingDialog.dismiss();
                            Users user= GsonUtils.fromJson(data,Users.class);
                            // Deleting by id before inserting keeps a single stored row for this
                            // user, even if an earlier login already saved one.
                            Daoutil.getUserInstance().deleteById(user.getId());
                            Daoutil.getUserInstance().insertObject(user);
                            BaseActivity.currentUser=user;

                            // 调用JPush API设置Alias
                            JPushInterface.setAlias(loginActivity, BaseActivity.currentUser.getTel(), loginActivity.aliasCallback);

                            Intent intent=new Intent ("user");
                            loginActivity. sendBroadcast(intent);
                            loginActivity. showToast("登陆成功");

                            //切换到效果页面
                            if(loginActivity.type==1){
                                // The tag and the radio child at index 1 must refer to the same
                                // tab, so that the tab host and the radio group stay in step.
                                FooterPageActivity.tabHost.setCurrentTabByTag("效果");
                                ((RadioButton) FooterPageActivity.radioGroup.getChildAt(1)).toggle();
                            }
                            loginActivity.finish();
                        }
                    }else{
                        loginActivity. showToast("网络异常，请稍后再试");
                        loginActivity. loadingDialog.dismiss();
                    }
                }
                // This runs for every what-1 message, so the dialog also closes after the
                // unregistered and wrong-password toasts and when obj is null.
                loginActivity.loadingDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
