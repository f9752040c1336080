/*
 * Defers building navigation-stack path state or tab-view state from a captured Java list until
 * the no-argument invoke is called.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    // 0 builds navigation stack state, otherwise tab view state.
    public final int kind;
    public final java.util.List items;

    public ListSupplier(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // The same list reference is passed on each call, so repeated invokes build state from
        // whatever the list holds at that moment.
        java.util.List list = this.items;
        switch (this.kind) {
            case 0:
                return NavigationStack.pathState(list);
            default:
                return TabView.tabState(list);
        }
    }
}
