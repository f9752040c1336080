/*
 * Packs the state holders and density of a gesture into a one-argument function that receives each
 * pointer change and hands it, with the captured values, to onPointerChange of one of two gesture
 * blocks. Kind 0 selects GestureModifier$addGestures$5$1, any other kind
 * GestureModifier$addGestures$6$1. Both blocks receive the same six captured values in the same
 * order.
 */
package skip.ui;

import androidx.compose.runtime.s2;

import kotlin.jvm.functions.Function1;

public final class GestureDragHandler implements Function1 {
    // Selects which gesture callback invoke forwards to.
    public final int kind;
    /**
     * The state objects are held by reference and never replaced, so the same objects reach the
     * handler on every invoke.
     */
    public final androidx.compose.runtime.d1 offsetState;
    public final androidx.compose.ui.unit.c density;
    public final androidx.compose.runtime.d1 startState;
    public final androidx.compose.runtime.d1 draggingState;
    public final s2 gestureState;
    public final androidx.compose.runtime.d1 lastState;

    /**
     * Density comes last here but is passed second to onPointerChange, so callers must follow this
     * constructor's order, not the handler's.
     */
    public GestureDragHandler(int kind, androidx.compose.runtime.d1 offsetState, androidx.compose.runtime.d1 startState, androidx.compose.runtime.d1 draggingState, androidx.compose.runtime.d1 lastState, s2 gestureState, androidx.compose.ui.unit.c density) {
        this.kind = kind;
        this.offsetState = offsetState;
        this.density = density;
        this.startState = startState;
        this.draggingState = draggingState;
        this.gestureState = gestureState;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // The argument is cast before the call, so a wrong argument type fails here with
                // ClassCastException rather than inside the handler.
                androidx.compose.ui.input.pointer.v change = (androidx.compose.ui.input.pointer.v) p1;
                return GestureModifier$addGestures$5$1.onPointerChange(this.offsetState, this.density, this.startState, this.draggingState, this.gestureState, this.lastState, change);
            }
            default: {
                androidx.compose.ui.input.pointer.v change = (androidx.compose.ui.input.pointer.v) p1;
                return GestureModifier$addGestures$6$1.onPointerChange(this.offsetState, this.density, this.startState, this.draggingState, this.gestureState, this.lastState, change);
            }
        }
    }
}
