/*
 * Exposes one GeometryReaderState as a one-argument Kotlin function. It casts the argument to
 * androidx.compose.ui.layout.z and passes both to GeometryReader.I4 when variant is 0, or to
 * View.K2 for any other variant.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class GeometryReaderHandler implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final GeometryReaderState state;

    public GeometryReaderHandler(GeometryReaderState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
        case 0: {
            return GeometryReader.I4(state, (androidx.compose.ui.layout.z) p1);
        }
        default: {
            // Same argument shape as the variant 0 call; both targets receive the identical state
            // object.
            return View.K2(state, (androidx.compose.ui.layout.z) p1);
        }
        }
    }
}
