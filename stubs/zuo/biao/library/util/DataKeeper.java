// Replacement for ZBLibrary's DataKeeper (zuo.biao.library.util): the app's folders on external storage.
package zuo.biao.library.util;

import android.os.Environment;

public class DataKeeper {
    /** Root folder of the app's files; each folder below ends with '/'. */
    public static final String fileRootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ptym/";
    /** Downloads (the splash animation). */
    public static final String downloadPath = fileRootPath + "download/";
    /** Pictures (background image). */
    public static final String imagePath = fileRootPath + "image/";
    /** Saved QR code pictures. */
    public static final String qrcodePath = fileRootPath + "qrcode/";
    /** Backups of the cast records. */
    public static final String backupPath = fileRootPath + "backup/";
    /** Backups of the local tags. */
    public static final String tagBackupPath = fileRootPath + "tagbackup/";
}
