/*
 * Binds a DateComponents instance to one of three single-argument helpers; the selector picks the
 * helper and the type the argument is cast to.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class DateComponentsDispatcher implements Function1 {
    // Injected dependencies
    public final DateComponents components;

    // Captured parameters
    public final int selector;

    public DateComponentsDispatcher(DateComponents components, int selector) {
        this.selector = selector;
        this.components = components;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                // Unlike the other two branches, selector 0 forwards to a Calendar helper, though
                // it still passes the stored DateComponents first.
                return Calendar.componentLambda(components, (Calendar.Component)p0);
            }
            case 1: {
                return DateComponents.calendarLambda(components, (Calendar)p0);
            }
            default: {
                return DateComponents.timeZoneLambda(components, (TimeZone)p0);
            }
        }
    }
}
