/*
 * Zero-argument function bound to one Menu; whenever it is invoked, it calls one of three static
 * Menu helpers picked by caseIndex.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// MARK: - Consolidated Menu Function0 switch selection.
public final class MenuFunction0Switch implements Function0 {
    public final int caseIndex;
    public final Menu menu;

    public MenuFunction0Switch(Menu menu, int caseIndex) {
        this.caseIndex = caseIndex;
        this.menu = menu;
    }

    @Override public Object invoke() {
        switch (this.caseIndex) {
            case 0: return Menu.X4(menu);
            case 1: return Menu.S4(menu);
            // Index 2 and any other unmatched value call I4.
            default: return Menu.I4(menu);
        }
    }
}
