/*
 * Wraps a Function1 as another Function1 that forwards its argument, together with the wrapped
 * function, to one of five static View methods chosen by index.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class ViewModifierFunction implements Function1 {
    public final int index;
    public final Function1 function;

    public ViewModifierFunction(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Argument order varies: F4 takes the function first and the argument as a
        // ScrollPositionState, while the others take the argument first; index 4 and above reach
        // View.g.
        switch (this.index) {
            case 0:
                return View.Y(obj, this.function);
            case 1:
                return View.F4(this.function, (ScrollPositionState) obj);
            case 2:
                return View.O3(obj, this.function);
            case 3:
                return View.p2(obj, this.function);
            default:
                return View.g(obj, this.function);
        }
    }
}
