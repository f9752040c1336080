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
    public final int changedFlags;
    public final int defaultFlags;

    public ComicPermissionDispatch(
            Object content,
            long primaryColor,
            long secondaryColor,
            int changedFlags,
            int defaultFlags,
            int selector
    ) {
        this.selector = selector;
        this.content = content;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both cases get the colors and the changed and default flags in the same order. Only the
        // content cast and the target composable differ.
        return switch (selector) {
            case 0 -> {
                ComicStyleKt.ComicHalftone(
                        (Modifier) content,
                        primaryColor,
                        secondaryColor,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        defaultFlags
                );
                yield Unit.INSTANCE;
            }
            default -> PermissionPrimerKt.recomposeComicText(
                    (String) content,
                    primaryColor,
                    secondaryColor,
                    changedFlags,
                    defaultFlags,
                    (Composer) composer,
                    (Integer) changed
            );
        };
    }
}
