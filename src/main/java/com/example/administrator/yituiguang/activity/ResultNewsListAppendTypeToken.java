/*
 * Gson type token for a List<News>, created with a ResultHandler reference.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.News;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * This Gson TypeToken subclass keeps the List<News> element type from being lost to erasure.
 */
class ResultNewsListAppendTypeToken extends TypeToken<List<News>> {

    /**
     * The type the token carries comes from the superclass and does not depend on this field.
     */
    final ResultHandler resultHandler;

    ResultNewsListAppendTypeToken(ResultHandler resultHandler){
        this.resultHandler = resultHandler;
    }
}
