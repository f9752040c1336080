/*
 * Bundles an Image and the values it needs for rendering into a two-argument composable function.
 * These values are asset info, text, scale, content mode, context and an index. Kind 0 calls
 * renderAssetImage and any other kind calls renderPlaceholderImage, and both receive the same
 * fields in the same order.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class ImageComposeThunk implements Function2 {
    public final Image image;
    public final AssetImageInfo info;
    public final Text text;
    /**
     * The scale is a boxed Double, so it can carry null through to the renderer.
     */
    public final Double scale;
    public final ContentMode mode;
    public final ComposeContext context;
    public final int index;
    public final int kind;

    public ImageComposeThunk(final Image image, final AssetImageInfo info, final Text text, final Double scale, final ContentMode mode, final ComposeContext context, final int index, final int kind) {
        this.image = image;
        this.info = info;
        this.text = text;
        this.scale = scale;
        this.mode = mode;
        this.context = context;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The composer and change flags are cast at call time.
        switch (kind) {
            case 0: return Image.renderAssetImage(image, info, text, scale, mode, context, index, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default: return Image.renderPlaceholderImage(image, info, text, scale, mode, context, index, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
