/*
 * Wraps a list and two two-argument functions into one Function2, whose invoke forwards them,
 * together with the Composer and Integer it receives, to one of two SkipAlertDialogKt functions
 * picked by an int kind. The kind is final and set only in the constructor, so an instance always
 * calls the same target.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code kind}. */
public final class AlertDialogDispatch2 implements Function2 {
    public final int kind;
    public final java.util.List items;
    public final Function2 primary;
    public final Function2 secondary;

    public AlertDialogDispatch2(java.util.List items, Function2 primary, Function2 secondary, int kind) {
        this.kind = kind;
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Both kinds forward the list and the two functions unchanged. Kind 0 calls
     * SkipAlertDialogKt.d, and any other value calls SkipAlertDialogKt.l.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
        // p1 and p2 must be a Composer and an Integer, or the casts throw ClassCastException
        // before either target runs.
        case 0: return SkipAlertDialogKt.d(items, primary, secondary, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        default: return SkipAlertDialogKt.l(items, primary, secondary, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
