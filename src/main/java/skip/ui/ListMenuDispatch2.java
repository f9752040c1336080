/*
 * Binds a java.util.List and a ComposeContext into a two-argument function that takes a Composer
 * and an Integer. All four values go to a Menu companion helper, NavigationStack.composeViews or
 * PresentationKt.composeViews.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class ListMenuDispatch2 implements Function2 {
    // Selects which call invoke makes
    public final int kind;
    public final java.util.List list;
    public final ComposeContext context;

    /**
     * Putting the context first selects kind 2, NavigationStack.composeViews, without a kind
     * parameter.
     */
    public ListMenuDispatch2(ComposeContext context, java.util.List list) {
        this.kind = 2;
        this.context = context;
        this.list = list;
    }

    /**
     * Callers pass the kind directly here. 0 and 1 pick the Menu helpers, and values above 2 or
     * below 0 reach PresentationKt.composeViews.
     */
    public ListMenuDispatch2(java.util.List list, ComposeContext context, int kind) {
        this.kind = kind;
        this.list = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: return Menu.Companion.composeItems(this.list, this.context, (androidx.compose.runtime.Composer) a, (Integer) b);
            case 1: return Menu.Companion.composeEntries(this.list, this.context, (androidx.compose.runtime.Composer) a, (Integer) b);
            case 2: return NavigationStack.composeViews(this.list, this.context, (androidx.compose.runtime.Composer) a, (Integer) b);
            default: return PresentationKt.composeViews(this.list, this.context, (androidx.compose.runtime.Composer) a, (Integer) b);
        }
    }
}
