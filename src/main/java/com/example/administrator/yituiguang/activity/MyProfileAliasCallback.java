/*
 * A JPush tag and alias callback for MyProfileActivity. gotResult ignores the result code, the
 * alias and the tags, so no alias outcome changes the screen.
 */
package com.example.administrator.yituiguang.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class MyProfileAliasCallback implements TagAliasCallback {
    final MyProfileActivity activity;

    MyProfileAliasCallback(MyProfileActivity act) {
        this.activity = act;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {

    }
}
