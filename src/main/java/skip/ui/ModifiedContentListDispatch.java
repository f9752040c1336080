/*
 * Captures a ModifiedContent, its ComposeContext, a list and an int index, and acts as a
 * two-argument function of a Composer and an Integer that forwards all six values to
 * ModifiedContent.K4 for kind 0 or ModifiedContent.I4 otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class ModifiedContentListDispatch implements Function2 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final ModifiedContent content;
    public final ComposeContext context;
    /**
     * Written fully qualified because an unqualified List in this package resolves to the skip.ui
     * List type.
     */
    public final java.util.List list;
    public final int index;

    public ModifiedContentListDispatch(ModifiedContent content, ComposeContext context, java.util.List list, int index, int kind) {
        this.kind = kind;
        this.content = content;
        this.context = context;
        this.list = list;
        this.index = index;
    }

    @Override
    public Object invoke(Object param, Object param2) {
        switch (kind) {
            case 0:
                return ModifiedContent.K4(content, context, list, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
            default:
                return ModifiedContent.I4(content, context, list, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
        }
    }
}
