/*
 * Gson type token for List<adinfo>, holding an AdTemplateList reference.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.adinfo;

import java.util.List;

/**
 * Subclassing keeps List<adinfo> as the generic superclass type, so it can be read at runtime.
 */
class TemplateTopAdsToken extends com.google.gson.reflect.TypeToken<List<adinfo>> {

	/**
	 * Only stored; the token's type does not depend on it.
	 */
	private final AdTemplateList list;

	TemplateTopAdsToken(AdTemplateList list) {
		this.list = list;
	}
}
