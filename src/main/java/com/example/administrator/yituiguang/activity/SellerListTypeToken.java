/*
 * Gson TypeToken subclass giving List<SellerSet> as its type, so ContactHandler can parse a JSON
 * array of sellers.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.SellerSet;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SellerListTypeToken extends TypeToken<List<SellerSet>> {

    final ContactHandler handler;

    SellerListTypeToken(ContactHandler contactHandler) {
        this.handler = contactHandler;
    }
}
