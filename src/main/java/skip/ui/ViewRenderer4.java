/*
 * Pairs a View with an Alignment and exposes them as a four-argument render callback that takes a
 * Renderable, a ComposeContext, a Composer and an Integer.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class ViewRenderer4 implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final View view;
    public final Alignment alignment;

    public ViewRenderer4(View view, Alignment alignment, int kind) {
        this.kind = kind;
        this.view = view;
        this.alignment = alignment;
    }

    /**
     * Kind 0 runs renderAligned0, kind 1 runs renderAligned1, and every other value runs
     * renderAligned2. The captured view and alignment are passed to each unchanged.
     */
    @Override public final Object invoke(Object a, Object b, Object c, Object d) {
        switch (kind) {
        case 0:
            return View.renderAligned0(view, alignment, (Renderable)a, (ComposeContext)b, (Composer)c, (Integer)d);
        case 1:
            return View.renderAligned1(view, alignment, (Renderable)a, (ComposeContext)b, (Composer)c, (Integer)d);
        default:
            return View.renderAligned2(view, alignment, (Renderable)a, (ComposeContext)b, (Composer)c, (Integer)d);
        }
    }
}
