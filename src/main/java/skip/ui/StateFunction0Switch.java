/*
 * Zero-argument function that captures one Compose runtime state object and, when invoked, hands
 * it to one of twenty-two static helpers selected by caseIndex, returning that helper's result.
 * The helpers are spread over ComposeContainerKt, DatePicker, NavigationStack, PresentationKt,
 * TabView, View and two helper classes nested under TabView and View.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// MARK: - Consolidated state Function0 switch selection.
public final class StateFunction0Switch implements Function0 {
    public final int caseIndex;
    /**
     * The same state reference is passed on every call, since the field is final.
     */
    public final androidx.compose.runtime.d1 state;

    public StateFunction0Switch(androidx.compose.runtime.d1 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override public Object invoke() {
        switch (this.caseIndex) {
            case 0: return TabView$syncPagerStateToSelection$1$1.h(state);
            case 1: return View$onPreferenceChange$3$1$1.h(state);
            // Indexes are grouped by owner: 2 to 7 go to ComposeContainerKt, 8 to 11 to DatePicker
            // and 12 to 17 to NavigationStack.
            case 2: return ComposeContainerKt.e(state);
            case 3: return ComposeContainerKt.b(state);
            case 4: return ComposeContainerKt.a(state);
            case 5: return ComposeContainerKt.d(state);
            case 6: return ComposeContainerKt.k(state);
            case 7: return ComposeContainerKt.i(state);
            case 8: return DatePicker.R4(state);
            case 9: return DatePicker.T4(state);
            case 10: return DatePicker.Z4(state);
            case 11: return DatePicker.f5(state);
            case 12: return NavigationStack.g5(state);
            case 13: return NavigationStack.Z5(state);
            case 14: return NavigationStack.j5(state);
            case 15: return NavigationStack.R4(state);
            case 16: return NavigationStack.t5(state);
            case 17: return NavigationStack.M4(state);
            case 18: return PresentationKt.J(state);
            case 19: return TabView.Z4(state);
            case 20: return View.A0(state);
            // Index 21 and any unmatched value call View.p4.
            default: return View.p4(state);
        }
    }
}
