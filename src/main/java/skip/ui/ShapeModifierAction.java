/*
 * Wraps a ModifiedShape as a Kotlin Function1. For classId 0 and 1 it casts the argument to Array
 * and calls ModifiedShape.L4 or M4; for any other id it casts the argument to ShapeStyle and calls
 * ModifiedShape.I4.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class ShapeModifierAction implements Function1 {
    public final ModifiedShape shape;
    public final int classId;

    public ShapeModifierAction(final ModifiedShape shape, final int classId) {
        this.classId = classId;
        this.shape = shape;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.classId) {
            case 0: {
                return ModifiedShape.L4(this.shape, (Array)o);
            }
            case 1: {
                return ModifiedShape.M4(this.shape, (Array)o);
            }
            default: {
                return ModifiedShape.I4(this.shape, (ShapeStyle)o);
            }
        }
    }
}
