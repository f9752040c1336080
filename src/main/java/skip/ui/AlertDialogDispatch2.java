package skip.ui;

import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code a}. */
public final class AlertDialogDispatch2 implements Function2 {
    public final int a;
    public final java.util.List b;
    public final Function2 c;
    public final Function2 d;

    public AlertDialogDispatch2(java.util.List items, Function2 primary, Function2 secondary, int kind) {
        this.a = kind;
        this.b = items;
        this.c = primary;
        this.d = secondary;
    }

    /**
     * Both kinds forward the list and the two functions unchanged. Kind 0 calls
     * SkipAlertDialogKt.d, and any other value calls SkipAlertDialogKt.l.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (a) {
        case 0: return SkipAlertDialogKt.d(b, c, d, (androidx.compose.runtime.m)p1, (Integer)p2);
        default: return SkipAlertDialogKt.l(b, c, d, (androidx.compose.runtime.m)p1, (Integer)p2);
        }
    }
}
