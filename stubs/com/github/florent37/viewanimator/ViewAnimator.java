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
    private AnimationListener.Start onStart;
    private AnimationListener.Stop onStop;

    private ViewAnimator(View view) {
        this.view = view;
    }

    /** Starts a builder for view. */
    public static ViewAnimator animate(View view) {
        // Takes one view and returns this ViewAnimator itself, while the library's animate takes
        // any number of views and returns an AnimationBuilder that can chain further steps.
        return new ViewAnimator(view);
    }

    /** Animates the alpha through values. */
    public ViewAnimator alpha(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, "alpha", values));
        return this;
    }

    /** Animates the background colour through colours. */
    public ViewAnimator backgroundColor(int... colors) {
        animators.add(ObjectAnimator.ofArgb(view, "backgroundColor", colors));
        return this;
    }

    /** Duration in milliseconds. */
    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator onStart(AnimationListener.Start onStart) {
        this.onStart = onStart;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop onStop) {
        this.onStop = onStop;
        return this;
    }

    /** Starts the animations together. */
    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (onStart != null) onStart.onStart();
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
