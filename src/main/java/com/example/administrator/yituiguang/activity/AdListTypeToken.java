/*
 * Subclasses TypeToken so that getType yields the full generic type List<Ad>, which Gson needs to
 * build a typed list.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.Ad;

import java.util.List;

/**
 * 广告列表的TypeToken
 */
class AdListTypeToken extends com.google.gson.reflect.TypeToken<List<Ad>> {

    final AdHandler handler;

    AdListTypeToken(AdHandler handler){
        this.handler=handler;
    }
}
