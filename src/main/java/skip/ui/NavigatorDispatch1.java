/*
 * Binds a Navigator and, given one argument, calls the one of seven static Navigator methods that
 * the kind selects and returns that method's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

/** Lambda whose body is chosen by {@code kind}. */
public final class NavigatorDispatch1 implements Function1 {
    public final int kind;
    public final Navigator navigator;

    public NavigatorDispatch1(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    /**
     * The type of p1 depends on the kind: Dictionary for 0, 1 and 4, Binding for 2 and 3, l2 for
     * 5, and otherwise androidx.navigation3.runtime.f.
     */
    @Override public final Object invoke(Object p1) {
        switch (kind) {
        // Three kinds take a Dictionary but call different methods: 0 calls g, 1 calls j and 4
        // calls e.
        case 0: return Navigator.g(navigator, (Dictionary)p1);
        case 1: return Navigator.j(navigator, (Dictionary)p1);
        case 2: return Navigator.i(navigator, (Binding)p1);
        case 3: return Navigator.b(navigator, (Binding)p1);
        case 4: return Navigator.e(navigator, (Dictionary)p1);
        case 5: return Navigator.h(navigator, (androidx.compose.ui.platform.l2)p1);
        // Kind 6, and any value outside 0 to 5 including negative ones, reaches Navigator.d with
        // p1 cast to androidx.navigation3.runtime.f.
        default: return Navigator.d(navigator, (androidx.navigation3.runtime.f)p1);
        }
    }
}
