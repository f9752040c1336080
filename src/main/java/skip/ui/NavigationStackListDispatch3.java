package skip.ui;

import kotlin.jvm.functions.Function3;

/** Lambda whose body is chosen by {@code a}. */
public final class NavigationStackListDispatch3 implements Function3 {
    public final int a;
    public final java.util.List b;

    public NavigationStackListDispatch3(int kind, java.util.List items) {
        this.a = kind;
        this.b = items;
    }

    /**
     * Both kinds forward the captured list with the same three arguments. Kind 0 calls
     * NavigationStack.o5, and other values call NavigationStack.O5.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (a) {
        case 0: return NavigationStack.o5(b, (ComposeContext)p1, (androidx.compose.runtime.m)p2, (Integer)p3);
        default: return NavigationStack.O5(b, (ComposeContext)p1, (androidx.compose.runtime.m)p2, (Integer)p3);
        }
    }
}
