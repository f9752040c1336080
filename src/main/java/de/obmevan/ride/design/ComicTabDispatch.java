package de.obmevan.ride.design;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import skip.ui.TabView;

/** Recomposes the comic page or tab composable chosen by {@code selector}. */
public final class ComicTabDispatch implements Function2 {
    public final int selector;
    public final Function3 content;
    public final int tabIndex;

    public ComicTabDispatch(Function3 content, int tabIndex, int selector) {
        this.selector = selector;
        this.content = content;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Selector 0 renders the comic page, 1 calls P4, and any other value calls L4. All three
        // get the same content and tab index.
        return switch (selector) {
            case 0 -> {
                ComicStyleKt.ComicPage(content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(tabIndex | 1));
                yield Unit.INSTANCE;
            }
            case 1 -> TabView.P4(content, tabIndex, (Composer) composer, (Integer) changed);
            default -> TabView.L4(content, tabIndex, (Composer) composer, (Integer) changed);
        };
    }
}
