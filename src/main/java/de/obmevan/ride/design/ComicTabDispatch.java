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
    public final int changedFlags;

    public ComicTabDispatch(Function3 content, int changedFlags, int selector) {
        this.selector = selector;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Selector 0 renders the comic page, 1 calls P4, and any other value calls L4. All three
        // get the same content and changed flags.
        return switch (selector) {
            case 0 -> {
                ComicStyleKt.ComicPage(content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                yield Unit.INSTANCE;
            }
            case 1 -> TabView.P4(content, changedFlags, (Composer) composer, (Integer) changed);
            default -> TabView.L4(content, changedFlags, (Composer) composer, (Integer) changed);
        };
    }
}
