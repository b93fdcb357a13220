/*
 * Gson type token for List<AdTemplateInfo>. ImgSelectHandler uses it when message 2 brings page 1.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.AdTemplateInfo;

import java.util.List;

class AdTemplateFirstPageToken extends com.google.gson.reflect.TypeToken<List<AdTemplateInfo>> {
    final ImgSelectHandler owner;

    AdTemplateFirstPageToken(ImgSelectHandler owner) {
        this.owner = owner;
    }
}
