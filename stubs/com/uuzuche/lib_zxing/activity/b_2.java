// Replacement for zxing-library's CodeUtils (com.uuzuche.lib_zxing.activity) under its shortened name: decoding with zxing core, the scan fragment's layout and light.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class b_2 {
    public static final String LAYOUT_ID = "layout_id";
    /** Whether the flash light is asked to be on (the camera is a stand-in, so there is no lamp to switch). */
    static boolean lightOn;

    /** The result of decoding: b = decoded text, a = nothing found. */
    public interface a_2 {
        void b(Bitmap bitmap, String result);

        void a();
    }

    /** Decodes the QR code in the image file at path. */
    public static void a(String path, a_2 callback) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        decode(bitmap, callback);
    }

    static void decode(Bitmap bitmap, a_2 callback) {
        String text = bitmap == null ? null : decode(bitmap);
        if (text == null) callback.a();
        else callback.b(bitmap, text);
    }

    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    /** Gives the scan fragment the layout it shows. */
    public static void e(com.uuzuche.lib_zxing.activity.a_2 fragment, int layoutId) {
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(args);
    }

    /** Switches the flash light. */
    public static void d(boolean on) {
        lightOn = on;
    }
}
