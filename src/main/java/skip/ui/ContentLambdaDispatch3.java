/*
 * Wraps a Function2 content and, when invoked with three arguments, forwards it with them to
 * NavigationStack.v5, NavigationStack.a5 or View.c4, depending on the kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Lambda whose body is chosen by {@code kind}. */
public final class ContentLambdaDispatch3 implements Function3 {
    public final int kind;
    public final Function2 content;

    /**
     * Takes kind first, before content, where most dispatch classes here take it last; because the
     * types differ, a swapped call does not compile.
     */
    public ContentLambdaDispatch3(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The type of the first argument depends on the kind. Kinds 0 and 1 cast it to
     * androidx.compose.foundation.layout.w1, and any other kind casts it to ComposeContext.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
        case 0: return NavigationStack.v5(content, (androidx.compose.foundation.layout.w1)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        case 1: return NavigationStack.a5(content, (androidx.compose.foundation.layout.w1)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        // Here p1 is cast to ComposeContext, so a kind-2 instance invoked with a w1 throws
        // ClassCastException.
        default: return View.c4(content, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        }
    }
}
