// Replacement for ZBLibrary's DataKeeper (zuo.biao.library.util.d_2): the app's folders on external storage.
package zuo.biao.library.util;

import android.os.Environment;

public class d_2 {
    /** Root folder of the app's files; each folder below ends with '/'. */
    public static final String h = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ptym/";
    /** Downloads (the splash animation). */
    public static final String k = h + "download/";
    /** Pictures (background image). */
    public static final String l = h + "image/";
    /** Saved QR code pictures. */
    public static final String m = h + "qrcode/";
    /** Backups of the cast records. */
    public static final String n = h + "backup/";
    /** Backups of the local tags. */
    public static final String o = h + "tagbackup/";
}
