package de.obmevan.ride.design;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the comic style or primer text composable chosen by {@code selector}. */
public final class ComicPermissionDispatch implements Function2 {
    public final int selector;
    /**
     * content is a Modifier for selector 0 and a String otherwise. The constructor accepts either type,
     * so a mismatch fails only when invoke casts it.
     */
    public final Object content;
    /**
     * Both colors are kept as long values and passed through untouched.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final int widthDp;
    public final int heightDp;

    public ComicPermissionDispatch(
            Object content,
            long primaryColor,
            long secondaryColor,
            int widthDp,
            int heightDp,
            int selector
    ) {
        this.selector = selector;
        this.content = content;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both cases get the colors, width and height in the same order. Only the content cast and
        // the target composable differ.
        return switch (selector) {
            case 0 -> {
                ComicStyleKt.ComicHalftone(
                        (Modifier) content,
                        primaryColor,
                        secondaryColor,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(widthDp | 1),
                        heightDp
                );
                yield Unit.INSTANCE;
            }
            default -> PermissionPrimerKt.recomposeComicText(
                    (String) content,
                    primaryColor,
                    secondaryColor,
                    widthDp,
                    heightDp,
                    (Composer) composer,
                    (Integer) changed
            );
        };
    }
}
