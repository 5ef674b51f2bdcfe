/*
 * Gives file-based code a path for a picked Uri: a file Uri yields its own path, and any other
 * content is streamed into a new file in the app's cache.
 */
package com.quametec.ptym.Unity;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri into a file path that file-based code can read.
 */
public class UriUtils {

    /** The path of a file Uri; the content of any other Uri is copied to a file in the cache first. */
    public static String getFilePath(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The time stamp makes each call write a new file, so two picks never overwrite each
        // other.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream; only the bytes actually read are written
            // from the buffer.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file.getAbsolutePath();
    }
}
