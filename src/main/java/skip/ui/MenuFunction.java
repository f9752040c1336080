/*
 * Captures a Color, a list of menu items and a ComposeContext, and exposes them as a two-argument
 * function that takes a Composer and an int flag. Kind 0 routes to renderItems and any other kind
 * to renderItemsSecondary, and each receives all three captured values.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class MenuFunction implements Function2 {
    public final int kind;
    public final Color color;
    /**
     * Held as a raw List and passed to the renderer by reference on every call.
     */
    public final java.util.List items;
    public final ComposeContext context;

    public MenuFunction(final Color color, final java.util.List items, final ComposeContext context, final int kind) {
        this.kind = kind;
        this.color = color;
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch(kind) {
            case 0:
                return ((Menu.Companion) null).renderItems(color, items, context, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return ((Menu.Companion) null).renderItemsSecondary(color, items, context, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
