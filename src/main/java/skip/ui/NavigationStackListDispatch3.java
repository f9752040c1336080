/*
 * Captures a list and, invoked with a ComposeContext, a Composer and an Integer, forwards all four
 * to NavigationStack.o5 or NavigationStack.O5, depending on the kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

/** Lambda whose body is chosen by {@code kind}. */
public final class NavigationStackListDispatch3 implements Function3 {
    public final int kind;
    public final java.util.List items;

    /**
     * Kind comes before the list here, as in ContentLambdaDispatch3, not last as in most dispatch
     * classes.
     */
    public NavigationStackListDispatch3(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Both kinds forward the captured list with the same three arguments. Kind 0 calls
     * NavigationStack.o5, and other values call NavigationStack.O5.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
        case 0: return NavigationStack.o5(items, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        // The two targets differ only in the case of their first letter; only kind 0 reaches
        // lowercase o5.
        default: return NavigationStack.O5(items, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        }
    }
}
