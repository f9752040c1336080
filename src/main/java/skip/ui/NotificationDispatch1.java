/*
 * Binds a UNNotificationContent to a one-argument callback whose argument type depends on kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Dictionary;

/**
 * Function1 dispatch for UNNotificationContent; kind 0 takes an Array, others a Dictionary.
 */
public final class NotificationDispatch1 implements Function1 {
    public final UNNotificationContent content;
    public final int kind;

    public NotificationDispatch1(UNNotificationContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override public final Object invoke(Object p1) {
        UNNotificationContent content = this.content;

        // Kind 0 casts p1 to Array and calls UNNotificationContent.a. Any other kind casts it to
        // Dictionary and calls c, so passing the other collection type throws ClassCastException.
        switch (kind) {
            case 0: return UNNotificationContent.a(content, (Array) p1);
            default: return UNNotificationContent.c(content, (Dictionary) p1);
        }
    }
}
