// Stand-in for the Baidu Mobile Stat SDK's StatService (an analytics service): calls are accepted, nothing is sent.
package com.baidu.mobstat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class StatService {
    /** The app key from the manifest meta-data BaiduMobAd_STAT_ID, or null. */
    public static String getAppKey(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString("BaiduMobAd_STAT_ID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The body is empty here, while the SDK's init starts its statistics collection with this key
     * and channel.
     */
    public static void init(Context context, String appKey, String channel) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void autoTrace(Context context, boolean trace, boolean webview) {
    }
}
