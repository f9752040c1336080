/*
 * One-argument function holding a UNMutableNotificationContent: case 0 passes it an Array, and
 * every other index passes it a Dictionary, each through a static helper whose result is returned.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Dictionary;

// MARK: - Consolidated notification content Function1 switch selection.
public final class NotificationContentFunction1Switch implements Function1 {
    public final int caseIndex;
    public final UNMutableNotificationContent content;

    public NotificationContentFunction1Switch(UNMutableNotificationContent content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override public Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: return UNMutableNotificationContent.e(content, (Array)p1);
            // Because this is the default, any index other than 0 invoked with a non-null Array
            // argument fails the Dictionary cast.
            default: return UNMutableNotificationContent.d(content, (Dictionary)p1);
        }
    }
}
