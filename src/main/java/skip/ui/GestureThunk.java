/*
 * Wraps a zero-argument function as a one-argument callback for gesture and view-state events. The
 * kind picks the handler, and the handler receives the wrapped function together with the event
 * value.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GestureThunk implements Function1 {
    public final Function0 function;
    public final int kind;

    public GestureThunk(final int kind, final Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(final Object value) {
        // Kinds 0 and 1 cast the value to the gesture event type, and kinds 2 and 3 cast it to
        // Boolean. Kind 3 also serves as the fallback for every out-of-range kind.
        switch (kind) {
            case 0: return BridgedGesture.onGestureStart(function, (kotlin.e0) value);
            case 1: return BridgedGesture.onGestureEnd(function, (kotlin.e0) value);
            case 2: return View.onFocusChanged(function, (Boolean) value);
            default: return View.onVisibilityChanged(function, (Boolean) value);
        }
    }
}
