/*
 * Turns a captured no-argument action into another no-argument function whose call hands that
 * action to one of nineteen static routines chosen by kind. The dispatcher adds no logic beyond
 * this lookup.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher0 implements Function0 {
    public final int kind;
    /**
     * The same action instance goes to whichever routine kind selects; this class never invokes it
     * directly.
     */
    public final Function0 action;

    public ActionDispatcher0(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        // Kinds 0 through 17 map one-to-one to the cases below; 18 and any value outside that
        // range reach View.S0.
        switch (this.kind) {
            case 0: return ScrollViewKt$ContributeScrollPosition$1$1.h(action);
            case 1: return EnvironmentValues.J0(action);
            case 2: return Tab.a5(action);
            case 3: return Tab.S4(action);
            case 4: return Tab.c5(action);
            case 5: return Tab.W4(action);
            case 6: return Tab.T4(action);
            case 7: return Tab.R4(action);
            case 8: return Tab.P4(action);
            case 9: return Tab.Y4(action);
            case 10: return Tab.M4(action);
            case 11: return TabSection.J4(action);
            case 12: return TabSection.I4(action);
            case 13: return TabSection.P4(action);
            case 14: return TabSection.L4(action);
            case 15: return TabSection.N4(action);
            case 16: return View.S2(action);
            case 17: return View.D0(action);
            default: return View.S0(action);
        }
    }
}
