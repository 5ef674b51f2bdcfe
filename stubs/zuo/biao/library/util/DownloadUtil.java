// Replacement for ZBLibrary's DownloadUtil (zuo.biao.library.util): downloads a file over HTTP and opens a file.
package zuo.biao.library.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtil {
    private static final String TAG = "DownloadUtil";

    /** Downloads url into dir/name, blocking, keeping an older file there on failure; the file, or null. Call it off the main thread. */
    public static File downLoadFile(Context context, String name, String dir, String url) {
        File file = new File(dir, name);
        File part = new File(dir, name + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            new File(dir).mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                CommonUtil.copy(in, out);
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot rename " + part);
            }
            return file;
        } catch (IOException e) {
            Log.e(TAG, "downLoadFile  download failed", e);
            part.delete();
            return null;
        }
    }

    /** Opens file with an app that views its type. */
    public static void openFile(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setDataAndType(Uri.fromFile(file), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "openFile  cannot open " + file, e);
        }
    }
}
