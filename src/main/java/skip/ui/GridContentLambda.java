/*
 * Item content for lazy grids. It captures a modifier, a ComposeContext, the user's item builder
 * and the item collection, and exposes them as a four-argument Kotlin function. The grid calls
 * invoke for each item with its item scope, the boxed index, a Composer and change flags. Kind
 * routes that call to the horizontal or the vertical grid's itemContent. Kind is set by which
 * constructor is used, not passed in.
 */
package skip.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import skip.lib.RandomAccessCollection;

public final class GridContentLambda implements Function4 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final androidx.compose.ui.e modifier;
    public final ComposeContext context;
    public final Function4 content;
    public final RandomAccessCollection collection;

    /**
     * Modifier first builds kind 1, the LazyVGrid item. The two constructors differ only in the
     * order of their first two parameters, so swapping those arguments silently picks the other
     * grid.
     */
    public GridContentLambda(androidx.compose.ui.e modifier, ComposeContext context, Function4 content, RandomAccessCollection collection ) {
        this.kind = 1;
        this.modifier = modifier;
        this.context = context;
        this.content = content;
        this.collection = collection;
    }

    /**
     * The context comes first, so this builds kind 0, the LazyHGrid item. The swap keeps the
     * modifier in the same field in both kinds.
     */
    public GridContentLambda(ComposeContext context, androidx.compose.ui.e modifier, Function4 content, RandomAccessCollection collection ) {
        this.kind = 0;
        this.modifier = modifier;
        this.context = context;
        this.content = content;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0:
                return LazyHGrid.itemContent(modifier, context, content, collection, (LazyGridItemScope)p1, (Integer)p2, (Composer)p3, (Integer)p4);
            // Any kind other than 0 renders a LazyVGrid item.
            default:
                return LazyVGrid.itemContent(modifier, context, content, collection, (LazyGridItemScope)p1, (Integer)p2, (Composer)p3, (Integer)p4);
        }
    }

}
