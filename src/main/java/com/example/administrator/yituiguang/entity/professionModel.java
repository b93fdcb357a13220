/*
 * Holds one profession name, set after construction and null until setName is called.
 */
package com.example.administrator.yituiguang.entity;

/**
 * 行业下的职业。
 */
public class professionModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
