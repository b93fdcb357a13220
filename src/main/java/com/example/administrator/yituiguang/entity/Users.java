/*
 * Mutable user record with ten String fields and one primitive int type, each with a getter and a
 * setter. The all-args constructor takes the fields in declaration order. UsersDao.readEntity
 * calls that constructor with cursor columns in the same order, so reordering the parameters here
 * must be matched there and in the USERS column list. The no-arg constructor leaves every String
 * null and type at 0.
 */
package com.example.administrator.yituiguang.entity;

/**
 * 用户，存于USERS表（UsersDao），也是登录、注册、修改资料时服务器返回的JSON。
 */
public class Users {
    private String id;//用户ID
    private String tel;//手机号
    private String u_name;//用户名
    /**
     * Both kinds of value named beside this field share one String, and nothing in this class
     * tells them apart.
     */
    private String u_ico;//头像地址，上传时为Base64
    private String company;//公司名称
    private String principal;//负责人
    private String principal_tel;//负责人电话
    private String business_scope;//行业
    private String intro;//公司简介
    /**
     * Kept as text, and nothing here parses or checks it against the pattern noted beside the
     * field.
     */
    private String regdate;//注册时间 yyyy-MM-dd HH:mm:ss
    /**
     * Being a primitive, type is never null; a Users built with the no-arg constructor reads as 0
     * until setType is called.
     */
    private int type;//0未激活  1已激活

    public Users() {
    }

    /**
     * Values are stored exactly as passed, with no validation, so a null id is accepted here even
     * though the USERS primary key rejects it on insert.
     */
    public Users(String id, String tel, String u_name, String u_ico, String company, String principal,
                 String principal_tel, String business_scope, String intro, String regdate, int type) {
        this.id = id;
        this.tel = tel;
        this.u_name = u_name;
        this.u_ico = u_ico;
        this.company = company;
        this.principal = principal;
        this.principal_tel = principal_tel;
        this.business_scope = business_scope;
        this.intro = intro;
        this.regdate = regdate;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getU_ico() {
        return u_ico;
    }

    public void setU_ico(String u_ico) {
        this.u_ico = u_ico;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipal_tel() {
        return principal_tel;
    }

    public void setPrincipal_tel(String principal_tel) {
        this.principal_tel = principal_tel;
    }

    public String getBusiness_scope() {
        return business_scope;
    }

    public void setBusiness_scope(String business_scope) {
        this.business_scope = business_scope;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
