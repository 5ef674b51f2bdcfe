// Replacement for DragPhotoView (com.wingsofts.dragphotoview): a photo that shrinks while dragged down and reports a tap or a drag-out.
package com.wingsofts.dragphotoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A plain image view here, with no pinch zoom, whereas the library's DragPhotoView extends
 * PhotoView.
 */
public class DragPhotoView extends AppCompatImageView {
    /** Tap listener. */
    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    /** Drag-out listener: the drawn offset and scale when the finger lifted. */
    public interface OnExitListener {
        void onExit(DragPhotoView view, float translateX, float translateY, float scaleX, float scaleY);
    }

    private OnTapListener tapListener;
    private OnExitListener exitListener;
    private float minScale = 0.5f;
    private float translateX, translateY, scale = 1f;
    private float downX, downY;
    private boolean dragging;
    private final int touchSlop;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    /** After a drag-out: keeps the drawn size but anchors the image at the view's top-left, so the caller can move the view itself. */
    public void finishAnimationCallBack() {
        translateX = -getWidth() / 2f + getWidth() * scale / 2;
        translateY = -getHeight() / 2f + getHeight() * scale / 2;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.argb((int) (255 * Math.max(0f, Math.min(1f, (scale - minScale) / (1 - minScale + 1e-3f)))), 0, 0, 0));
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX, dy = event.getY() - downY;
                if (!dragging && dy > touchSlop && dy > Math.abs(dx)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    translateX = dx;
                    translateY = Math.max(0, dy);
                    scale = Math.max(minScale, 1 - translateY / Math.max(1, getHeight()));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (translateY > getHeight() / 6f && exitListener != null) {
                        exitListener.onExit(this, translateX, translateY, scale, scale);
                    } else {
                        restore();
                    }
                } else if (tapListener != null && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    tapListener.onTap(this);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) restore();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void restore() {
        final float x = translateX, y = translateY, s = scale;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(200);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            translateX = x * f;
            translateY = y * f;
            scale = 1 - (1 - s) * f;
            invalidate();
        });
        animator.start();
    }
}
