// Replacement for ViewAnimator's AnimationListener (com.github.florent37.viewanimator).
package com.github.florent37.viewanimator;

public interface AnimationListener {
    /** Runs as the animation starts. */
    interface Start {
        void onStart();
    }

    /** Runs when the animation ends. */
    interface Stop {
        void onStop();
    }
}
