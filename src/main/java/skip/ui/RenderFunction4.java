/*
 * Adapts a captured three-argument content function into a four-argument renderer of renderable,
 * context, Composer and changed flags, forwarding to RenderModifier or View.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RenderFunction4 implements Function4 {
    // 0 renders through RenderModifier, otherwise through View.
    public final int kind;
    public final Function3 content;

    public RenderFunction4(Function3 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // All four arguments are cast before the switch, so a wrong type fails the same way
        // whatever the kind.
        Renderable renderable = (Renderable) p1;
        ComposeContext context = (ComposeContext) p2;
        Composer composer = (Composer) p3;
        int changed = (Integer) p4;
        switch (this.kind) {
            case 0: {
                return RenderModifier.renderContent(this.content, renderable, context, composer, changed);
            }
            // Any kind other than 0 uses View.renderContent.
            default: {
                return View.renderContent(this.content, renderable, context, composer, changed);
            }
        }
    }
}
