// Replacement for linchaolong ImagePicker (com.linchaolong.android.imagepicker): picks an image, optionally crops it.
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.linchaolong.android.imagepicker.cropper.CropImage;

public class ImagePicker {
    public static final int PICK_IMAGE_REQUEST_CODE = 200;

    /** What the picker reports: crop settings, cropped image, permission refused, picked image. */
    public interface Callback {
        void cropConfig(CropImage.ActivityBuilder builder);

        void onCropImage(Uri imageUri);

        void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults);

        void onPickImage(Uri imageUri);
    }

    private String title;
    private boolean cropImage;
    private Callback callback;

    /** Title of the chooser. */
    public void setTitle(String title) {
        this.title = title;
    }

    /** Whether the picked image is cropped. */
    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    /** Opens the chooser of image sources. */
    public void startChooser(Activity activity, Callback callback) {
        this.callback = callback;
        // Only the document picker is offered and no permission is asked, so onPermissionDenied is
        // never called; the library's chooser also lists camera sources and reports a refused
        // permission through that callback.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(pick, title), PICK_IMAGE_REQUEST_CODE);
    }

    /** To be called from the activity's onActivityResult. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null || callback == null) return;
        Uri uri = data.getData();
        callback.onPickImage(uri);
        if (cropImage) {
            CropImage.ActivityBuilder builder = new CropImage.ActivityBuilder(uri);
            callback.cropConfig(builder);
            final Callback listener = callback;
            builder.start(activity, listener::onCropImage);
        }
    }
}
