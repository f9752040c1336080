package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ShapeStyleDispatch3 implements Function3 {
    public final ShapeStyle c;
    public final Shape b;
    // Selects which View lambda body this instance runs.
    public final int a;

    /**
     * Kind 0 runs View.E1 and any other kind runs View.S1. Both receive shape before style.
     */
    public ShapeStyleDispatch3(Shape shape, ShapeStyle style, int kind) {
        this.a = kind;
        this.b = shape;
        this.c = style;
    }

    @Override
    public final Object invoke(Object contextObj, Object composerObj, Object changedObj) {
        Shape shape = this.b;
        ShapeStyle style = this.c;
        // Every argument is cast before dispatch, so a wrong argument type throws
        // ClassCastException whatever the kind.
        ComposeContext ctx = (ComposeContext) contextObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) changedObj;
        return a == 0
            ? View.E1(shape, style, ctx, composer, flags)
            : View.S1(shape, style, ctx, composer, flags);
    }
}
