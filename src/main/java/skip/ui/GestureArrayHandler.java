/*
 * Wraps a ModifiedGesture as a Kotlin Function1 that casts its argument to Array and forwards both
 * to ModifiedGesture.j for classId 0, or to ModifiedGesture.i for any other id.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class GestureArrayHandler implements Function1 {
    public final ModifiedGesture gesture;
    public final int classId;

    public GestureArrayHandler(final ModifiedGesture gesture, final int classId) {
        this.classId = classId;
        this.gesture = gesture;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.classId) {
            case 0: {
                return ModifiedGesture.j(this.gesture, (Array)o);
            }
            default: {
                return ModifiedGesture.i(this.gesture, (Array)o);
            }
        }
    }
}
