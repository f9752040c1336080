/*
 * Packs a ComposeContext, an Alignment and a Renderable into a three-argument function that
 * renders the renderable aligned. Kind 0 calls ComposeLayoutsKt.renderAligned and any other kind
 * calls renderAlignedSecondary. Both receive the caller's first argument, a Composer and an
 * unboxed int flag.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function3;

public final class ComposeLayoutFunction implements Function3 {
    public final int kind;
    public final ComposeContext context;
    public final Alignment alignment;
    public final Renderable renderable;

    public ComposeLayoutFunction(final ComposeContext context, final Alignment alignment, final Renderable renderable, final int kind) {
        this.kind = kind;
        this.context = context;
        this.alignment = alignment;
        this.renderable = renderable;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // The captured fields are final and are passed as they are on every call, so one instance
        // can be invoked repeatedly with different composers.
        switch(kind) {
            case 0:
                return ComposeLayoutsKt.renderAligned(context, alignment, renderable, (r) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            default:
                return ComposeLayoutsKt.renderAlignedSecondary(context, alignment, renderable, (r) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
    }
}
