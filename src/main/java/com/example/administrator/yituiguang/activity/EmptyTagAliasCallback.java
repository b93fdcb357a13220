/*
 * Receives the result of a JPush tag/alias call for the registration screen and discards it.
 * gotResult has an empty body, so its code, string and tag set are ignored.
 */
package com.example.administrator.yituiguang.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class EmptyTagAliasCallback implements TagAliasCallback {

    final RegisterActivity registerActivity;

    EmptyTagAliasCallback(RegisterActivity registerActivity){
        this.registerActivity = registerActivity;
    }
    @Override
    public void gotResult(int i, String s, Set<String> set) {

    }
}
