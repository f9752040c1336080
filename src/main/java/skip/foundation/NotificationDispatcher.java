/*
 * Binds a Notification to one of two single-argument helpers chosen by the selector.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class NotificationDispatcher implements Function1 {
    // Injected dependencies
    public final Notification notification;

    // Captured parameters
    public final int selector;

    public NotificationDispatcher(Notification notification, int selector) {
        this.selector = selector;
        this.notification = notification;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                return Notification.dictionaryLambda(notification, (Dictionary)p0);
            }
            default: {
                // Every selector except 0 lands here, where the argument is passed uncast, so any
                // object, including null, is accepted without a cast check.
                return Notification.objectLambda(notification, p0);
            }
        }
    }
}
