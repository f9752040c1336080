/*
 * Implements Kotlin's one-argument function type by pairing one captured receiver with a case
 * number. When invoked, it forwards that receiver and the call's argument to one of twenty static
 * helpers. Both fields are final and set once in the constructor, so an instance always routes to
 * the same helper. The target and the argument are cast to the types the chosen branch expects, so
 * a mismatched non-null value throws ClassCastException when invoke runs, not at construction.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import skip.lib.Array;
import skip.lib.CGPoint;
import skip.lib.CGSize;
import skip.lib.InOut;
import skip.model.AnyCancellable;

// MARK: - Consolidated bound Function1 switch selection.
public final class BoundFunction1Switch implements Function1 {
    /**
     * Selects the branch: 0 to 18 each pick a named case, and every other value, 19 included,
     * falls to the default.
     */
    public final int caseIndex;
    /**
     * Passed as the first argument to the selected helper, and its type differs by case, e.g. a
     * Tab for case 3 but a Function2 for case 15.
     */
    public final Object target;

    public BoundFunction1Switch(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override public Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: return SpatialTapGesture.Value.a((SpatialTapGesture.Value)this.target, (CGPoint)p1);
            case 1: return StateSupport.a((StateSupport)this.target, (androidx.compose.runtime.d1)p1);
            case 2: return StrokeStyle.a((StrokeStyle)this.target, (Array)p1);
            case 3: return Tab.b5((Tab)this.target, (Text)p1);
            case 4: return TabSection.K4((TabSection)this.target, (Text)p1);
            case 5: return TagModifier.Companion.b((ModifierRole)this.target, (ModifierProtocol)p1);
            case 6: return TapGesture.i((TapGesture)this.target, (CoordinateSpaceProtocol)p1);
            case 7: return Text.O4((Text)this.target, (TextRunStyle)p1);
            // Cases 8 to 10 all take an InOut argument, but their targets differ: a ShapeStyle, a
            // Font and a Color.
            case 8: return Text.R4((ShapeStyle)this.target, (InOut)p1);
            case 9: return Text.N4((Font)this.target, (InOut)p1);
            case 10: return Text.a5((Color)this.target, (InOut)p1);
            case 11: return TextEditor.I4((TextEditor)this.target, (String)p1);
            case 12: return TextRun.a((TextRun)this.target, (TextRunStyle)p1);
            case 13: return UIImage.a((UIImage)this.target, (CGSize)p1);
            case 14: return UNUserNotificationCenter.f((UNUserNotificationCenter)this.target, (UNUserNotificationCenterDelegate)p1);
            case 15: return View.Y3((Function2)this.target, (CGPoint)p1);
            case 16: return View.T1((AnyCancellable)this.target, (androidx.compose.runtime.b0)p1);
            case 17: return View.r1((Text.Case)this.target, (InOut)p1);
            case 18: return View.u0((androidx.compose.ui.autofill.m)this.target, (androidx.compose.ui.semantics.b0)p1);
            // Reached for caseIndex 19 and for any out-of-range value such as -1 or 20, so a bad
            // index calls View.j rather than throwing, unless the casts fail.
            default: return View.j((Function4)this.target, (ViewDimensions)p1);
        }
    }
}
