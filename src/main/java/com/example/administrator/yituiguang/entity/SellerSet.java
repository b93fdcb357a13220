/*
 * Read-only contact record that holds a seller's name, QQ, telephone and email as Strings, exposed
 * through getters only, with no setters or constructor arguments.
 */
package com.example.administrator.yituiguang.entity;

/**
 * 客服/商家联系方式（findseller的返回项）。
 */
public class SellerSet {
    private String sellerName;
    private String sellerQQ;
    private String sellerTel;
    private String sellerEmail;

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerQQ() {
        return sellerQQ;
    }

    public String getSellerTel() {
        return sellerTel;
    }

    public String getSellerEmail() {
        return sellerEmail;
    }
}
