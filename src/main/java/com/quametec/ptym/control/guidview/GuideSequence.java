/*
 * Queues guide views and shows them in add order; each view's dismiss callback calls start to show
 * the next one.
 */
package com.quametec.ptym.control.guidview;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows guide views one after another: the next one appears when the one before is dismissed.
 */
public class GuideSequence {

    private final Queue<GuideCaseView> views = new LinkedList<>();

    public GuideSequence add(GuideCaseView view) {
        views.add(view);
        return this;
    }

    public void start() {
        GuideCaseView next = views.poll();
        // An empty queue ends the chain; a view that is never dismissed stalls it.
        if (next == null) return;
        next.show(new Runnable() {
            @Override
            public void run() {
                start();
            }
        });
    }
}
