/*
 * Packages a modifier, a context, a content function and a selection binding as a Kotlin
 * Function4. Each call forwards them to LazyHGrid.K4 or LazyVGrid.X4, together with the item
 * scope, an int, a Composer and a second int. No classId parameter is taken; the constructor
 * chosen fixes it instead.
 */
package skip.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class LazyGridContentBuilder implements Function4 {
    public final androidx.compose.ui.e modifier;
    public final ComposeContext context;
    public final Function5 content;
    public final Binding selection;
    public final int classId;

    /**
     * Putting modifier before context selects classId 1, so invoke goes to LazyVGrid.X4.
     */
    public LazyGridContentBuilder(final androidx.compose.ui.e modifier, final ComposeContext context, final Function5 content, final Binding selection) {
        this.classId = 1;
        this.modifier = modifier;
        this.context = context;
        this.content = content;
        this.selection = selection;
    }

    /**
     * Putting context before modifier selects classId 0 and the LazyHGrid.K4 route; both helpers
     * still receive modifier first, then context.
     */
    public LazyGridContentBuilder(final ComposeContext context, final androidx.compose.ui.e modifier, final Function5 content, final Binding selection) {
        this.classId = 0;
        this.context = context;
        this.modifier = modifier;
        this.content = content;
        this.selection = selection;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // Both int arguments are unboxed from Object, so null in either position throws
        // NullPointerException.
        switch (this.classId) {
            case 0: {
                return LazyHGrid.K4(
                        this.modifier,
                        this.context,
                        this.content,
                        this.selection,
                        (LazyGridItemScope)o,
                        (int)o2,
                        (Composer)o3,
                        (int)o4
                );
            }
            default: {
                return LazyVGrid.X4(
                        this.modifier,
                        this.context,
                        this.content,
                        this.selection,
                        (LazyGridItemScope)o,
                        (int)o2,
                        (Composer)o3,
                        (int)o4
                );
            }
        }
    }
}
