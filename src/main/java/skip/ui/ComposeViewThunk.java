/*
 * Turns a zero-argument content function into the three-argument composable form of context,
 * composer and change flags. The kind decides whether View.composeWithAction or
 * View.composeWithHandler receives the content along with the cast arguments.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeViewThunk implements Function3 {
    public final Function0 content;
    public final int kind;

    /**
     * The constructor takes kind before content. Every nonzero kind behaves like kind 1.
     */
    public ComposeViewThunk(final int kind, final Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        switch (kind) {
            case 0: return View.composeWithAction(content, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default: return View.composeWithHandler(content, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
