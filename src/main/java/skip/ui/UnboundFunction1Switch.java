/*
 * One-argument function with no captured state: caseIndex alone picks which of thirty static
 * helpers receives p1, and that helper's result is returned. The argument type differs by case, so
 * each instance has to be invoked with the type its branch casts to.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;

// MARK: - Consolidated unbound Function1 switch selection.
public final class UnboundFunction1Switch implements Function1 {
    /**
     * Only field: 0 to 28 are named cases, and every other value, 29 included, takes the default.
     */
    public final int caseIndex;

    public UnboundFunction1Switch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override public Object invoke(Object p1) {
        switch (this.caseIndex) {
            // Companion member reached through a null receiver.
            case 0: return ((UNAuthorizationOptions.Companion)null).a((UNAuthorizationOptions)p1);
            case 1: return UNNotificationContent.b((Tuple2)p1);
            case 2: return UNUserNotificationCenter.a((Tuple2)p1);
            case 3: return UNUserNotificationCenter.g((Tuple2)p1);
            // Unlike its neighbours, case 4 passes p1 without a cast, so the helper receives any
            // object as it is.
            case 4: return UNUserNotificationCenter.c(p1);
            case 5: return UNUserNotificationCenter.d((Tuple2)p1);
            case 6: return VStack.M4((ModifierProtocol)p1);
            case 7: return VStack.S4((ModifierProtocol)p1);
            case 8: return VStack.V4((Renderable)p1);
            case 9: return VStack.f5((androidx.compose.animation.s)p1);
            case 10: return View.a3((ScrollTargetBehavior)p1);
            case 11: return View.Q((NavigationStackLayoutHints)p1);
            case 12: return View.A1((ToolbarPlacement)p1);
            case 13: return View.q((Visibility)p1);
            case 14: return View.T2((Color)p1);
            case 15: return View.Z0((ListStyle)p1);
            // Seven cases, 16 to 21 and 28, all cast p1 to androidx.compose.ui.semantics.b0 but
            // call different View helpers.
            case 16: return View.Q3((androidx.compose.ui.semantics.b0)p1);
            case 17: return View.p1((androidx.compose.ui.semantics.b0)p1);
            case 18: return View.G3((androidx.compose.ui.semantics.b0)p1);
            case 19: return View.B4((androidx.compose.ui.semantics.b0)p1);
            case 20: return View.d3((androidx.compose.ui.semantics.b0)p1);
            case 21: return View.F2((androidx.compose.ui.semantics.b0)p1);
            case 22: return View.x4((Function3)p1);
            case 23: return View.C0((RedactionReasons)p1);
            case 24: return View.a2((Animation)p1);
            case 25: return View.R3((TextFieldStyle)p1);
            case 26: return View.B2((ScrollDismissesKeyboardMode)p1);
            case 27: return View.O0((SymbolVariants)p1);
            case 28: return View.m4((androidx.compose.ui.semantics.b0)p1);
            // Default for 29 and any unmatched index; p1 must then be a ProgressViewStyle or null.
            default: return View.X2((ProgressViewStyle)p1);
        }
    }
}
