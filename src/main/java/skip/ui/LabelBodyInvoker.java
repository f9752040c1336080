/*
 * Wraps a composable body for a Label or LabeledContent as a Function2 of a Composer and a
 * changed-flags integer. The target, context, color and two integers are fixed at construction;
 * invoke adds the per-call Composer and flags and forwards everything to the title, image or
 * tinted-content renderer chosen by kind.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LabelBodyInvoker implements Function2 {
    // Selects which content body invoke renders.
    public final int kind;
    public final Object target;
    public final ComposeContext context;
    public final Color color;
    /**
     * changed and defaults are passed through untouched, and the per-call changedFlags travel
     * beside them rather than replacing them.
     */
    public final int changed;
    public final int defaults;

    public LabelBodyInvoker(Object target, ComposeContext context, Color color, int changed, int defaults, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Label label = (Label) this.target;
                Composer composer = (Composer) p1;
                // A null p2 throws NullPointerException on unboxing, and a non-Integer one throws
                // ClassCastException.
                int changedFlags = (Integer) p2;
                return Label.titleContent(label, this.context, this.color, this.changed, this.defaults, composer, changedFlags);
            }
            case 1: {
                Label label = (Label) this.target;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                return Label.imageContent(label, this.context, this.color, this.changed, this.defaults, composer, changedFlags);
            }
            default: {
                // Kinds 0 and 1 need a Label target and every other kind needs LabeledContent, so
                // pairing kind 2 with a Label fails at this cast.
                LabeledContent lc = (LabeledContent) this.target;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                return LabeledContent.tintedContent(lc, this.context, this.color, this.changed, this.defaults, composer, changedFlags);
            }
        }
    }
}
