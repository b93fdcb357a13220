/*
 * Receives the result of the JPush setAlias call made after login; the body ignores the code,
 * alias and tags it is given.
 */
package com.example.administrator.yituiguang.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * 设置极光推送别名
 */
class LoginAliasCallback implements TagAliasCallback {

    final LoginActivity loginActivity;

    LoginAliasCallback(LoginActivity loginActivity){
        this.loginActivity=loginActivity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
    }
}
