/*
 * Carries a current app version and a download location as two strings, each read and written
 * through a plain getter and setter with no checking or defaults.
 */
package com.quametec.ptym.Entity;

public class fw_checkAppUpDateInfo {
    private String AppCurrentVersion;// 当前App 版本号
    private String AppDownloadAdd;// 当前App 下载地址

    public String getAppCurrentVersion() {
        return AppCurrentVersion;
    }

    public String getAppDownloadAdd() {
        return AppDownloadAdd;
    }

    public void setAppCurrentVersion(String appCurrentVersion) {
        AppCurrentVersion = appCurrentVersion;
    }

    public void setAppDownloadAdd(String appDownloadAdd) {
        AppDownloadAdd = appDownloadAdd;
    }
}
