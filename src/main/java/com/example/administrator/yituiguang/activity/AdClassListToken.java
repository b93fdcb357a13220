package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.AdClass;

import java.util.List;

/**
 * Fixes List<AdClass> as the type argument. The handler passes getType() to GsonUtils.fromJson.
 */
class AdClassListToken extends com.google.gson.reflect.TypeToken<List<AdClass>> {
    final ImgSelectHandler owner;

    AdClassListToken(ImgSelectHandler owner) {
        this.owner = owner;
    }
}
