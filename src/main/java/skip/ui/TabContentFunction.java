/*
 * Wraps one androidx.compose.runtime.internal.o holder into a three-argument content function used
 * by the navigation toolbar and by tabs. Kinds 0 and 1 cast the first argument to
 * androidx.compose.foundation.layout.w1 and call the two NavigationStack toolbar renderers. Any
 * other kind casts it to androidx.compose.foundation.layout.v and calls Tab.tabContent.
 */
package skip.ui;

import androidx.compose.runtime.internal.o;

import kotlin.jvm.functions.Function3;

public final class TabContentFunction implements Function3 {
    public final int kind;
    public final o holder;

    public TabContentFunction(final o holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // The third argument is forwarded as a boxed Integer, not unboxed, so null passes through.
        switch(kind) {
            case 0:
                return NavigationStack.toolbarContent(holder, (androidx.compose.foundation.layout.w1) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 1:
                return NavigationStack.toolbarContentSecondary(holder, (androidx.compose.foundation.layout.w1) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default:
                return Tab.tabContent(holder, (androidx.compose.foundation.layout.v) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
