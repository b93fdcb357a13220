/*
 * Provides the List<adinfo> type that Gson needs to parse a JSON array into adinfo objects for the
 * article screen.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.adinfo;

import java.util.List;

/**
 * Subclassing keeps List<adinfo> as the generic superclass type, so it can be read at runtime.
 */
class ArticleAdinfoListTypeToken extends com.google.gson.reflect.TypeToken<List<adinfo>> {

	private final Articledetails activity;

	ArticleAdinfoListTypeToken(Articledetails activity) {
		this.activity = activity;
	}
}
