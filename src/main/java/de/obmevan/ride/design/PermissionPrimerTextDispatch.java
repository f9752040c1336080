/*
 * Stores the text, checked state, change callback and two integer parameters of a permission
 * primer screen so Compose can recompose it by calling this with a Composer and changed flags.
 */
package de.obmevan.ride.design;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the permission primer screen variant chosen by {@code selector}. */
public final class PermissionPrimerTextDispatch implements Function2 {
    public final int selector;
    public final String text;
    public final boolean checked;
    /**
     * Passed through to the recomposer untouched, since this class never calls it itself.
     */
    public final Function1 onChange;
    public final int padding;
    public final int extra;

    public PermissionPrimerTextDispatch(
            String text,
            boolean checked,
            Function1 onChange,
            int padding,
            int extra,
            int selector
    ) {
        this.selector = selector;
        this.text = text;
        this.checked = checked;
        this.onChange = onChange;
        this.padding = padding;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches receive identical arguments: selector 0 uses
        // recomposePermissionPrimerScreen and every other value uses
        // recomposePermissionPrimerScreenAgain, so the selector only decides which recomposer is
        // reached.
        return switch (selector) {
            case 0 -> PermissionPrimerKt.recomposePermissionPrimerScreen(
                    text, checked, onChange, padding, extra,
                    (Composer) composer, (Integer) changed);
            default -> PermissionPrimerKt.recomposePermissionPrimerScreenAgain(
                    text, checked, onChange, padding, extra,
                    (Composer) composer, (Integer) changed);
        };
    }
}
