/*
 * Registers a new JPEG entry in the shared image collection through the content resolver, then
 * writes the compressed bitmap into the stream the resolver opens for it. Any failure surfaces as
 * an IOException.
 */
package com.quametec.ptym.Unity;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a picture into the phone's gallery, under Pictures/folder.
 */
public class ImageSaveUtil {

    public static void saveImage(Bitmap bitmap, Context context, String fileName, String folder, int quality) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From Android 10 the resolver places the file from the relative path itself; earlier
        // versions need the folder made and the full path given in the DATA column.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName).getAbsolutePath());
        }
        // The MIME type is always JPEG, whatever extension fileName carries.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null Uri means no entry was created, so nothing is written.
        if (uri == null) {
            throw new IOException("无法写入相册");
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // compress returns false when the bitmap cannot be encoded; quality runs from 0 to
            // 100, and the try block closes the stream either way.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("图片保存失败");
            }
        }
    }
}
