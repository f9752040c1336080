/*
 * Binds a RotateGesture.Value into one-argument callbacks, where each kind expects a different
 * argument type: 0 a UnitPoint, 1 a Date, 2 and 3 an Angle, and any other kind a CGPoint. Invoke
 * casts the argument to that type and returns the result of the matching RotateGesture.Value
 * method.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.CGPoint;

public final class RotateGestureCallback implements Function1 {
    public final int kind;
    public final RotateGesture.Value gestureValue;

    public RotateGestureCallback(final RotateGesture.Value gestureValue, final int kind) {
        this.kind = kind;
        this.gestureValue = gestureValue;
    }

    @Override
    public final Object invoke(final Object p1) {
        // Kinds 2 and 3 both accept an Angle but call different methods, so swapping them changes
        // which method receives it without any cast error.
        switch(kind) {
            case 0:
                return RotateGesture.Value.onUnitPoint(gestureValue, (UnitPoint) p1);
            case 1:
                return RotateGesture.Value.onDate(gestureValue, (Date) p1);
            case 2:
                return RotateGesture.Value.onAngle(gestureValue, (Angle) p1);
            case 3:
                return RotateGesture.Value.onSecondAngle(gestureValue, (Angle) p1);
            default:
                return RotateGesture.Value.onPoint(gestureValue, (CGPoint) p1);
        }
    }
}
