/*
 * Walks the internal and external cache folders recursively, adding up file lengths for a readable
 * size string or deleting everything below each root. Either root may be null, for example when
 * external storage is missing, and then counts as empty.
 */
package com.quametec.ptym.Unity;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        return Formatter.formatFileSize(context, sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles gives null for a plain file, so this is where a file's own length is
            // counted.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /** Deletes what the folder holds and keeps the folder. */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // Children are emptied before delete, since File.delete fails on a folder that still holds
        // entries; the delete results are not checked.
        for (File child : children) {
            clear(child);
            child.delete();
        }
    }
}
