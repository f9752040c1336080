/*
 * Adapts a stored one-argument callback into a Kotlin Function1 whose invoke forwards to one of
 * twenty-nine static helpers, chosen by the integer classId fixed at construction. Both fields are
 * set once in the constructor and never reassigned, so an instance routes every call to the same
 * helper. Cases 0 through 9 and the default cast the incoming argument to a concrete type and pass
 * the stored action first. Cases 10 through 28 pass the argument uncast and put the action second.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.URL;
import skip.lib.IntSet;

public final class ActionDispatcher implements Function1 {
    /**
     * Callback passed on as an argument to the selected helper; invoke never calls it itself.
     */
    public final Function1 action;
    /**
     * Selects the helper in invoke; values 0 to 28 each have their own case, and any other value,
     * including negatives, reaches the default branch.
     */
    public final int classId;

    public ActionDispatcher(final Function1 action, final int classId) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o) {
        // If the argument does not have the type the chosen case casts to, ClassCastException is
        // thrown at the cast, before the helper runs; for example classId 5 needs a
        // DragGesture.Value.
        switch (this.classId) {
            case 0: {
                return AsyncImage.W4(this.action, (AsyncImagePhase)o);
            }
            case 1: {
                return BridgedGesture.c(this.action, (MagnifyGesture.Value)o);
            }
            case 2: {
                return BridgedGesture.b(this.action, (RotateGesture.Value)o);
            }
            case 3: {
                return BridgedGesture.h(this.action, (MagnifyGesture.Value)o);
            }
            case 4: {
                return BridgedGesture.d(this.action, (RotateGesture.Value)o);
            }
            case 5: {
                return BridgedGesture.e(this.action, (DragGesture.Value)o);
            }
            case 6: {
                return BridgedGesture.g(this.action, (DragGesture.Value)o);
            }
            case 7: {
                return ComposeExtensionsKt.c(this.action, (androidx.compose.ui.layout.z)o);
            }
            case 8: {
                return ComposeExtensionsKt.a(this.action, (androidx.compose.ui.layout.z)o);
            }
            case 9: {
                return ForEach.I4(this.action, (IntSet)o);
            }
            case 10: {
                return ForEach.K4(o, this.action);
            }
            case 11: {
                return ForEachKt.d(o, this.action);
            }
            case 12: {
                return ForEachKt.e(o, this.action);
            }
            case 13: {
                return ForEachKt.a(o, this.action);
            }
            case 14: {
                return ForEachKt.g(o, this.action);
            }
            case 15: {
                return ForEachKt.b(o, this.action);
            }
            case 16: {
                return ListKt.g(o, this.action);
            }
            case 17: {
                return ListKt.c(o, this.action);
            }
            case 18: {
                return ListKt.j(o, this.action);
            }
            case 19: {
                return ListKt.a(o, this.action);
            }
            case 20: {
                return ListKt.l(o, this.action);
            }
            case 21: {
                return TableKt.c(o, this.action);
            }
            case 22: {
                return TableKt.f(o, this.action);
            }
            case 23: {
                return TableKt.d(o, this.action);
            }
            case 24: {
                return TableKt.e(o, this.action);
            }
            case 25: {
                return TableKt.a(o, this.action);
            }
            case 26: {
                return TableKt.h(o, this.action);
            }
            case 27: {
                return TableKt.b(o, this.action);
            }
            case 28: {
                return TableKt.g(o, this.action);
            }
            // Reached for classId 29 and for any value outside 0 to 28, so the argument must then
            // be a URL or the cast throws.
            default: {
                return View.i2(this.action, (URL)o);
            }
        }
    }
}
