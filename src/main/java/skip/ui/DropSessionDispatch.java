/*
 * Binds a DropSession into a one-argument function that forwards it with a CGSize, a CGPoint or a
 * DropOperation.Set, depending on kind, to one of three static DropSession methods.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.lib.CGSize;

public final class DropSessionDispatch implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final DropSession session;

    public DropSessionDispatch(DropSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                return DropSession.b(session, (CGSize) param);
            case 1:
                return DropSession.c(session, (CGPoint) param);
            // Any kind but 0 and 1 expects a DropOperation.Set.
            default:
                return DropSession.a(session, (DropOperation.Set) param);
        }
    }
}
