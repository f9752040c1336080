package de.obmevan.ride.core;

import android.widget.FrameLayout;

/** Runs one of two UnityEmbed steps; the constructor used picks which one. */
public final class UnityEmbedRunnable implements Runnable {
    public final int selector;
    public final int index;
    public final FrameLayout primaryView;
    public final int count;
    public final FrameLayout secondaryView;

    /**
     * The two constructors differ only in parameter order. Putting count before or after the
     * second view picks recoverSurface or recoverResume.
     */
    public UnityEmbedRunnable(int index, FrameLayout primaryView, int count, FrameLayout secondaryView) {
        this.selector = 0;
        this.index = index;
        this.primaryView = primaryView;
        this.count = count;
        this.secondaryView = secondaryView;
    }

    public UnityEmbedRunnable(int index, FrameLayout primaryView, FrameLayout secondaryView, int count) {
        this.selector = 1;
        this.index = index;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.count = count;
    }

    @Override
    public final void run() {
        // Both steps get the same four values in the same order, whichever constructor stored
        // them.
        switch (selector) {
            case 0 -> UnityEmbed.recoverSurface(index, primaryView, count, secondaryView);
            default -> UnityEmbed.recoverResume(index, primaryView, count, secondaryView);
        }
    }
}
