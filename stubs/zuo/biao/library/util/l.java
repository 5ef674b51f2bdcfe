// Replacement for ZBLibrary's ScreenUtil (zuo.biao.library.util.l): screen size and dp conversion.
package zuo.biao.library.util;

import android.content.Context;

public class l {
    /** dp to pixels. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in pixels. */
    public static int d(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
