package skip.ui;

import kotlin.jvm.functions.Function1;

/** Lambda whose body is chosen by {@code a}. */
public final class MenuStateDispatch1 implements Function1 {
    public final int a;
    public final kotlinx.coroutines.a0 b;
    public final androidx.compose.runtime.d1 c;
    public final androidx.compose.runtime.d1 d;

    public MenuStateDispatch1(kotlinx.coroutines.a0 scope, androidx.compose.runtime.d1 state, androidx.compose.runtime.d1 menuState, int kind) {
        this.a = kind;
        this.b = scope;
        this.c = state;
        this.d = menuState;
    }

    /**
     * Both branches receive the same scope, the two state holders and the Menu argument. Kind 0
     * goes to ContextMenuKt.f, and any other value goes through Menu.Companion.
     */
    @Override public final Object invoke(Object p1) {
        switch (a) {
        case 0: return ContextMenuKt.f(b, c, d, (Menu)p1);
        default: return ((Menu.Companion)null).l(b, c, d, (Menu)p1);
        }
    }
}
