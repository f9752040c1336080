/*
 * Binds a Label and a ComposeContext into a two-argument function taking a Composer and an
 * Integer. All four values go to either Label.composeLabel or Label.composeContent.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LabelDispatch2 implements Function2 {
    // Selects which call invoke makes
    public final int kind;
    public final Label owner;
    public final ComposeContext context;

    public LabelDispatch2(Label owner, ComposeContext context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Kind 0 selects composeLabel; every other value, not only 1, selects composeContent.
        switch (this.kind) {
            case 0: return Label.composeLabel(this.owner, this.context, (androidx.compose.runtime.Composer) a, (Integer) b);
            default: return Label.composeContent(this.owner, this.context, (androidx.compose.runtime.Composer) a, (Integer) b);
        }
    }
}
