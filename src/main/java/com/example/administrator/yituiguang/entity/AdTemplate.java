/*
 * Holds one ad template in plain form: an id, a name, a creation date, top and bottom ad content
 * strings, the Toplist and Bottonlist strings, and an int type. The no-arg constructor lets
 * callers fill it field by field. The all-args constructor takes its values in field declaration
 * order.
 */
package com.example.administrator.yituiguang.entity;

/**
 * 广告模板，只存在本地AD_TEMPLATE表（AdTemplateDao）。type 0为临时模板，1为保存的模板；
 * top_content/botton_content是List<adinfo>的JSON。
 */
public class AdTemplate {
    private String id;
    private String template_name;//模板名称
    private String establish_date;//创建日期
    private String top_content;//上广告
    private String botton_content;//下广告
    /**
     * Toplist and Bottonlist keep their capitalised names, so the setters need this. to tell the
     * field from the parameter.
     */
    private String Toplist;
    private String Bottonlist;
    /**
     * type is a primitive, so a template built with the no-arg constructor reads as 0 until
     * setType is called.
     */
    private int type;

    public AdTemplate() {
    }

    /**
     * Arguments are assigned one-to-one with no checks, so null Strings are stored as given.
     */
    public AdTemplate(String id, String template_name, String establish_date, String top_content,
                      String botton_content, String Toplist, String Bottonlist, int type) {
        this.id = id;
        this.template_name = template_name;
        this.establish_date = establish_date;
        this.top_content = top_content;
        this.botton_content = botton_content;
        this.Toplist = Toplist;
        this.Bottonlist = Bottonlist;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public String getEstablish_date() {
        return establish_date;
    }

    public void setEstablish_date(String establish_date) {
        this.establish_date = establish_date;
    }

    public String getTop_content() {
        return top_content;
    }

    public void setTop_content(String top_content) {
        this.top_content = top_content;
    }

    public String getBotton_content() {
        return botton_content;
    }

    public void setBotton_content(String botton_content) {
        this.botton_content = botton_content;
    }

    public String getToplist() {
        return Toplist;
    }

    /**
     * The parameter shadows the field of the same name, so dropping this. would assign the
     * parameter to itself and leave the field unchanged.
     */
    public void setToplist(String Toplist) {
        this.Toplist = Toplist;
    }

    public String getBottonlist() {
        return Bottonlist;
    }

    public void setBottonlist(String Bottonlist) {
        this.Bottonlist = Bottonlist;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
