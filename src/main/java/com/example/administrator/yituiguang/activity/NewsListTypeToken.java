/*
 * A Gson type token for List<News>. RecommendHandler uses it to parse the first page, which
 * replaces the whole news list.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.News;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsListTypeToken extends TypeToken<List<News>> {
    final RecommendHandler handler;
    NewsListTypeToken(RecommendHandler handler){
        this.handler=handler;
    }
}
