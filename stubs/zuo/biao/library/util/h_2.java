// Replacement for ZBLibrary's Log (zuo.biao.library.util.h_2): hands on to android.util.Log.
package zuo.biao.library.util;

import android.util.Log;

public class h_2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
