/*
 * Wraps one of two boundary-composing functions as a two-argument callback that takes a Composer
 * and an Integer. The captured storage and context are passed unchanged to whichever function the
 * kind selects.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BoundaryBuilder2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final AndroidCompositionBoundaryStorage storage;
    public final ComposeContext context;

    public BoundaryBuilder2(AndroidCompositionBoundaryStorage storage, ComposeContext context, int kind) {
        this.kind = kind;
        this.storage = storage;
        this.context = context;
    }

    /**
     * Kind 0 selects composeBoundary0, and every other value, including negatives, selects
     * composeBoundary1. The second argument is unboxed to int here, so a null in that position
     * throws NullPointerException before either function runs.
     */
    @Override public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        ComposeContext context = this.context;
        AndroidCompositionBoundaryStorage storage = this.storage;
        Composer composer = (Composer)a;
        int changed = (Integer)b;
        switch (kind) {
        case 0:
            return AndroidCompositionBoundary.composeBoundary0(storage, context, composer, changed);
        default:
            return AndroidCompositionBoundary.composeBoundary1(storage, context, composer, changed);
        }
    }
}
