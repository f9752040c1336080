/*
 * Defers a call on a captured Image: invoking the function passes that image to AsyncImage.N4 when
 * kind is 0 and to AsyncImage.R4 otherwise, returning the routine's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ImageAction0 implements Function0 {
    public final int kind;
    public final Image image;

    public ImageAction0(Image image, int kind) {
        this.kind = kind;
        this.image = image;
    }

    @Override
    public final Object invoke() {
        Image image = this.image;
        switch (this.kind) {
            case 0: return AsyncImage.N4(image);
            default: return AsyncImage.R4(image);
        }
    }
}
