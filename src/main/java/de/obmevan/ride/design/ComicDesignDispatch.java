/*
 * Captures a label and level so Compose can later recompose a ComicIdle overlay by calling this
 * with a Composer and changed flags.
 */
package de.obmevan.ride.design;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Recomposes the ComicIdle composable chosen by {@code selector}. */
public final class ComicDesignDispatch implements Function2 {
    public final int selector;
    public final String label;
    public final int level;

    public ComicDesignDispatch(String label, int level, int selector) {
        this.selector = selector;
        this.label = label;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches pass the same arguments: selector 0 picks recomposeOverlayAgain and every
        // other value picks recomposeOverlay.
        return switch (selector) {
            case 0 -> ComicIdleKt.recomposeOverlayAgain(
                    label, level, (Composer) composer, (Integer) changed);
            default -> ComicIdleKt.recomposeOverlay(
                    label, level, (Composer) composer, (Integer) changed);
        };
    }
}
