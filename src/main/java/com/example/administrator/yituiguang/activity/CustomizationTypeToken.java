/*
 * Gson TypeToken subclass whose getType() gives List<SellerSet>, which lets CustomizationHandler
 * parse a JSON array into sellers. It just keeps the handler it was made by.
 */
package com.example.administrator.yituiguang.activity;

import com.example.administrator.yituiguang.entity.SellerSet;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CustomizationTypeToken extends TypeToken<List<SellerSet>> {

    final CustomizationHandler handler;

    CustomizationTypeToken(CustomizationHandler customizationHandler) {
        this.handler = customizationHandler;
    }
}
