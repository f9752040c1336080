/*
 * Routes a single value to one of five targets for a stored TrainerLink: four TrainerLink handlers
 * that take a String, and a BleSpikeScreenKt helper for selector 0.
 */
package de.obmevan.ride.ble;

import androidx.compose.runtime.b0;

import kotlin.jvm.functions.Function1;

/** Forwards a single argument to the TrainerLink callback chosen by {@code selector}. */
public final class TrainerLinkDispatch implements Function1 {
    public final int selector;
    public final TrainerLink link;

    public TrainerLinkDispatch(TrainerLink link, int selector) {
        this.selector = selector;
        this.link = link;
    }

    @Override
    public final Object invoke(Object value) {
        // Selectors 1 to 3 map to status, message and log, and every value other than 0 to 3 goes
        // to acceptError.
        return switch (selector) {
            case 0 -> BleSpikeScreenKt.linkDisposable(link, (b0) value);
            case 1 -> TrainerLink.acceptStatus(link, (String) value);
            case 2 -> TrainerLink.acceptMessage(link, (String) value);
            case 3 -> TrainerLink.acceptLog(link, (String) value);
            default -> TrainerLink.acceptError(link, (String) value);
        };
    }
}
