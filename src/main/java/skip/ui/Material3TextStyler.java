/*
 * Wraps a Material3TextOptions object as a one-argument Kotlin function. variant selects which of
 * twelve static Material3TextOptions methods, a through l, receives the options and the argument.
 * Each case casts p1 to a Compose text, font or unit type, so the caller must pass the type
 * matching the variant it built.
 */
package skip.ui;

import androidx.compose.ui.unit.o;

import kotlin.jvm.functions.Function1;

public final class Material3TextStyler implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * Passed unchanged as the first argument to every target method.
     */
    public final Material3TextOptions options;

    public Material3TextStyler(Material3TextOptions options, int variant) {
        this.variant = variant;
        this.options = options;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
        case 0: {
            return Material3TextOptions.l(options, (androidx.compose.ui.text.font.p) p1);
        }
        case 1: {
            return Material3TextOptions.c(options, (androidx.compose.ui.text.g) p1);
        }
        case 2: {
            return Material3TextOptions.k(options, (androidx.compose.ui.text.n0) p1);
        }
        case 3: {
            // Variants 3, 7 and 9 all take androidx.compose.ui.unit.o, imported as o, yet call
            // different methods (j, d and h). The argument type alone does not identify the
            // variant.
            return Material3TextOptions.j(options, (o) p1);
        }
        case 4: {
            return Material3TextOptions.g(options, (androidx.compose.ui.text.font.t) p1);
        }
        case 5: {
            return Material3TextOptions.i(options, (androidx.compose.ui.text.style.t) p1);
        }
        case 6: {
            return Material3TextOptions.e(options, (androidx.compose.ui.text.style.k) p1);
        }
        case 7: {
            return Material3TextOptions.d(options, (o) p1);
        }
        case 8: {
            return Material3TextOptions.b(options, (androidx.compose.foundation.text.t1) p1);
        }
        case 9: {
            return Material3TextOptions.h(options, (o) p1);
        }
        case 10: {
            return Material3TextOptions.a(options, (androidx.compose.ui.text.style.l) p1);
        }
        default: {
            // Variant 11 and any unmatched value cast p1 to androidx.compose.ui.text.font.j;
            // passing another type throws ClassCastException.
            return Material3TextOptions.f(options, (androidx.compose.ui.text.font.j) p1);
        }
        }
    }
}
