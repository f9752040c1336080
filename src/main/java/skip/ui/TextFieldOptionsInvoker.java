/*
 * Wraps a Material3TextFieldOptions object as a one-argument Kotlin function whose variant picks
 * one of eight static Material3TextFieldOptions methods, a through h. Each case casts p1 to a
 * different Compose type, from a material3 type for 0 to a foundation text type for the default.
 * The argument must match the variant chosen at construction.
 */
package skip.ui;

import androidx.compose.foundation.text.j1;

import kotlin.jvm.functions.Function1;

public final class TextFieldOptionsInvoker implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final Material3TextFieldOptions options;

    public TextFieldOptionsInvoker(Material3TextFieldOptions options, int variant) {
        this.variant = variant;
        this.options = options;
    }

    @Override
    public final Object invoke(Object p1) {
        // Options always come first and the cast argument second, whichever of the eight methods
        // runs.
        switch (variant) {
        case 0: {
            return Material3TextFieldOptions.c(options, (androidx.compose.material3.j9) p1);
        }
        case 1: {
            return Material3TextFieldOptions.h(options, (androidx.compose.ui.graphics.b1) p1);
        }
        case 2: {
            return Material3TextFieldOptions.a(options, (j1) p1);
        }
        case 3: {
            return Material3TextFieldOptions.b(options, (androidx.compose.ui.text.n0) p1);
        }
        case 4: {
            return Material3TextFieldOptions.d(options, (androidx.compose.ui.text.input.h0) p1);
        }
        case 5: {
            return Material3TextFieldOptions.e(options, (androidx.compose.ui.text.input.x) p1);
        }
        case 6: {
            return Material3TextFieldOptions.g(options, (androidx.compose.foundation.interaction.l) p1);
        }
        default: {
            // Variant 7 and all unmatched values end here and cast to
            // androidx.compose.foundation.text.k1; any other argument type throws
            // ClassCastException.
            return Material3TextFieldOptions.f(options, (androidx.compose.foundation.text.k1) p1);
        }
        }
    }
}
