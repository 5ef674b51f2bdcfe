/*
 * Builds a full-window overlay through Builder, whose setters write straight into one private
 * instance. show measures the lit area, adds the view to the activity's decor view and starts the
 * enter animation. dispatchDraw paints the mask and erases the lit area from it. dismiss runs the
 * exit animation, removes the view and then calls the callback given to show, which is how
 * GuideSequence chains steps. dismissed is never reset, so a view dismisses at most once.
 */
package com.quametec.ptym.control.guidview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One step of a guide: a mask over the whole window with a lit area (around a view or at a
 * given rectangle) and a text; a tap dismisses it when it is cancelable.
 */
public class GuideCaseView extends FrameLayout {

    private final Activity activity;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focus = new RectF();
    private final TextView textView;
    /**
     * ARGB translucent black, painted over the whole window.
     */
    private int maskColor = 0xCC000000;
    private FocusShape focusShape;
    private View focusView;
    private int[] focusRect;
    /**
     * In pixels, not dp: show grows the lit area by this much on every side.
     */
    private int focusPadding = 10;
    private Animation enterAnimation, exitAnimation;
    private boolean cancelable, dismissed;
    private Runnable onDismiss;

    private GuideCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        // A separate layer keeps the CLEAR paint's erasing inside this view, so the lit area shows
        // the views underneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        addView(textView);
        // The listener makes the whole mask clickable, so the mask takes every tap and none reach
        // the views underneath, whether or not the view is cancelable.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) dismiss();
            }
        });
    }

    /**
     * Reads the focus view's position and size at call time, so it must run after that view has
     * been laid out.
     */
    void show(Runnable onDismiss) {
        this.onDismiss = onDismiss;
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (focusView != null) {
            int[] viewAt = new int[2];
            int[] rootAt = new int[2];
            focusView.getLocationInWindow(viewAt);
            root.getLocationInWindow(rootAt);
            // Coordinates are relative to the decor view. A 200x50 view at (100, 300) with the
            // root at (0, 0) gives (100, 300, 300, 350); padding 10 then makes it (90, 290, 310,
            // 360).
            focus.set(viewAt[0] - rootAt[0], viewAt[1] - rootAt[1],
                    viewAt[0] - rootAt[0] + focusView.getWidth(), viewAt[1] - rootAt[1] + focusView.getHeight());
        } else if (focusRect != null) {
            // x and y are the centre of the lit area
            focus.set(focusRect[0] - focusRect[2] / 2f, focusRect[1] - focusRect[3] / 2f,
                    focusRect[0] + focusRect[2] / 2f, focusRect[1] + focusRect[3] / 2f);
        } else {
            focus.setEmpty();
        }
        // An empty area stays empty; otherwise the padding alone would light a small square around
        // the origin.
        if (!focus.isEmpty()) focus.inset(-focusPadding, -focusPadding);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (enterAnimation != null) startAnimation(enterAnimation);
    }

    public void dismiss() {
        // Returns when the view is already dismissed or was never added, so a second tap during
        // the exit animation does not remove it twice.
        if (dismissed || getParent() == null) return;
        dismissed = true;
        if (exitAnimation != null) {
            // the caller's listener of the exit animation stays; the view goes when it has run
            startAnimation(exitAnimation);
            // The delay is the animation's duration hint, so removal is timed to the animation's
            // length rather than to an end callback.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    remove();
                }
            }, exitAnimation.computeDurationHint());
        } else {
            remove();
        }
    }

    private void remove() {
        // a view removed with its animation still set is drawn on until that animation ends
        clearAnimation();
        ((ViewGroup) getParent()).removeView(this);
        // Runs after removal, so the next guide in a sequence is added only once this one is gone.
        if (onDismiss != null) onDismiss.run();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        maskPaint.setColor(maskColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        if (!focus.isEmpty()) {
            if (focusShape == FocusShape.ROUNDED_RECTANGLE) {
                // The corner radius is a quarter of the shorter side: a 220x70 area gets 17.5.
                float r = Math.min(focus.width(), focus.height()) / 4;
                canvas.drawRoundRect(focus, r, r, clearPaint);
            } else {
                canvas.drawRect(focus, clearPaint);
            }
        }
        // Children (the text view) are drawn after the mask, so they stay visible over it.
        super.dispatchDraw(canvas);
    }

    private static int dp(Context context, int value) {
        // Truncates toward zero: 5 dp at density 2.75 gives 13 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Every setter writes into the same view, and build returns that view itself, so one Builder
     * yields one view.
     */
    public static class Builder {
        private final GuideCaseView view;

        public Builder(Activity activity) {
            view = new GuideCaseView(activity);
        }

        public Builder setText(String text) {
            view.textView.setText(text);
            return this;
        }

        /** Text style (0 keeps the default), gravity in the window and margins in dp. */
        public Builder setTextPosition(int styleRes, int gravity, int left, int top, int right, int bottom) {
            if (styleRes != 0) {
                if (Build.VERSION.SDK_INT >= 23) view.textView.setTextAppearance(styleRes);
                else view.textView.setTextAppearance(view.activity, styleRes);
            }
            Context c = view.activity;
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            params.setMargins(dp(c, left), dp(c, top), dp(c, right), dp(c, bottom));
            view.textView.setLayoutParams(params);
            // The same gravity places the text view in the frame and aligns its text.
            view.textView.setGravity(gravity);
            return this;
        }

        public Builder setCancelable() {
            view.cancelable = true;
            return this;
        }

        public Builder setMaskColor(int color) {
            view.maskColor = color;
            return this;
        }

        public Builder setFocusShape(FocusShape shape) {
            view.focusShape = shape;
            return this;
        }

        public Builder setFocusView(View focusView) {
            // In show, a focus view takes precedence over a rectangle set with setFocusRect.
            view.focusView = focusView;
            return this;
        }

        /** A lit area centred at (x, y), of the given width and height, in pixels. */
        public Builder setFocusRect(int x, int y, int width, int height) {
            // (200, 400, 100, 60) lights (150, 370, 250, 430) before padding is added.
            view.focusRect = new int[]{x, y, width, height};
            return this;
        }

        public Builder setFocusPadding(int padding) {
            view.focusPadding = padding;
            return this;
        }

        public Builder setEnterAnimation(Animation animation) {
            view.enterAnimation = animation;
            return this;
        }

        public Builder setExitAnimation(Animation animation) {
            view.exitAnimation = animation;
            return this;
        }

        public GuideCaseView build() {
            return view;
        }
    }
}
