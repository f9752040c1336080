/*
 * Wraps a NavigationDestinationItemWrapper as a three-argument function of a ComposeContext, a
 * Composer and an int, and forwards the wrapper with those arguments to one of two of its static
 * methods.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class NavigationDestinationFunction implements Function3 {
    public final int index;
    public final NavigationDestinationItemWrapper wrapper;

    public NavigationDestinationFunction(NavigationDestinationItemWrapper wrapper, int index) {
        this.index = index;
        this.wrapper = wrapper;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        NavigationDestinationItemWrapper wrapper = this.wrapper;
        // All three arguments are cast or unboxed before the switch, so a wrong type fails before
        // either target runs.
        ComposeContext composeContext = (ComposeContext) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        // Index 0 calls K4 and any other index calls J4.
        switch (this.index) {
            case 0:
                return NavigationDestinationItemWrapper.K4(wrapper, composeContext, composer, changed);
            default:
                return NavigationDestinationItemWrapper.J4(wrapper, composeContext, composer, changed);
        }
    }
}
