package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.News;
import com.google.a.c.a_2;

import java.util.List;

/**
 * Subclass fixes List<News> as the generic argument read back for page-one parsing.
 */
class NewsListTypeToken extends a_2<List<News>> {
    final RecommendHandler handler;
    NewsListTypeToken(RecommendHandler handler){
        this.handler=handler;
    }
}
