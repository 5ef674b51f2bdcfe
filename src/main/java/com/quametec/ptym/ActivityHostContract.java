/*
 * Declares how a screen receives a horizontal fling along the bottom of the screen through
 * BaseAppCompatActivity. The host's three default methods pass the call down one to the next and
 * end in an empty method.
 */
package com.quametec.ptym;

/**
 * Contract between a screen and BaseAppCompatActivity.setContentView(int, ActivityHost).
 */
public interface ActivityHostContract {

    /**
     * Receives a horizontal fling along the bottom of the screen (true: right to left). A screen
     * overrides the one of the three names it uses; the others reach it.
     */
    interface ActivityHost {
        /**
         * Forwards to setLoadingState, which forwards to onDragBottom. A call here therefore
         * reaches the first method along that chain that the screen overrides.
         */
        default void onFinishRequest(boolean rightToLeft) {
            setLoadingState(rightToLeft);
        }

        default void setLoadingState(boolean rightToLeft) {
            onDragBottom(rightToLeft);
        }

        /**
         * End of the chain: it does nothing unless overridden, so a screen that overrides none of
         * the three ignores the fling.
         */
        default void onDragBottom(boolean rightToLeft) {
        }
    }
}
