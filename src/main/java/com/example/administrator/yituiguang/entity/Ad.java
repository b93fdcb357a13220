/*
 * Plain data holder for an ad: an id, an image address, a placement type, a link and two content
 * fields.
 */
package com.example.administrator.yituiguang.entity;

import java.io.Serializable;

/**
 * 广告，存于AD表（AdDao）。Serializable，因为它作为"ad"放进Bundle传给AdParticularsActivity。
 */
public class Ad implements Serializable {
    private String id;//广告ID
    private String icon;//轮播图片地址
    /**
     * Result.loadBanners keeps only type 0 for its banner and skips every other value.
     */
    private int type;//0推荐页轮播  1制作页轮播
    private String url;//广告链接
    private String content;//广告内容(HTML)
    /**
     * conten and content are separate fields; the full constructor sets them in declaration order,
     * content first.
     */
    private String conten;//广告内容(文字)

    /**
     * Leaves every String field null and type 0, the value Result.loadBanners treats as a banner
     * ad.
     */
    public Ad() {
    }

    public Ad(String id, String icon, int type, String url, String content, String conten) {
        this.id = id;
        this.icon = icon;
        this.type = type;
        this.url = url;
        this.content = content;
        this.conten = conten;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConten() {
        return conten;
    }

    public void setConten(String conten) {
        this.conten = conten;
    }
}
