// Replacement for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary): a row that slides sideways to show its menus.
package com.guanaj.easyswipemenulibrary;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Children in order: the content, then the right menu (shown by a swipe to the left), then
 * optionally the left menu (shown by a swipe to the right). One row is open at a time.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    private static EasySwipeMenuLayout viewCache;
    private static State stateCache = State.CLOSE;
    private boolean canLeftSwipe = true;
    private float downX, downY, lastX;
    private boolean dragging;
    private final int touchSlop;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        // attrs only reaches ViewGroup; no content or menu ids and no swipe flags are read from
        // the layout XML, unlike the library, which finds its content and menus by those
        // attributes rather than by child order.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The open row, or null. */
    public static EasySwipeMenuLayout getViewCache() {
        return viewCache;
    }

    public static State getStateCache() {
        return stateCache;
    }

    /** Whether a swipe to the left may show the right menu. */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
    }

    /** Closes the row. */
    public void resetStatus() {
        settle(0);
    }

    private View child(int index) {
        return index < getChildCount() ? getChildAt(index) : null;
    }

    private int maxScroll() {
        View right = child(1);
        return canLeftSwipe && right != null ? right.getMeasuredWidth() : 0;
    }

    private int minScroll() {
        View left = child(2);
        return left != null ? -left.getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        View content = child(0);
        int width = resolveSize(content == null ? 0 : content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content == null ? 0 : content.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(i == 0 ? width : child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        View content = child(0), right = child(1), left = child(2);
        if (content != null) content.layout(0, 0, width, height);
        if (right != null) right.layout(width, 0, width + right.getMeasuredWidth(), height);
        if (left != null) left.layout(-left.getMeasuredWidth(), 0, 0, height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            downY = ev.getY();
            dragging = false;
            if (viewCache != null && viewCache != this) viewCache.resetStatus();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(ev);
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) && minScroll() < maxScroll()) {
            dragging = true;
            lastX = ev.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(ev)) {
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(minScroll(), Math.min(maxScroll(), x)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    int x = getScrollX();
                    settle(x > maxScroll() / 2 && x > 0 ? maxScroll() : x < minScroll() / 2 && x < 0 ? minScroll() : 0);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void settle(int target) {
        ObjectAnimator.ofInt(this, "scrollX", getScrollX(), target).setDuration(200).start();
        if (target != 0) {
            viewCache = this;
            stateCache = target > 0 ? State.RIGHTOPEN : State.LEFTOPEN;
        } else if (viewCache == this) {
            viewCache = null;
            stateCache = State.CLOSE;
        }
    }
}
