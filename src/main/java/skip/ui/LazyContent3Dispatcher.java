/*
 * Adapts ten item-content routines from the lazy grid and lazy stack views to the three-argument
 * item lambda that Compose lazy layouts call with an item scope, a Composer and a changed integer.
 * The captured content and context are passed first, followed by the scope cast to the type each
 * target needs.
 */
package skip.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyContent3Dispatcher implements Function3 {
    public final int kind;
    public final Renderable content;
    public final ComposeContext context;

    public LazyContent3Dispatcher(Renderable content, ComposeContext context, int kind) {
        this.kind = kind;
        this.content = content;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        Renderable content = this.content;
        ComposeContext context = this.context;
        // Kinds 0-1 and 5-6 are grid routines; 2-4, 7-9 and any unlisted value are stack routines.
        // Passing a grid kind an argument that is not a LazyGridItemScope throws
        // ClassCastException.
        switch (this.kind) {
            case 0: return LazyHGrid.b5(content, context, (LazyGridItemScope)scope, composer, changed);
            case 1: return LazyHGrid.Z4(content, context, (LazyGridItemScope)scope, composer, changed);
            case 2: return LazyHStack.Q4(content, context, (LazyItemScope)scope, composer, changed);
            case 3: return LazyHStack.V4(content, context, (LazyItemScope)scope, composer, changed);
            case 4: return LazyHStack.d5(content, context, (LazyItemScope)scope, composer, changed);
            case 5: return LazyVGrid.m5(content, context, (LazyGridItemScope)scope, composer, changed);
            case 6: return LazyVGrid.a5(content, context, (LazyGridItemScope)scope, composer, changed);
            case 7: return LazyVStack.K4(content, context, (LazyItemScope)scope, composer, changed);
            case 8: return LazyVStack.j5(content, context, (LazyItemScope)scope, composer, changed);
            default: return LazyVStack.O4(content, context, (LazyItemScope)scope, composer, changed);
        }
    }
}
