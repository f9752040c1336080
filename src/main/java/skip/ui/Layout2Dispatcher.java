/*
 * Captures the renderable content, context, view, alignment and integer spacing needed by a
 * ComposeLayoutsKt layout routine. It replays them when Compose invokes the function with a
 * Composer and a changed integer. Kind picks among three routines that share one signature.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Layout2Dispatcher implements Function2 {
    public final int kind;
    public final Renderable content;
    public final ComposeContext context;
    public final View view;
    public final Alignment alignment;
    public final int spacing;

    public Layout2Dispatcher(Renderable content, ComposeContext context, View view, Alignment alignment, int spacing, int kind) {
        this.kind = kind;
        this.content = content;
        this.context = context;
        this.view = view;
        this.alignment = alignment;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int changed = (Integer)p1;
        Renderable content = this.content;
        ComposeContext context = this.context;
        View view = this.view;
        Alignment alignment = this.alignment;
        int spacing = this.spacing;
        // Kind 0 maps to l, 1 to m, and 2 or any other value to r; all receive the five captured
        // values before the two Compose arguments.
        switch (this.kind) {
            case 0: return ComposeLayoutsKt.l(content, context, view, alignment, spacing, composer, changed);
            case 1: return ComposeLayoutsKt.m(content, context, view, alignment, spacing, composer, changed);
            default: return ComposeLayoutsKt.r(content, context, view, alignment, spacing, composer, changed);
        }
    }
}
