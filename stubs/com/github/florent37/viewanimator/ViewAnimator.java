// Replacement for ViewAnimator (com.github.florent37.viewanimator): a chained builder of property animations on a view.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private b_2.a_2 onStart;
    private b_2.b_3 onStop;

    private ViewAnimator(View view) {
        this.view = view;
    }

    /** Starts a builder for view. */
    public static ViewAnimator h(View view) {
        return new ViewAnimator(view);
    }

    /** Animates the alpha through values. */
    public ViewAnimator c(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, "alpha", values));
        return this;
    }

    /** Animates the background colour through colours. */
    public ViewAnimator e(int... colors) {
        animators.add(ObjectAnimator.ofArgb(view, "backgroundColor", colors));
        return this;
    }

    /** Duration in milliseconds. */
    public ViewAnimator m(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator B(b_2.a_2 onStart) {
        this.onStart = onStart;
        return this;
    }

    public ViewAnimator C(b_2.b_3 onStop) {
        this.onStop = onStop;
        return this;
    }

    /** Starts the animations together. */
    public ViewAnimator d0() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (onStart != null) onStart.a();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onStop != null) onStop.onStop();
            }
        });
        set.start();
        return this;
    }
}
