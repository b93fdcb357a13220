/*
 * Gson type token for List<Users>. FriendListHandler uses it to parse the friend list response.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.Users;

import java.util.List;

class UsersListToken extends com.google.gson.reflect.TypeToken<List<Users>> {
    final FriendListHandler owner;

    UsersListToken(FriendListHandler owner) {
        this.owner = owner;
    }
}
