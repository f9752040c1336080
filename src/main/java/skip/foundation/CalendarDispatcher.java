/*
 * Binds a Calendar to one of two single-argument helpers, selected by the constructor's selector.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class CalendarDispatcher implements Function1 {
    // Injected dependencies
    public final Calendar calendar;

    // Captured parameters
    public final int selector;

    public CalendarDispatcher(Calendar calendar, int selector) {
        this.selector = selector;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                // The fully qualified java.util.Calendar is needed because the unqualified
                // Calendar here names the package's own class.
                return Calendar.platformCalendarLambda(calendar, (java.util.Calendar)p0);
            }
            default: {
                return Calendar.timeZoneLambda(calendar, (TimeZone)p0);
            }
        }
    }
}
