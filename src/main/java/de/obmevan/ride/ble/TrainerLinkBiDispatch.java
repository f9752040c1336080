/*
 * Lets a two-argument callback taking a UUID and a byte array reach one of three TrainerLink
 * handlers, chosen once at construction, and returns that handler's result.
 */
package de.obmevan.ride.ble;

import java.util.UUID;

import kotlin.jvm.functions.Function2;

/** Forwards a UUID and its value to the TrainerLink callback chosen by {@code selector}. */
public final class TrainerLinkBiDispatch implements Function2 {
    public final int selector;
    public final TrainerLink link;

    public TrainerLinkBiDispatch(TrainerLink link, int selector) {
        this.selector = selector;
        this.link = link;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both arguments are cast before the switch, so a wrong argument type fails here for every
        // selector, including the default that serves all values other than 0 and 1.
        UUID uuid = (UUID) arg0;
        byte[] value = (byte[]) arg1;
        return switch (selector) {
            case 0 -> TrainerLink.onValueNotified(link, uuid, value);
            case 1 -> TrainerLink.onValueRead(link, uuid, value);
            default -> TrainerLink.onValueReceived(link, uuid, value);
        };
    }
}
