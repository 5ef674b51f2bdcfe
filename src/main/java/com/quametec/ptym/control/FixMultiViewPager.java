/*
 * A ViewPager that catches IllegalArgumentException thrown from the base touch interception, logs
 * it as a warning, and reports the event as not intercepted.
 */
package com.quametec.ptym.control;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class FixMultiViewPager extends ViewPager {
    private static final String TAG = FixMultiViewPager.class.getSimpleName();

    public FixMultiViewPager(Context context) {
        super(context);
    }

    public FixMultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e){
            Log.w(TAG, "onInterceptTouchEvent() ", e);
            e.printStackTrace();
        }
        // Reached only after the exception; false leaves the gesture to the child views.
        return false;
    }
}
