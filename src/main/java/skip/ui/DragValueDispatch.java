/*
 * Adapts a DragGesture.Value into a one-argument function; invoke forwards the value and its
 * argument to one of seven static Value methods, and the type the argument must have depends on
 * the branch: CGPoint, CGSize or Date.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.CGPoint;
import skip.lib.CGSize;

public final class DragValueDispatch implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final DragGesture.Value value;

    public DragValueDispatch(DragGesture.Value value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                // Kinds 0, 1 and the default branch all take a CGPoint, so passing a CGSize to any
                // of them throws ClassCastException.
                return DragGesture.Value.c(value, (CGPoint) param);
            case 1:
                return DragGesture.Value.b(value, (CGPoint) param);
            case 2:
                return DragGesture.Value.a(value, (CGSize) param);
            case 3:
                return DragGesture.Value.e(value, (CGSize) param);
            case 4:
                return DragGesture.Value.d(value, (CGSize) param);
            case 5:
                return DragGesture.Value.f(value, (Date) param);
            // Kind 6 and above, and negatives, end here.
            default:
                return DragGesture.Value.g(value, (CGPoint) param);
        }
    }
}
