/*
 * Pairs a Function4 content block with a Renderable and exposes them as a two-argument Kotlin
 * function. invoke() forwards both, then the Composer and the unboxed Integer, to
 * PresentationKt.h0 for variant 0 or PresentationKt.R for any other variant.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PresentationComposer implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final Function4 content;
    public final Renderable renderable;

    public PresentationComposer(Function4 content, Renderable renderable, int variant) {
        this.variant = variant;
        this.content = content;
        this.renderable = renderable;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
        case 0: {
            // content is passed through here without being called; any invocation of it happens
            // inside h0 or R.
            return PresentationKt.h0(content, renderable, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        default: {
            return PresentationKt.R(content, renderable, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        }
    }
}
