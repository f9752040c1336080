/*
 * Binds an Image into a three-argument function that is called with a ComposeContext, a Composer
 * and an int flag. It routes to AsyncImage's primary image renderer for kind 0 and to the
 * secondary renderer for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class AsyncImageFunction2 implements Function3 {
    public final int kind;
    public final Image image;

    public AsyncImageFunction2(final Image image, final int kind) {
        this.kind = kind;
        this.image = image;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // A null third argument fails at the intValue unboxing, before either renderer runs.
        switch(kind) {
            case 0:
                return AsyncImage.renderImagePrimary(image, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            default:
                return AsyncImage.renderImageSecondary(image, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
    }
}
