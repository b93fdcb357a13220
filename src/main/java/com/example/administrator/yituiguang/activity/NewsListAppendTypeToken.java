/*
 * A Gson type token for List<News>. RecommendHandler uses it to parse later pages, which are
 * appended to the loaded news list.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.News;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsListAppendTypeToken extends TypeToken<List<News>> {
    final RecommendHandler handler;
    NewsListAppendTypeToken(RecommendHandler handler){
        this.handler=handler;
    }
}
