/*
 * Defers rendering of a permission primer panel. The JSON config, enabled flag and action callback
 * are captured here, and when Compose supplies a layout scope, Composer and changed flags, invoke
 * forwards all six to the content-panel or comic-page recomposer.
 */
package de.obmevan.ride.design;

import androidx.compose.foundation.layout.v;
import androidx.compose.foundation.layout.y;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/** Recomposes the permission primer panel chosen by {@code selector} inside its layout scope. */
public final class PermissionPrimerDispatch implements Function3 {
    public final int selector;
    public final JSONObject config;
    public final boolean enabled;
    public final Function1 onAction;

    public PermissionPrimerDispatch(
            JSONObject config,
            boolean enabled,
            Function1 onAction,
            int selector
    ) {
        this.selector = selector;
        this.config = config;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object column, Object composer, Object changed) {
        // The first argument is cast to a different scope type in each branch, so it must match
        // the selector or the cast throws. Any selector but 0 renders the comic page.
        return switch (selector) {
            case 0 -> PermissionPrimerKt.recomposeContentPanel(
                    config, enabled, onAction, (y) column, (Composer) composer, (Integer) changed);
            default -> PermissionPrimerKt.recomposeComicPage(
                    config, enabled, onAction, (v) column, (Composer) composer, (Integer) changed);
        };
    }
}
