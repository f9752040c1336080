/*
 * Applies an incoming value to one stored target: selector 0 passes the target and a Long to
 * onFrameTime, and any other selector draws a card shadow for a ComicTokens.Card.
 */
package de.obmevan.ride.design;

import androidx.compose.runtime.c1;
import androidx.compose.ui.graphics.drawscope.e;

import kotlin.jvm.functions.Function1;

public final class ComicOverlayDispatch implements Function1 {
    public final int selector;
    /**
     * Typed Object because its real type depends on the selector, so a mismatch fails only at the
     * cast in invoke.
     */
    public final Object target;

    public ComicOverlayDispatch(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (selector) {
            case 0 -> ComicIdleKt$ComicIdleOverlay$2$1.onFrameTime((c1) target, (Long) value);
            default -> ComicStyleKt.drawCardShadow((ComicTokens.Card) target, (e) value);
        };
    }
}
