/*
 * Maps the configuration's screen size class to 3 for xlarge, 2 for large and 1 for anything
 * smaller or undefined. It computes this once and reuses that first result for the rest of the
 * process, even after configuration changes.
 */
package com.quametec.ptym.Unity;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenLayout {
    private static boolean sHasComputed = false;
    private static int sScreenLayout = 0;

    private static int computeScreenLayout(Context context) {
        int sl = context.getResources().getConfiguration().screenLayout;
        sl = sl & Configuration.SCREENLAYOUT_SIZE_MASK;

        if (sl >= Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            return 3;
        } else if (sl >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return 2;
        }
        return 1;
    }

    public static int getScreenLayout(Context context) {
        if (sHasComputed) {
            return sScreenLayout;
        }
        sScreenLayout = computeScreenLayout(context);
        sHasComputed = true;
        return sScreenLayout;
    }

}
