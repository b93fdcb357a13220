/*
 * Gson type token for List<AdTemplateInfo>. ImgSelectHandler uses it when message 3 appends a
 * later page.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.AdTemplateInfo;

import java.util.List;

class AdTemplateTypeAppendPageToken extends com.google.gson.reflect.TypeToken<List<AdTemplateInfo>> {
    final ImgSelectHandler owner;

    AdTemplateTypeAppendPageToken(ImgSelectHandler owner) {
        this.owner = owner;
    }
}
