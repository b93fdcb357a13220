/*
 * Serializable holder for one article as the app passes it around: where it is stored on the
 * device and online, its title and share data, the ad lists shown above and below it, and running
 * totals for use, reads, clicks and shares. It has no behavior beyond field access and a debug
 * string. Serializable lets a whole News travel inside an Intent or be written to a stream, and at
 * run time that also requires the adinfo objects in both lists to be serializable.
 */
package com.example.administrator.yituiguang.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class News implements Serializable {
    private String path;// 手机内部存储地址
    private String desc;//文章简介
    /**
     * Starts as an empty list, so a News from the no-argument constructor can be appended to
     * without a null check; the full constructor and setTop_ad replace it with whatever reference
     * is passed, null included.
     */
    private List<adinfo> top_ad = new ArrayList<>();// 上ad
    /**
     * Same default and replacement rule as top_ad.
     */
    private List<adinfo> down_ad = new ArrayList<>();// 下ad
    private boolean isfloat;//true左右    false上下
    private String news_id;  // 文章ID
    private String link;//文章原地址
    private String share_link;//分享链接
    private String u_name;//城市名
    private String tel;//联系电话
    private String title;//标题
    private int s;//是否签到  0未签到   1是签到了
    private String fund_date;//日期
    private String shareadd;//分享地址
    private String ico;//图标
    private String u_id;//用户id
    /**
     * Boxed, so an unknown total can stay null; used, exposure, click and transmit all share this.
     */
    private Integer used;//总使用
    private Integer exposure;//总阅读数
    private Integer click;//总点击
    private Integer transmit;//总转发
    private String top_content;//上广告
    private String bottom_content;//下中间广告
    private String newssys_id;//系统文章id


    public News() {
    }

    /**
     * Stores each argument as given, lists included, and leaves desc null because it has no
     * parameter; parameter order differs from field order, for example share_link comes before
     * link.
     */
    public News(String path, List<adinfo> top_ad, List<adinfo> down_ad, boolean isfloat,
                String share_link, String link, String title, String ico, String news_id, String u_id,
                Integer used, Integer exposure, Integer click, Integer transmit, String top_content,
                String bottom_content, String newssys_id, String fund_date, String shareadd, String u_name, String tel, int s) {
        this.path = path;
        this.top_ad = top_ad;
        this.down_ad = down_ad;
        this.isfloat = isfloat;
        this.share_link = share_link;
        this.link = link;
        this.title = title;
        this.ico = ico;
        this.news_id = news_id;
        this.u_id = u_id;
        this.used = used;
        this.exposure = exposure;
        this.click = click;
        this.transmit = transmit;
        this.top_content = top_content;
        this.bottom_content = bottom_content;
        this.newssys_id = newssys_id;
        this.fund_date = fund_date;
        this.shareadd = shareadd;
        this.u_name = u_name;
        this.tel = tel;
        this.s = s;

    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the same field as isIsfloat().
     */
    public boolean isfloat() {
        return isfloat;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public String getFund_date() {
        return fund_date;
    }

    public void setFund_date(String fund_date) {
        this.fund_date = fund_date;
    }

    public String getShareadd() {
        return shareadd;
    }

    public void setShareadd(String shareadd) {
        this.shareadd = shareadd;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public Integer getUsed() {
        return used;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }

    public Integer getExposure() {
        return exposure;
    }

    public void setExposure(Integer exposure) {
        this.exposure = exposure;
    }

    public Integer getClick() {
        return click;
    }

    public void setClick(Integer click) {
        this.click = click;
    }

    public Integer getTransmit() {
        return transmit;
    }

    public void setTransmit(Integer transmit) {
        this.transmit = transmit;
    }

    public String getTop_content() {
        return top_content;
    }

    public void setTop_content(String top_content) {
        this.top_content = top_content;
    }

    public String getBottom_content() {
        return bottom_content;
    }

    public void setBottom_content(String bottom_content) {
        this.bottom_content = bottom_content;
    }

    public String getNewssys_id() {
        return newssys_id;
    }

    public void setNewssys_id(String newssys_id) {
        this.newssys_id = newssys_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<adinfo> getTop_ad() {
        return top_ad;
    }

    public void setTop_ad(List<adinfo> top_ad) {
        this.top_ad = top_ad;
    }

    public List<adinfo> getDown_ad() {
        return down_ad;
    }

    public void setDown_ad(List<adinfo> down_ad) {
        this.down_ad = down_ad;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public boolean isIsfloat() {
        return isfloat;
    }

    public void setIsfloat(boolean isfloat) {
        this.isfloat = isfloat;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    @Override
    public String toString() {
        // Lists fields in alphabetical order of name; the ad lists print through each adinfo's own
        // toString.
        return "News [bottom_content=" + bottom_content + ", click=" + click
                + ", down_ad=" + down_ad + ", exposure=" + exposure
                + ", fund_date=" + fund_date + ", ico=" + ico + ", isfloat="
                + isfloat + ", link=" + link + ", news_id=" + news_id
                + ", newssys_id=" + newssys_id + ", path=" + path + ", s=" + s
                + ", shareadd=" + shareadd + ", title=" + title + ", top_ad="
                + top_ad + ", top_content=" + top_content + ", transmit="
                + transmit + ", u_id=" + u_id + ", used=" + used + "]";
    }
}
