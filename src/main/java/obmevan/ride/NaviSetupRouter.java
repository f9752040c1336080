/*
 * Adapts the navigation setup view's numbered static callbacks, callback0 to callback20, to
 * Kotlin's no-argument function type, so each action can be passed around as a Function0 bound to
 * one view instance. The constructor fixes the view and the index, and invoke hands that view to
 * the chosen callback and returns its result unchanged.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

// Forwards a no-argument callback to the navigation setup view action chosen by the case index.
public final class NaviSetupRouter implements Function0 {
    /**
     * Values 0 to 19 pick the callback with the same number; any other value, negatives included,
     * runs callback20.
     */
    public final int caseIndex;
    /**
     * Already typed as NaviSetupView, so no cast is needed; the same view is passed to every call.
     */
    public final NaviSetupView view;

    public NaviSetupRouter(NaviSetupView naviSetupView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = naviSetupView;
    }

    @Override
    public final Object invoke() {
        // Example: index 7 runs callback7(view) each time, while 21 and -1 both reach the default
        // and run callback20(view).
        switch (this.caseIndex) {
            case 0:
                return NaviSetupView.callback0(this.view);
            case 1:
                return NaviSetupView.callback1(this.view);
            case 2:
                return NaviSetupView.callback2(this.view);
            case 3:
                return NaviSetupView.callback3(this.view);
            case 4:
                return NaviSetupView.callback4(this.view);
            case 5:
                return NaviSetupView.callback5(this.view);
            case 6:
                return NaviSetupView.callback6(this.view);
            case 7:
                return NaviSetupView.callback7(this.view);
            case 8:
                return NaviSetupView.callback8(this.view);
            case 9:
                return NaviSetupView.callback9(this.view);
            case 10:
                return NaviSetupView.callback10(this.view);
            case 11:
                return NaviSetupView.callback11(this.view);
            case 12:
                return NaviSetupView.callback12(this.view);
            case 13:
                return NaviSetupView.callback13(this.view);
            case 14:
                return NaviSetupView.callback14(this.view);
            case 15:
                return NaviSetupView.callback15(this.view);
            case 16:
                return NaviSetupView.callback16(this.view);
            case 17:
                return NaviSetupView.callback17(this.view);
            case 18:
                return NaviSetupView.callback18(this.view);
            case 19:
                return NaviSetupView.callback19(this.view);
            default:
                return NaviSetupView.callback20(this.view);
        }
    }
}
