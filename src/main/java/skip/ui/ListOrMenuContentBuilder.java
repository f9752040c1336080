/*
 * Serves as a Kotlin Function3 for either a List or a Menu, storing its captured values in
 * Object-typed fields and casting them back in invoke. The constructor used sets classId. The List
 * overload gives 0 and routes to List.o5 with a LazyItemScope argument. The Menu overload gives 1
 * and routes to Menu.Q4 with an r argument.
 */
package skip.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function3;

public final class ListOrMenuContentBuilder implements Function3 {
    public final Object contents;
    /**
     * Holds a ListStyling when built for a List but a ComposeContext when built for a Menu, so its
     * type depends on classId.
     */
    public final Object inset;
    public final boolean inline;
    public final Object listContentContext;
    public final int classId;

    public ListOrMenuContentBuilder(final List contents, final ListStyling inset, final boolean inline, final ListArguments listContentContext) {
        this.classId = 0;
        this.contents = contents;
        this.inset = inset;
        this.inline = inline;
        this.listContentContext = listContentContext;
    }

    public ListOrMenuContentBuilder(final Menu contents, final boolean inline, final ComposeContext inset, final ComposeContext listContentContext) {
        this.classId = 1;
        this.contents = contents;
        this.inline = inline;
        this.inset = inset;
        this.listContentContext = listContentContext;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.classId) {
            case 0: {
                return List.o5(
                        (List)this.contents,
                        (ListStyling)this.inset,
                        this.inline,
                        (ListArguments)this.listContentContext,
                        (LazyItemScope)o,
                        (Composer)o2,
                        (int)o3
                );
            }
            // Any classId other than 0 lands here; the casts of the stored fields match only
            // because the Menu constructor is the one that sets a non-zero id.
            default: {
                return Menu.Q4(
                        (Menu)this.contents,
                        this.inline,
                        (ComposeContext)this.inset,
                        (ComposeContext)this.listContentContext,
                        (r)o,
                        (Composer)o2,
                        (int)o3
                );
            }
        }
    }
}
