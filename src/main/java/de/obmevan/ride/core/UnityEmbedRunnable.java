package de.obmevan.ride.core;

import android.widget.FrameLayout;

/** Runs one of two UnityEmbed steps; the constructor used picks which one. */
public final class UnityEmbedRunnable implements Runnable {
    public final int selector;
    public final int attempt;
    public final FrameLayout layout;
    public final int tries;
    public final FrameLayout view;

    /**
     * The two constructors differ only in parameter order. Putting tries before or after the
     * view picks recoverSurface or recoverResume.
     */
    public UnityEmbedRunnable(int attempt, FrameLayout layout, int tries, FrameLayout view) {
        this.selector = 0;
        this.attempt = attempt;
        this.layout = layout;
        this.tries = tries;
        this.view = view;
    }

    public UnityEmbedRunnable(int attempt, FrameLayout layout, FrameLayout view, int tries) {
        this.selector = 1;
        this.attempt = attempt;
        this.layout = layout;
        this.view = view;
        this.tries = tries;
    }

    @Override
    public final void run() {
        // Both steps get the same four values in the same order, whichever constructor stored
        // them.
        switch (selector) {
            case 0 -> UnityEmbed.recoverSurface(attempt, layout, tries, view);
            default -> UnityEmbed.recoverResume(attempt, layout, tries, view);
        }
    }
}
