// Replacement for Android-Image-Cropper's CropImageView (linchaolong imagepicker.cropper): an image with a movable crop frame.
package com.linchaolong.android.imagepicker.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class CropImageView extends View {
    public enum Guidelines { OFF, ON }

    public enum CropShape { RECTANGLE }

    public enum RequestSizeOptions { RESIZE_FIT }

    private final Bitmap bitmap;
    private final float aspect;
    private final boolean guidelines;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF image = new RectF(), frame = new RectF();
    private final ScaleGestureDetector scaler;
    private final boolean multiTouch;
    private float lastX, lastY;

    /** aspect is width / height of the frame, or 0 for free. */
    CropImageView(Context context, Bitmap bitmap, float aspect, Guidelines guidelines, boolean multiTouch) {
        super(context);
        this.bitmap = bitmap;
        // Without a ratio the frame still keeps the bitmap's own ratio and can be resized only by
        // pinching. In the library the frame is resized freely by dragging its edges and corners.
        this.aspect = aspect > 0 ? aspect : (float) bitmap.getWidth() / bitmap.getHeight();
        this.guidelines = guidelines == Guidelines.ON;
        this.multiTouch = multiTouch;
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float w = Math.min(frame.width() * detector.getScaleFactor(), Math.min(image.width(), image.height() * CropImageView.this.aspect));
                w = Math.max(w, image.width() / 10);
                float cx = frame.centerX(), cy = frame.centerY();
                frame.set(cx - w / 2, cy - w / CropImageView.this.aspect / 2, cx + w / 2, cy + w / CropImageView.this.aspect / 2);
                move(0, 0);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float s = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        float iw = bitmap.getWidth() * s, ih = bitmap.getHeight() * s;
        image.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
        float fw = Math.min(iw, ih * aspect), fh = fw / aspect;
        frame.set(image.centerX() - fw / 2, image.centerY() - fh / 2, image.centerX() + fw / 2, image.centerY() + fh / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, image, null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(image.left, image.top, image.right, frame.top, paint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, paint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(frame, paint);
        if (guidelines) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3, y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, paint);
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (multiTouch) scaler.onTouchEvent(event);
        if (event.getPointerCount() > 1) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) move(event.getX() - lastX, event.getY() - lastY);
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** Moves the frame, keeping it on the image. */
    private void move(float dx, float dy) {
        frame.offset(Math.max(image.left - frame.left, Math.min(image.right - frame.right, dx)),
                Math.max(image.top - frame.top, Math.min(image.bottom - frame.bottom, dy)));
        invalidate();
    }

    /** The part of the image inside the frame, at the image's own resolution. */
    Bitmap getCroppedImage() {
        float s = bitmap.getWidth() / image.width();
        int x = (int) ((frame.left - image.left) * s), y = (int) ((frame.top - image.top) * s);
        int w = Math.min(bitmap.getWidth() - x, Math.round(frame.width() * s)), h = Math.min(bitmap.getHeight() - y, Math.round(frame.height() * s));
        return Bitmap.createBitmap(bitmap, Math.max(0, x), Math.max(0, y), Math.max(1, w), Math.max(1, h), new Matrix(), true);
    }
}
