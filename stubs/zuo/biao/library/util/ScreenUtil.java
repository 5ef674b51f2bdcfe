// Replacement for ZBLibrary's ScreenUtil (zuo.biao.library.util): screen size and dp conversion.
package zuo.biao.library.util;

import android.content.Context;

public class ScreenUtil {
    /** dp to pixels. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
