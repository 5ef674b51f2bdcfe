// Replacement for 3D TagCloud's TagCloudView (com.moxun.tagcloudlib.view): tags on a turning sphere, dragged by touch.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class TagCloudView extends ViewGroup {
    private TagsAdapter adapter;
    private float[][] points = new float[0][];
    private float speed = 2f;
    /** Direction of the turn, in radians per frame per unit of speed. */
    private float turnX = 0.003f, turnY = 0.003f;
    private boolean paused, scheduled, touching;
    private int darkColor = Color.DKGRAY, lightColor = Color.WHITE;
    private float lastX, lastY, downX, downY;
    private final int touchSlop;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            scheduled = false;
            if (paused || touching || !isAttachedToWindow()) return;
            turn(turnX * speed, turnY * speed);
            schedule();
        }
    };

    public TagCloudView(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes that the library reads here, such as darkColor, lightColor and
     * radiusPercent, are ignored by this stub. The sphere's radius is always 0.4 of the view's
     * smaller side.
     */
    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollSpeed(float speed) {
        this.speed = speed;
    }

    /** Stops or resumes the turning; a paused cloud still turns under the finger. */
    public void setPaulse(boolean paused) {
        this.paused = paused;
        schedule();
    }

    public void setDarkColor(int color) {
        darkColor = color;
        turn(0, 0);
    }

    public void setLightColor(int color) {
        lightColor = color;
        turn(0, 0);
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        int n = adapter.getCount();
        points = new float[n][];
        for (int i = 0; i < n; i++) {
            addView(adapter.getView(getContext(), i, this));
            // Even spread over the sphere: equal steps in height, golden-angle steps around.
            float y = n == 1 ? 0 : 1 - 2f * i / (n - 1);
            float r = (float) Math.sqrt(1 - y * y);
            double a = i * Math.PI * (3 - Math.sqrt(5));
            points[i] = new float[]{(float) (r * Math.cos(a)), y, (float) (r * Math.sin(a))};
        }
        requestLayout();
        schedule();
    }

    private void schedule() {
        if (!scheduled && !paused && isAttachedToWindow()) {
            scheduled = true;
            postDelayed(frame, 16);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    /** Turns the sphere about the x axis by ax and the y axis by ay, then places the tags. */
    private void turn(float ax, float ay) {
        float sx = (float) Math.sin(ax), cx = (float) Math.cos(ax), sy = (float) Math.sin(ay), cy = (float) Math.cos(ay);
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        for (int i = 0; i < points.length && i < getChildCount(); i++) {
            float[] p = points[i];
            float y = p[1] * cx - p[2] * sx, z = p[1] * sx + p[2] * cx;
            float x = p[0] * cy + z * sy;
            z = -p[0] * sy + z * cy;
            p[0] = x;
            p[1] = y;
            p[2] = z;
            float depth = (z + 1) / 2;
            View child = getChildAt(i);
            child.setTranslationX(x * radius);
            child.setTranslationY(y * radius);
            child.setTranslationZ(z);
            child.setScaleX(0.5f + depth / 2);
            child.setScaleY(0.5f + depth / 2);
            child.setAlpha(0.3f + 0.7f * depth);
            if (adapter != null) adapter.onThemeColorChanged(child, blend(darkColor, lightColor, depth));
        }
    }

    private static int blend(int from, int to, float f) {
        return Color.argb((int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2, cy = (b - t) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
        turn(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            downY = lastY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                touching = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                touching = true;
                float dx = ev.getX() - lastX, dy = ev.getY() - lastY;
                float radius = Math.max(1, Math.min(getWidth(), getHeight()) * 0.4f);
                turn(-dy / radius, dx / radius);
                if (Math.hypot(dx, dy) > 0.5) {
                    float len = (float) Math.hypot(dx, dy);
                    turnX = -0.0042f * dy / len;
                    turnY = 0.0042f * dx / len;
                }
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                schedule();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
