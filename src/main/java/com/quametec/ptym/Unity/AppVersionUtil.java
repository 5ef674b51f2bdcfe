/*
 * Reads the installed version name from the package manager and parses it as a number through
 * StringValueParser. isAppUpgraded keeps the last seen name in the private preferences file
 * app_version, so a new name can be told apart from a repeated start.
 */
package com.quametec.ptym.Unity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The installed version of the app, and whether this is its first start since install or upgrade.
 */
public class AppVersionUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives the empty name, which getAppVersion turns into 0.
            return "";
        }
    }

    /** The version name as a number, such as 1.2 for "1.2"; 0 when it is not one. */
    public static float getAppVersion(Context context) {
        // A name with two dots, such as "1.2.3", is not a float, so it gives 0 as well.
        return StringValueParser.parseFloat(getVersionName(context), 0f);
    }

    /** True once for each version: on the first call after it is installed. */
    public static boolean isAppUpgraded(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("app_version", Context.MODE_PRIVATE);
        String current = getVersionName(activity);
        // On the first run nothing is stored and getString returns null, which never equals a
        // string, so the call returns true.
        if (current.equals(prefs.getString("last_version", null))) {
            return false;
        }
        // apply writes in the background; the value is already readable from prefs on the next
        // call.
        prefs.edit().putString("last_version", current).apply();
        return true;
    }
}
