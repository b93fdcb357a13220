package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.News;
import com.google.a.c.a_2;

import java.util.List;

/**
 * Same List<News> capture, used when a later page is appended.
 */
class NewsListAppendTypeToken extends a_2<List<News>> {
    final RecommendHandler handler;
    NewsListAppendTypeToken(RecommendHandler handler){
        this.handler=handler;
    }
}
