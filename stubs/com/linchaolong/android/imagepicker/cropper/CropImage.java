// Replacement for Android-Image-Cropper's CropImage (linchaolong imagepicker.cropper): the crop step, shown as a full-screen dialog.
package com.linchaolong.android.imagepicker.cropper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImage {
    public interface OnCropped {
        void cropped(Uri output);
    }

    /** The crop settings (the library's ActivityBuilder). */
    public static class ActivityBuilder {
        private final Uri source;
        private boolean multiTouch = true;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        private Uri output;
        private int requestedWidth, requestedHeight;
        private float aspect;

        public ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Whether two fingers may resize the frame. */
        public ActivityBuilder setMultiTouchEnabled(boolean multiTouch) {
            this.multiTouch = multiTouch;
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        /** Where the cropped JPEG is written. */
        public ActivityBuilder setOutputUri(Uri output) {
            this.output = output;
            return this;
        }

        /** The frame's shape; a rectangle is the one shape. */
        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            // The shape argument is ignored, so the frame is always a rectangle, while the library
            // can also draw an oval frame.
            return this;
        }

        /** The cropped image is scaled down to fit width x height. */
        public ActivityBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions options) {
            // The options argument is ignored. fit only ever shrinks the crop to lie inside width
            // x height, keeping its ratio, and never enlarges or stretches it. For example, a 1000
            // x 500 crop asked for 400 x 400 gets scale 0.4 and comes out 400 x 200.
            requestedWidth = width;
            requestedHeight = height;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectX, int aspectY) {
            aspect = aspectY > 0 ? (float) aspectX / aspectY : 0;
            return this;
        }

        /** Shows the crop screen; on confirm writes the crop and reports its uri. */
        public void start(final Activity activity, final OnCropped onCropped) {
            final Bitmap bitmap = load(activity);
            if (bitmap == null) {
                Toast.makeText(activity, "无法读取图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // Shows the crop as a full-screen dialog over this activity and hands the saved uri to
            // onCropped, whereas the library opens its own crop activity and returns the result
            // through onActivityResult.
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            final CropImageView view = new CropImageView(activity, bitmap, aspect, guidelines, multiTouch);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.BLACK);
            root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            LinearLayout bar = new LinearLayout(activity);
            Button cancel = new Button(activity), ok = new Button(activity);
            cancel.setText("取消");
            ok.setText("确定");
            bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            root.addView(bar);
            cancel.setOnClickListener(v -> dialog.dismiss());
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                Uri saved = save(activity, fit(view.getCroppedImage()));
                if (saved != null) onCropped.cropped(saved);
            });
            dialog.setContentView(root);
            dialog.show();
        }

        private Bitmap load(Activity activity) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = activity.getContentResolver().openInputStream(source)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 2048);
                options.inJustDecodeBounds = false;
                try (InputStream in = activity.getContentResolver().openInputStream(source)) {
                    return BitmapFactory.decodeStream(in, null, options);
                }
            } catch (Exception e) {
                return null;
            }
        }

        private Bitmap fit(Bitmap crop) {
            if (requestedWidth <= 0 || requestedHeight <= 0) return crop;
            float s = Math.min((float) requestedWidth / crop.getWidth(), (float) requestedHeight / crop.getHeight());
            if (s >= 1) return crop;
            return Bitmap.createScaledBitmap(crop, Math.max(1, Math.round(crop.getWidth() * s)), Math.max(1, Math.round(crop.getHeight() * s)), true);
        }

        private Uri save(Activity activity, Bitmap crop) {
            Uri target = output != null ? output : Uri.fromFile(new File(activity.getCacheDir(), "cropped.jpg"));
            try (OutputStream out = activity.getContentResolver().openOutputStream(target)) {
                crop.compress(Bitmap.CompressFormat.JPEG, 90, out);
                return target;
            } catch (Exception e) {
                Toast.makeText(activity, "保存图片失败", Toast.LENGTH_SHORT).show();
                return null;
            }
        }
    }
}
