// Replacement for ZBLibrary's CommonUtil (zuo.biao.library.util): toasts, progress dialog, sharing, starting activities and files on external storage.
package zuo.biao.library.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class CommonUtil {
    private static ProgressDialog progressDialog;

    /** Short toast. */
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows a progress dialog, replacing the one shown before. */
    public static void showProgressDialog(Activity activity, String title, String message) {
        dismissProgressDialog(activity);
        progressDialog = ProgressDialog.show(activity, title, message);
    }

    /** Dismisses the progress dialog. */
    public static void dismissProgressDialog(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /** Lets the user choose an app to share text with. */
    public static void shareInfo(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        toActivity(context, Intent.createChooser(intent, "分享到"), -1);
    }

    /** Opens a mail app to write to address. */
    public static void sendEmail(Context context, String address) {
        toActivity(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)), -1);
    }

    /** Starts intent, for a result when requestCode >= 0 and context is an Activity. */
    public static void toActivity(Context context, Intent intent, int requestCode) {
        try {
            if (requestCode >= 0 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(context instanceof Activity ? intent : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (ActivityNotFoundException e) {
            showShortToast(context, "没有可以打开的应用");
        }
    }

    /** Whether external storage is mounted. */
    public static boolean isExitsSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The text of a file (UTF-8), or null when it cannot be read. */
    public static String readText(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves text as dir/name.suffix (UTF-8); its path, or null without external storage or on failure. */
    public static String saveTextToSDCard(String dir, String name, String suffix, String text) {
        File file = create(dir, name, suffix);
        if (file == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves a picture as dir/name.suffix (PNG for "png", else JPEG of quality 0-100); its path, or null. */
    public static String savePhotoToSDCard(String dir, String name, String suffix, Bitmap bitmap, int quality) {
        File file = create(dir, name, suffix);
        if (file == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.CompressFormat format = "png".equalsIgnoreCase(suffix) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            return bitmap.compress(format, quality, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static File create(String dir, String name, String suffix) {
        if (!isExitsSdcard()) {
            return null;
        }
        new File(dir).mkdirs();
        return new File(dir, name + "." + suffix);
    }

    /** Copies in to out, closing neither. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
