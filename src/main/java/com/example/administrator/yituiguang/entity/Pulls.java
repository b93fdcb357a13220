/*
 * Read-only message record of title, send date, numeric type and content, exposed through getters
 * only.
 */
package com.example.administrator.yituiguang.entity;

import java.io.Serializable;

/**
 * 推送消息（findpulls的返回项）。Serializable，因为它作为"pulls"放进Bundle。
 */
public class Pulls implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and changing
     * these fields makes earlier serialised copies unreadable.
     */
    private String title;//标题
    private String send_date;//发送时间
    private int type;//1文字  2HTML  3链接
    private String content;//内容

    public String getTitle() {
        return title;
    }

    public String getSend_date() {
        return send_date;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
