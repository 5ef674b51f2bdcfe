/*
 * Test helper that polls a condition while letting both real threads and the main looper run, so a
 * test can wait for background work and for callbacks posted back to the main thread. It fails the
 * test if the condition does not hold in time.
 */
package com.quametec.ptym;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting in the screen tests for work that ends on another thread, such as a reply from the server stand-in. */
public final class Await {
    private Await() {
    }

    /** Lets background threads and the main looper (its clock too) run until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds: each sleeps 50 ms of real time for other threads, then advances the
        // main looper's clock by 100 ms and runs what falls due. That gives up to about 15 s of
        // real time and 30 s of looper time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so a condition that turns true during the last round
        // still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
