/*
 * Pairs an industry name with its list of professionModel entries; both are set after
 * construction, and pList stays null until setPList is called.
 */
package com.example.administrator.yituiguang.entity;

import java.util.List;

/**
 * 行业，含其下的职业列表（由IndustryXmlHandler从XML读出）。
 */
public class IndustryModel {
    private String name;
    private List<professionModel> pList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<professionModel> getPList() {
        return pList;
    }

    public void setPList(List<professionModel> pList) {
        this.pList = pList;
    }
}
