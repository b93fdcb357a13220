/*
 * Simple pair of name and id for an ad image category.
 */
package com.example.administrator.yituiguang.entity;

/**
 * 广告图片分类，存于AD_CLASS表（AdClassDao）。id为""的一项是"全部"。
 */
public class AdClass {
    private String c_name;//分类名称
    private String id;//分类ID

    public AdClass() {
    }

    /**
     * The arguments come in the order name then id, the same order AdClassDao.readEntity passes
     * the columns.
     */
    public AdClass(String c_name, String id) {
        this.c_name = c_name;
        this.id = id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
