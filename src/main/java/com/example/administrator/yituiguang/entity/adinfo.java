/*
 * Mutable, Serializable holder for one ad: a layout type, its text, two image strings and an image
 * source type, each with a getter and a setter.
 */
package com.example.administrator.yituiguang.entity;

import java.io.Serializable;

/**
 * 文章中的一条广告（News的top_ad/down_ad，AdTemplate中存为JSON）。Serializable，因为News随Bundle传递。
 */
public class adinfo implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping these fields makes copies serialised earlier unreadable.
     */
    private int ad_type;//0横幅  1二维码广告  2、3其他版式
    private String ad_info;//广告文字，二维码广告为"第一行-第二行"
    private String img_info;//图片地址，上传时本地图片为Base64
    private String img_path;//显示用地址
    private int img_type;//0模板图片  1本地图片

    /**
     * The no-arg constructor leaves ad_type and img_type at 0 and every String null.
     */
    public adinfo() {
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public String getAd_info() {
        return ad_info;
    }

    public void setAd_info(String ad_info) {
        this.ad_info = ad_info;
    }

    public String getImg_info() {
        return img_info;
    }

    public void setImg_info(String img_info) {
        this.img_info = img_info;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public int getImg_type() {
        return img_type;
    }

    public void setImg_type(int img_type) {
        this.img_type = img_type;
    }
}
