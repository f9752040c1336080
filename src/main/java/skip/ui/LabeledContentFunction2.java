/*
 * Turns a LabeledContent and its context into a Function2 of a Composer and changed flags that
 * renders the label, the value or the whole row, depending on kind.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LabeledContentFunction2 implements Function2 {
    // Selects which labeled content body invoke renders.
    public final int kind;
    public final LabeledContent content;
    public final ComposeContext context;
    public final int changed;

    public LabeledContentFunction2(LabeledContent content, ComposeContext context, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.context = context;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The final fields are read into locals once before the switch, so every branch sees the
        // same three values.
        int flags = this.changed;
        ComposeContext context = this.context;
        LabeledContent lc = this.content;
        // Kind 0 renders the label, 1 the value, and anything else, negatives included, the row.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // The captured flags and the per-call changedFlags go in as separate arguments, so
                // the renderer gets both the value from construction time and the one from this
                // call.
                return LabeledContent.labelContent(lc, context, flags, composer, changedFlags);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                return LabeledContent.valueContent(lc, context, flags, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                return LabeledContent.rowContent(lc, context, flags, composer, changedFlags);
            }
        }
    }
}
