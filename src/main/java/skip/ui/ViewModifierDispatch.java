/*
 * Stateless one-argument function whose kind picks among eighteen static calls, each taking the
 * argument cast to its own type, such as a ToolbarPlacement, ScrollIndicatorVisibility, Function3,
 * Color, Boolean or text value; an argument that does not match its kind throws ClassCastException
 * before any call is made.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewModifierDispatch implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;

    public ViewModifierDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                return View.I3((ToolbarPlacement) param);
            case 1:
                return View.N1((ScrollIndicatorVisibility) param);
            case 2:
                return View.k0((ScrollIndicatorVisibility) param);
            case 3:
                // Kinds 3, 4 and 10 all take a Function3, so mixing up these kinds still passes
                // the cast but calls a different View method.
                return View.A((Function3) param);
            case 4:
                return View.i0((Function3) param);
            case 5:
                return View.B1((ShapeStyle) param);
            case 6:
                return View.q1((Boolean) param);
            case 7:
                return View.o3((Text.TruncationMode) param);
            case 8:
                return View.b0((Color) param);
            case 9:
                return View.m0((Integer) param);
            case 10:
                return View.Y0((Function3) param);
            case 11:
                return View.g0((LabelStyle) param);
            case 12:
                return View.C3((TabViewStyle) param);
            case 13:
                // Static companion member reached through a typed null receiver.
                return ((ZIndexModifier.Companion) null).a((ModifierProtocol) param);
            case 14:
                return ZStack.J4((Renderable) param);
            case 15:
                return ZStack.I4((androidx.compose.animation.s) param);
            case 16:
                // Kind 16 goes to _Text.K4, and kind 17 and any other value to _Text.M4, both on
                // an androidx.compose.ui.text.k0 argument.
                return _Text.K4((androidx.compose.ui.text.k0) param);
            default:
                return _Text.M4((androidx.compose.ui.text.k0) param);
        }
    }
}
