/*
 * Captures one boolean and exposes it as a one-argument Kotlin function, routed by variant to
 * SlideTransition, Text or View static methods. Variants 0 to 3 pass the boolean with an
 * androidx.compose.ui.unit.l. Variants 4 to 9, 12 and 13 pass an InOut followed by the boolean.
 * Variants 10, 11 and the default pass the boolean first, then a Compose semantics, text or
 * runtime value.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;

public final class SlideTextAccessor implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final boolean forward;

    /**
     * Takes variant as the first parameter, whereas the other classes here take it last.
     */
    public SlideTextAccessor(int variant, boolean forward) {
        this.variant = variant;
        this.forward = forward;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
        case 0: {
            // Variants 0 to 3 share the same cast and argument order and differ only in which
            // SlideTransition method runs.
            return SlideTransition.a(forward, (androidx.compose.ui.unit.l) p1);
        }
        case 1: {
            return SlideTransition.c(forward, (androidx.compose.ui.unit.l) p1);
        }
        case 2: {
            return SlideTransition.d(forward, (androidx.compose.ui.unit.l) p1);
        }
        case 3: {
            return SlideTransition.b(forward, (androidx.compose.ui.unit.l) p1);
        }
        case 4: {
            // Argument order flips here: InOut comes first and the boolean second, unlike the
            // SlideTransition cases above.
            return Text.J4((InOut) p1, forward);
        }
        case 5: {
            return Text.I4((InOut) p1, forward);
        }
        case 6: {
            return Text.W4((InOut) p1, forward);
        }
        case 7: {
            return Text.L4((InOut) p1, forward);
        }
        case 8: {
            return Text.K4((InOut) p1, forward);
        }
        case 9: {
            return View.S((InOut) p1, forward);
        }
        case 10: {
            // Boolean-first again, with p1 cast to androidx.compose.ui.semantics.b0. Passing an
            // InOut, as variants 4 to 9 expect, would throw ClassCastException.
            return View.n4(forward, (androidx.compose.ui.semantics.b0) p1);
        }
        case 11: {
            return View.R1(forward, (androidx.compose.foundation.text.k1) p1);
        }
        case 12: {
            return View.c2((InOut) p1, forward);
        }
        case 13: {
            return View.a0((InOut) p1, forward);
        }
        default: {
            return View.s4(forward, (androidx.compose.runtime.b0) p1);
        }
        }
    }
}
