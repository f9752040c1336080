/*
 * Gives the two outcomes of an image load, success with an Image and failure with an Error, one
 * common single-argument callback shape bound to the same argument holder.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class ImageContentAdapter1 implements Function1<Object, Object> {
    public final int kind;
    public final AsyncImageBridgedContentArguments arguments;

    public ImageContentAdapter1(AsyncImageBridgedContentArguments arguments, int kind) {
        this.kind = kind;
        this.arguments = arguments;
    }

    /**
     * Kind 0 treats the argument as an Image and calls onImage. Any other kind casts it to
     * skip.lib.Error for onError, so an instance's kind must match the callback slot it fills.
     */
    @Override public final Object invoke(Object p1) {
        int kind = this.kind;
        AsyncImageBridgedContentArguments arguments = this.arguments;
        switch (kind) {
        case 0:
            return AsyncImageBridgedContentArguments.onImage(arguments, (Image)p1);
        default:
            return AsyncImageBridgedContentArguments.onError(arguments, (skip.lib.Error)p1);
        }
    }
}
