/*
 * Captures what a navigation stack needs to draw either its top bar or its stack content, and
 * exposes it as a two-argument function that takes a Composer and an int flag. The two
 * constructors reuse the same fields for different data and each fixes kind. Invoke then casts
 * each Object field back to the type its constructor stored. Kind 0 calls
 * NavigationStack.topBarContent and any other kind calls NavigationStack.stackContent.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class NavigationStackContentFunction implements Function2 {
    public final int kind;
    public final NavigationEntryArguments arguments;
    public final ComposeContext context;
    /**
     * Holds a java.util.List of entries for kind 0 and a NavigationStack for kind 1.
     */
    public final Object entries;
    /**
     * Holds a Color for kind 0 and a Navigator.BackStackState for kind 1.
     */
    public final Object color;
    /**
     * Holds a Material3TopAppBarNavigationIconButtonStyle for kind 0 and a second
     * androidx.compose.runtime.d1 value for kind 1.
     */
    public final Object style;
    public final androidx.compose.runtime.d1 stateHolder;
    /**
     * Holds an androidx.compose.material3.h4 value for kind 0, where invoke casts it back. For
     * kind 1 it is passed to stackContent uncast.
     */
    public final Object scrollBehavior;

    /**
     * Sets kind 0, the top-bar path.
     */
    public NavigationStackContentFunction(final NavigationEntryArguments arguments, final java.util.List entries, final ComposeContext context, final Material3TopAppBarNavigationIconButtonStyle style, final androidx.compose.runtime.d1 stateHolder, final androidx.compose.material3.h4 scrollBehavior, final Color color) {
        this.kind = 0;
        this.arguments = arguments;
        this.entries = entries;
        this.context = context;
        this.style = style;
        this.stateHolder = stateHolder;
        this.scrollBehavior = scrollBehavior;
        this.color = color;
    }

    /**
     * Sets kind 1, the stack-content path. The parameters named style and color here carry an
     * androidx.compose.runtime.d1 value and a back-stack state, not a style or a color.
     */
    public NavigationStackContentFunction(final NavigationStack entries, final androidx.compose.runtime.d1 stateHolder, final androidx.compose.runtime.d1 style, final NavigationEntryArguments arguments, final ComposeContext context, final Object scrollBehavior, final Navigator.BackStackState color) {
        this.kind = 1;
        this.entries = entries;
        this.stateHolder = stateHolder;
        this.style = style;
        this.arguments = arguments;
        this.context = context;
        this.scrollBehavior = scrollBehavior;
        this.color = color;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch(kind) {
            case 0:
                return NavigationStack.topBarContent(arguments, (java.util.List) entries, context, (Material3TopAppBarNavigationIconButtonStyle) style, stateHolder, (androidx.compose.material3.h4) scrollBehavior, (Color) color, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return NavigationStack.stackContent((NavigationStack) entries, stateHolder, (androidx.compose.runtime.d1) style, arguments, context, scrollBehavior, (Navigator.BackStackState) color, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
