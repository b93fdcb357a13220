/*
 * Read-only update record holding a version string, its description and a download URL, exposed
 * through getters only.
 */
package com.example.administrator.yituiguang.entity;

/**
 * 版本信息（findversion的返回）：版本号为十进制数字，如"1.3"。
 */
public class Version {
    private String version;//版本号
    private String descs;//更新说明
    private String url;//安装包下载地址

    public String getVersion() {
        return version;
    }

    public String getDescs() {
        return descs;
    }

    public String getUrl() {
        return url;
    }
}
