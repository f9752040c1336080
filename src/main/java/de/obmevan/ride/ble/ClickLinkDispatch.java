/*
 * Binds a ClickLink and an address so a one-argument callback can feed values into one of three
 * ClickLink updates, always returning Unit.
 */
package de.obmevan.ride.ble;

import kotlin.jvm.functions.Function1;

/** Forwards a value for the stored address to the ClickLink callback chosen by {@code selector}. */
public final class ClickLinkDispatch implements Function1<Object, kotlin.Unit> {
    public final int selector;
    public final ClickLink link;
    public final String address;

    public ClickLinkDispatch(ClickLink link, String address, int selector) {
        this.selector = selector;
        this.link = link;
        this.address = address;
    }

    @Override
    public final kotlin.Unit invoke(Object state) {
        // Selector 1 needs a Boolean, while 0 and any other value need a String, so the wrong
        // argument type throws ClassCastException at the cast.
        switch (selector) {
            case 0 -> ClickLink.updateState(link, address, (String) state);
            case 1 -> ClickLink.updateFlag(link, address, (Boolean) state);
            default -> ClickLink.setPhase(link, address, (String) state);
        }
        return kotlin.Unit.INSTANCE;
    }
}
