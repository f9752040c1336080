/*
 * Holds a TabView, its ComposeContext and the tab entry arguments, and exposes them as a
 * two-argument composable. The kind is not passed in. It is chosen by which constructor is called,
 * and it decides whether tab content or a tab item is rendered.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class TabViewComposeThunk implements Function2 {
    public final TabView tabView;
    public final ComposeContext context;
    public final TabEntryArguments arguments;
    public final int kind;

    /**
     * Selects kind 0, which renders tab content, by taking arguments before context. Because both
     * constructors take the same three types, the argument order alone decides which one is used.
     */
    public TabViewComposeThunk(final TabView tabView, final TabEntryArguments arguments, final ComposeContext context) {
        this.kind = 0;
        this.tabView = tabView;
        this.arguments = arguments;
        this.context = context;
    }

    /**
     * Selects kind 1, which renders a tab item, by taking context before arguments.
     */
    public TabViewComposeThunk(final TabView tabView, final ComposeContext context, final TabEntryArguments arguments) {
        this.kind = 1;
        this.tabView = tabView;
        this.context = context;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Only the two constructors set kind, so the default branch here is reached only for kind
        // 1.
        switch (kind) {
            case 0: return TabView.renderTabContent(tabView, context, arguments, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default: return TabView.renderTabItem(tabView, context, arguments, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
