/*
 * Captures a ModifiedContent, its ComposeContext and an int index as a two-argument function of a
 * Composer and an Integer; invoke passes all five values to ModifiedContent.L4 when kind is 0 and
 * to ModifiedContent.J4 for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class ModifiedContentDispatch implements Function2 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final ModifiedContent content;
    public final ComposeContext context;
    public final int index;

    public ModifiedContentDispatch(ModifiedContent content, ComposeContext context, int index, int kind) {
        this.kind = kind;
        this.content = content;
        this.context = context;
        this.index = index;
    }

    @Override
    public Object invoke(Object param, Object param2) {
        switch (kind) {
            case 0:
                return ModifiedContent.L4(content, context, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
            default:
                return ModifiedContent.J4(content, context, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
        }
    }
}
