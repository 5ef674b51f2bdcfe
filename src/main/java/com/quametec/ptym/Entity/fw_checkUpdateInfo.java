/*
 * Pairs a splash version string with an app version string; both start null, and the setters store
 * whatever they are given without format checks.
 */
package com.quametec.ptym.Entity;

public class fw_checkUpdateInfo {
    private String CurrentSplashVersion;//当前Splash版本号
    private String AppCurrentVersion;//当前App 版本号

    public String getAppCurrentVersion() {
        return AppCurrentVersion;
    }

    public String getCurrentSplashVersion() {
        return CurrentSplashVersion;
    }

    public void setAppCurrentVersion(String appCurrentVersion) {
        AppCurrentVersion = appCurrentVersion;
    }

    public void setCurrentSplashVersion(String currentSplashVersion) {
        CurrentSplashVersion = currentSplashVersion;
    }
}
