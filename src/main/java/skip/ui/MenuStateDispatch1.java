/*
 * Holds a coroutine scope and two state holders and, given a Menu, forwards all four to
 * ContextMenuKt.f for kind 0 or to Menu.Companion's l for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

/** Lambda whose body is chosen by {@code kind}. */
public final class MenuStateDispatch1 implements Function1 {
    public final int kind;
    public final kotlinx.coroutines.a0 scope;
    public final androidx.compose.runtime.d1 state;
    /**
     * state and menuState share one type, so passing them to the constructor in swapped order
     * compiles and is not detected here.
     */
    public final androidx.compose.runtime.d1 menuState;

    public MenuStateDispatch1(kotlinx.coroutines.a0 scope, androidx.compose.runtime.d1 state, androidx.compose.runtime.d1 menuState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.menuState = menuState;
    }

    /**
     * Both branches receive the same scope, the two state holders and the Menu argument. Kind 0
     * goes to ContextMenuKt.f, and any other value goes through Menu.Companion.
     */
    @Override public final Object invoke(Object p1) {
        switch (kind) {
        // Only p1 is cast, to Menu, so an argument that is not a Menu throws ClassCastException
        // before either target runs.
        case 0: return ContextMenuKt.f(scope, state, menuState, (Menu)p1);
        default: return ((Menu.Companion)null).l(scope, state, menuState, (Menu)p1);
        }
    }
}
