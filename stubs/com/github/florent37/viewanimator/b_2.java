// Replacement for ViewAnimator's AnimationListener (com.github.florent37.viewanimator) under its shortened name.
package com.github.florent37.viewanimator;

public interface b_2 {
    /** Runs as the animation starts. */
    interface a_2 {
        void a();
    }

    /** Runs when the animation ends. */
    interface b_3 {
        void onStop();
    }
}
