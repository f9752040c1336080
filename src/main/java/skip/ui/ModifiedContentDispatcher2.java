/*
 * Holds a ModifiedContent companion, a java.util.List of items, a context, a three-argument
 * content function and integer layout flags. When Compose invokes it with a Composer and a changed
 * integer, it forwards all seven values to one of two companion routines: kind 0 selects b, and
 * every other value selects a.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModifiedContentDispatcher2 implements Function2 {
    public final int kind;
    public final ModifiedContent.Companion companion;
    /**
     * The list reference is passed through as held; the dispatcher never reads its elements.
     */
    public final java.util.List items;
    public final ComposeContext context;
    public final Function3 content;
    public final int layoutFlags;

    public ModifiedContentDispatcher2(ModifiedContent.Companion companion, java.util.List items, ComposeContext context, Function3 content, int layoutFlags, int kind) {
        this.kind = kind;
        this.companion = companion;
        this.items = items;
        this.context = context;
        this.content = content;
        this.layoutFlags = layoutFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int changed = (Integer)p1;
        ModifiedContent.Companion companion = this.companion;
        java.util.List items = this.items;
        ComposeContext context = this.context;
        Function3 content = this.content;
        int layoutFlags = this.layoutFlags;
        // Static helpers that take the companion as their first argument
        switch (this.kind) {
            case 0: return ((ModifiedContent.Companion)null).b(companion, items, context, content, layoutFlags, composer, changed);
            default: return ((ModifiedContent.Companion)null).a(companion, items, context, content, layoutFlags, composer, changed);
        }
    }
}
