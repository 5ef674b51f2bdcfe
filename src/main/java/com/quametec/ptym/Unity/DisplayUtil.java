/*
 * Converts between dp and px using a density rounded up to fixed buckets, and caches the screen
 * size per orientation. It also detects side gesture insets and widens a DrawerLayout's edge drag
 * zone through reflection. All dp/px helpers share getDensity, and the percentage drawer helper
 * reads getScreenSize, so both follow the same bucketed and cached values.
 */
package com.quametec.ptym.Unity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;

public class DisplayUtil {

    /**
     * A shared static array that getScreenSize returns as is, so a caller writing into it changes
     * later results.
     */
    private static int[] screenSizeCache;

    public static boolean hasSystemGestureInsets(Activity activity) {
        // True only on API 29 or later with attached root insets and a non-zero left or right
        // system gesture inset.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity.getWindow().getDecorView().getRootWindowInsets() != null && (activity.getWindow().getDecorView().getRootWindowInsets().getSystemGestureInsets().left > 0 || activity.getWindow().getDecorView().getRootWindowInsets().getSystemGestureInsets().right > 0);
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, so 16 dp at
        // bucket 3 gives 48.5, truncated to 48 px.
        return (int) (dpValue * DisplayUtil.getDensity(context) + 0.5f);
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * DisplayUtil.getDensity(context) + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / DisplayUtil.getDensity(context) + 0.5f);
    }

    public static int px2dpRaw(Context ctx, float px) {
        return (int) (px / DisplayUtil.getDensity(ctx) + 0.5f);
    }

    private static float normalizeDensity(float density) {
        // Rounds up to 1, 1.5, 2 or 3, so 2.625 becomes 3 and 1.3 becomes 1.5; anything above 3 is
        // kept unchanged.
        if (density<=1){
            density = 1f;
        }else if (density<=1.5){
            density = 1.5f;
        }else if (density<=2){
            density = 2f;
        }else if (density<=3){
            density = 3f;
        }
        return density;
    }

    private static float getDensity(Context context) {
        // scaledDensity includes the user's font scale, so dp sizes here also grow with the system
        // font size.
        return normalizeDensity(context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtil.getScreenSize(context)[1];
    }

    // 宽,高
    public static int[] getScreenSize(Context context) {
        // The cache is reused only if it exceeds 480 by 800 and its landscape shape agrees with
        // the current orientation; a rotation or a smaller reading forces a fresh read.
        if (screenSizeCache != null && screenSizeCache[0] > 480 && screenSizeCache[1] > 800
                && (screenSizeCache[0] > screenSizeCache[1]) == (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            return screenSizeCache;
        }
        screenSizeCache = new int[2];
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenSizeCache[0] = displayMetrics.widthPixels;
        screenSizeCache[1] = displayMetrics.heightPixels;
        return screenSizeCache;
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtil.getScreenSize(context)[0];
    }


    // edgeSizeDp 拖动区域大小（dp）
    public static void setDrawerEdgeSize(DrawerLayout drawerLayout, float edgeSizeDp, boolean isLeft) {
        if (drawerLayout == null) return;
        try {
            //找到 ViewDragHelper 并设置 Accessible 为true
            String draggerFieldName = isLeft ? "mLeftDragger" : "mRightDragger";
            // Reaches DrawerLayout's private dragger field and ViewDragHelper's mEdgeSize by name,
            // so a missing field just leaves the drawer unchanged.
            Field draggerField = drawerLayout.getClass().getDeclaredField(draggerFieldName);
            draggerField.setAccessible(true);
            ViewDragHelper dragHelper = (ViewDragHelper) draggerField.get(drawerLayout);

            //找到 edgeSizeField 并设置 Accessible 为true
            Field edgeSizeField = dragHelper.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            // The current edge is read so that the Math.max below only ever widens the zone and
            // never narrows the default.
            int edgeSize = edgeSizeField.getInt(dragHelper);

            //设置新的边缘大小
            edgeSizeField.setInt(dragHelper, Math.max(edgeSize, DisplayUtil.dp2px(drawerLayout.getContext(), edgeSizeDp)));
        } catch (NoSuchFieldException e) {
            //忽略异常
        } catch (IllegalArgumentException e) {
            //忽略异常
        } catch (IllegalAccessException e) {
            //忽略异常
        }
    }

    // displayWidthPercentage 百分比大小
    public static void setDrawerEdgeSizeRatio(DrawerLayout drawerLayout, boolean isLeftDrawer, float displayWidthPercentage) {
        if (drawerLayout == null) return;
        try {
            String draggerFieldName = isLeftDrawer ? "mLeftDragger" : "mRightDragger";
            Field draggerField = drawerLayout.getClass().getDeclaredField(draggerFieldName);
            draggerField.setAccessible(true);
            ViewDragHelper dragHelper = (ViewDragHelper) draggerField.get(drawerLayout);
            Field edgeSizeField = dragHelper.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(dragHelper);

            // The edge becomes a fraction of the cached screen width, so 1080 px at 0.3 gives 324
            // px, unless the existing edge is already wider.
            edgeSizeField.setInt(dragHelper, Math.max(edgeSize, (int) (getScreenWidth(drawerLayout.getContext()) * displayWidthPercentage)));
        } catch (Exception e) {

        }
    }

}
