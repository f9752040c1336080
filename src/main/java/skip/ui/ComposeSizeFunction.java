/*
 * Captures a width, height, context, content and index into a two-argument function that takes a
 * Composer and an int flag. The constructor used decides the kind. Passing a Function3 as content
 * sets kind 0 and routes to ComposeLayoutsKt.layoutSized. Passing a Renderable as the first
 * argument sets kind 1 and routes to renderSized.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSizeFunction implements Function2 {
    public final int kind;
    public final int index;
    public final double height;
    public final double width;
    public final ComposeContext context;
    /**
     * Typed as Object so it can hold either content form. Invoke casts it back according to kind,
     * and each constructor pairs its kind with the matching content type.
     */
    public final Object content;

    /**
     * Sets kind 0, so invoke later casts content to Function3 and calls layoutSized.
     */
    public ComposeSizeFunction(final double width, final double height, final ComposeContext context, final Function3 content, final int index) {
        this.kind = 0;
        this.width = width;
        this.height = height;
        this.context = context;
        this.content = content;
        this.index = index;
    }

    /**
     * Sets kind 1, so invoke later casts content to Renderable and calls renderSized.
     */
    public ComposeSizeFunction(final Renderable content, final double width, final double height, final ComposeContext context, final int index) {
        this.kind = 1;
        this.content = content;
        this.width = width;
        this.height = height;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch(kind) {
            case 0:
                return ComposeLayoutsKt.layoutSized(width, height, context, (Function3) content, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return ComposeLayoutsKt.renderSized((Renderable) content, width, height, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
