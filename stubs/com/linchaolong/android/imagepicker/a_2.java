// Replacement for linchaolong ImagePicker (com.linchaolong.android.imagepicker) under its shortened name: picks an image, optionally crops it.
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.linchaolong.android.imagepicker.cropper.CropImage;

public class a_2 {
    public static final int PICK_IMAGE_REQUEST_CODE = 200;

    /** What the picker reports: a = crop settings, b = cropped image, c = permission refused, d = picked image. */
    public interface a_3 {
        void a(CropImage.b_2 builder);

        void b(Uri imageUri);

        void c(int requestCode, String[] permissions, int[] grantResults);

        void d(Uri imageUri);
    }

    private String title;
    private boolean cropImage;
    private a_3 callback;

    /** Title of the chooser. */
    public void p(String title) {
        this.title = title;
    }

    /** Whether the picked image is cropped. */
    public void o(boolean cropImage) {
        this.cropImage = cropImage;
    }

    /** Opens the chooser of image sources. */
    public void u(Activity activity, a_3 callback) {
        this.callback = callback;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(pick, title), PICK_IMAGE_REQUEST_CODE);
    }

    /** To be called from the activity's onActivityResult. */
    public void i(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null || callback == null) return;
        Uri uri = data.getData();
        callback.d(uri);
        if (cropImage) {
            CropImage.b_2 builder = new CropImage.b_2(uri);
            callback.a(builder);
            final a_3 listener = callback;
            builder.start(activity, listener::b);
        }
    }
}
