/*
 * Read-only holder with one String field, ico, exposed only through its getter.
 */
package com.example.administrator.yituiguang.entity;

/**
 * 服务器上的模板图片（findadtemplateinfo的返回项）。
 */
public class AdTemplateInfo {
    private String ico;//图片地址

    public String getIco() {
        return ico;
    }
}
