/*
 * Keeps a source object, a weight and a style so Compose can later recompose either a comic icon
 * from PermissionPrimerKt or a Table through its static helper.
 */
package de.obmevan.ride.design;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import skip.ui.Table;

/** Recomposes the icon or table composable chosen by {@code selector}. */
public final class TableDesignDispatch implements Function2 {
    public final int selector;
    /**
     * Untyped because selector 0 needs the type cast in the first branch and every other selector
     * needs a Table, so a mismatch only shows up as a ClassCastException in invoke.
     */
    public final Object source;
    public final float weight;
    public final int style;

    public TableDesignDispatch(Object source, float weight, int style, int selector) {
        this.selector = selector;
        this.source = source;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return switch (selector) {
            case 0 -> PermissionPrimerKt.recomposeComicIcon(
                    (androidx.compose.ui.graphics.vector.f) source, weight, style, (Composer) composer, (Integer) changed);
            default -> Table.d5(
                    (Table) source, weight, style, (Composer) composer, (Integer) changed);
        };
    }
}
