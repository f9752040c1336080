/*
 * Captures an AsyncImage, its ComposeContext and an int index, and exposes them as a two-argument
 * function of a Composer and an Integer, forwarding all five values to one of three static
 * AsyncImage methods picked by kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class AsyncImageDispatch implements Function2 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final AsyncImage image;
    public final ComposeContext context;
    public final int index;

    public AsyncImageDispatch(AsyncImage image, ComposeContext context, int index, int kind) {
        this.kind = kind;
        this.image = image;
        this.context = context;
        this.index = index;
    }

    @Override
    public Object invoke(Object param, Object param2) {
        switch (kind) {
            case 0:
                return AsyncImage.T4(image, context, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
            case 1:
                return AsyncImage.V4(image, context, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
            // Kind 2 and every unlisted kind end here, with the same arguments as the other
            // branches.
            default:
                return AsyncImage.M4(image, context, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
        }
    }
}
