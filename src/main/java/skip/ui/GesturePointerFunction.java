/*
 * Two-argument companion to GestureDragHandler: invoke takes a pointer change and a drag amount
 * and forwards them, with the captured state holders and density, to onDrag of one of two gesture
 * blocks. Kind 0 selects GestureModifier$addGestures$5$1, any other kind $6$1. Building both
 * classes from the same state objects gives the pointer-change and drag callbacks the same
 * holders.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s2;
import androidx.compose.ui.geometry.a;

import kotlin.jvm.functions.Function2;

public final class GesturePointerFunction implements Function2 {
    // Selects which gesture callback invoke forwards to.
    public final int kind;
    public final androidx.compose.ui.unit.c density;
    public final androidx.compose.runtime.d1 offsetState;
    public final androidx.compose.runtime.d1 startState;
    public final androidx.compose.runtime.d1 draggingState;
    public final s2 gestureState;
    public final androidx.compose.runtime.d1 lastState;

    /**
     * Density is last in this constructor but first in the onDrag call, ahead of offsetState,
     * which is the reverse of the order onPointerChange uses.
     */
    public GesturePointerFunction(int kind, androidx.compose.runtime.d1 offsetState, androidx.compose.runtime.d1 startState, androidx.compose.runtime.d1 draggingState, androidx.compose.runtime.d1 lastState, s2 gestureState, androidx.compose.ui.unit.c density) {
        this.kind = kind;
        this.density = density;
        this.offsetState = offsetState;
        this.startState = startState;
        this.draggingState = draggingState;
        this.gestureState = gestureState;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 takes the second block.
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.input.pointer.v change = (androidx.compose.ui.input.pointer.v) p1;
                // Both arguments are cast before dispatch; a wrong type for either throws
                // ClassCastException.
                a dragAmount = (a) p2;
                return GestureModifier$addGestures$5$1.onDrag(this.density, this.offsetState, this.startState, this.draggingState, this.gestureState, this.lastState, change, dragAmount);
            }
            default: {
                androidx.compose.ui.input.pointer.v change = (androidx.compose.ui.input.pointer.v) p1;
                a dragAmount = (a) p2;
                return GestureModifier$addGestures$6$1.onDrag(this.density, this.offsetState, this.startState, this.draggingState, this.gestureState, this.lastState, change, dragAmount);
            }
        }
    }
}
