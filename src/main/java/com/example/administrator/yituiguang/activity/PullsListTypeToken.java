/*
 * Subclasses TypeToken so that getType returns List<Pulls>, which lets MessagesHandler have Gson
 * build a typed message list.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.Pulls;

import java.util.List;

/**
 * 消息列表的TypeToken
 */
class PullsListTypeToken extends com.google.gson.reflect.TypeToken<List<Pulls>> {

    final MessagesHandler handler;

    PullsListTypeToken(MessagesHandler handler){
        this.handler=handler;
    }
}
