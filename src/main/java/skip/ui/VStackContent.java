/*
 * Wraps a VStack's children, the stack, a flag, a captured changed value and a context into a
 * Function2 of a Composer and flags that renders either the regular or the lazy stack body, chosen
 * by kind.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class VStackContent implements Function2 {
    // Selects which stack body invoke renders.
    public final int kind;
    /**
     * The children list is held by reference, so each invoke renders the list's current contents.
     */
    public final java.util.List children;
    public final VStack stack;
    /**
     * flag is passed through unchanged to both bodies; it does not affect which body is chosen.
     */
    public final boolean flag;
    public final int changed;
    public final ComposeContext context;

    public VStackContent(java.util.List children, VStack stack, boolean flag, int changed, ComposeContext context, int kind) {
        this.kind = kind;
        this.children = children;
        this.stack = stack;
        this.flag = flag;
        this.changed = changed;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 renders stackContent; all other values render lazyStackContent.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // The per-call flags go last, after the captured changed value, so the two are
                // kept separate.
                int flags = (Integer) p2;
                return VStack.stackContent(this.children, this.stack, this.flag, this.changed, this.context, composer, flags);
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                return VStack.lazyStackContent(this.children, this.stack, this.flag, this.changed, this.context, composer, flags);
            }
        }
    }
}
