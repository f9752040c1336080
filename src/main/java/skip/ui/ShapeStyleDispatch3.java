/*
 * Carries a Shape and a ShapeStyle into a three-argument function that, invoked with a
 * ComposeContext, a Composer and an Integer, passes them to View.E1 or View.S1. The constructor
 * takes shape before style, matching the target methods, while the fields are declared style
 * first; the declaration order has no effect on the values passed.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ShapeStyleDispatch3 implements Function3 {
    public final ShapeStyle style;
    public final Shape shape;
    // Selects which View lambda body this instance runs.
    public final int kind;

    /**
     * Kind 0 runs View.E1 and any other kind runs View.S1. Both receive shape before style.
     */
    public ShapeStyleDispatch3(Shape shape, ShapeStyle style, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.style = style;
    }

    @Override
    public final Object invoke(Object contextObj, Object composerObj, Object changedObj) {
        Shape shape = this.shape;
        ShapeStyle style = this.style;
        // Every argument is cast before dispatch, so a wrong argument type throws
        // ClassCastException whatever the kind.
        ComposeContext ctx = (ComposeContext) contextObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Unboxing throws NullPointerException when changedObj is null, before either body runs.
        int flags = (Integer) changedObj;
        return kind == 0
            ? View.E1(shape, style, ctx, composer, flags)
            : View.S1(shape, style, ctx, composer, flags);
    }
}
