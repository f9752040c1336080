/*
 * Defers a static call on a captured View until invoke, with kind choosing among nine targets.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

/** Function0 dispatch for View. */
public final class ViewDispatch0 implements Function0 {
    public final View view;
    public final int kind;

    public ViewDispatch0(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override public final Object invoke() {
        View view = this.view;

        // Kinds 0 to 6 call View methods and 7 calls ViewThatFits.K4. Kind 8 and any other value,
        // including negatives, call ZStack.Q4.
        switch (kind) {
            case 0: return View.f2(view);
            case 1: return View.Q0(view);
            case 2: return View.Z(view);
            case 3: return View.x0(view);
            case 4: return View.l4(view);
            case 5: return View.L3(view);
            case 6: return View.f1(view);
            case 7: return ViewThatFits.K4(view);
            default: return ZStack.Q4(view);
        }
    }
}
