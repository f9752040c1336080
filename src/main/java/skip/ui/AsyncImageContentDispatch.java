/*
 * Captures an AsyncImage and its ComposeContext as a four-argument function taking a coil3 object,
 * a coil3 state object, a Composer and an Integer, and passes all six values to one of three
 * static AsyncImage methods picked by kind. The branches differ only in the coil3 type the second
 * argument is cast to.
 */
package skip.ui;

import kotlin.jvm.functions.Function4;

public final class AsyncImageContentDispatch implements Function4 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final AsyncImage image;
    public final ComposeContext context;

    public AsyncImageContentDispatch(AsyncImage image, ComposeContext context, int kind) {
        this.kind = kind;
        this.image = image;
        this.context = context;
    }

    @Override
    public Object invoke(Object param, Object param2, Object param3, Object param4) {
        switch (kind) {
            case 0:
                return AsyncImage.U4(image, context, (coil3.compose.w) param, (coil3.compose.e) param2, (androidx.compose.runtime.Composer) param3, (Integer) param4);
            case 1:
                return AsyncImage.S4(image, context, (coil3.compose.w) param, (coil3.compose.f) param2, (androidx.compose.runtime.Composer) param3, (Integer) param4);
            // Kind 2 and any unlisted kind cast the second argument to coil3.compose.d; an
            // argument of another type throws ClassCastException.
            default:
                return AsyncImage.K4(image, context, (coil3.compose.w) param, (coil3.compose.d) param2, (androidx.compose.runtime.Composer) param3, (Integer) param4);
        }
    }
}
