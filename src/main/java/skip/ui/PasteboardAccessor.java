/*
 * Binds a UIPasteboard into a one-argument Kotlin function that passes it, with the argument, to
 * UIPasteboard.a, d or c for variants 0, 1 and 2, and to b for anything else. Variants 0 and the
 * default expect a skip.lib.Array; variants 1 and 2 expect a skip.foundation.URL. A mismatched
 * argument throws ClassCastException.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.URL;
import skip.lib.Array;

public final class PasteboardAccessor implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final UIPasteboard pasteboard;

    public PasteboardAccessor(UIPasteboard pasteboard, int variant) {
        this.variant = variant;
        this.pasteboard = pasteboard;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
        case 0: {
            return UIPasteboard.a(pasteboard, (Array) p1);
        }
        case 1: {
            return UIPasteboard.d(pasteboard, (URL) p1);
        }
        case 2: {
            return UIPasteboard.c(pasteboard, (URL) p1);
        }
        default: {
            return UIPasteboard.b(pasteboard, (Array) p1);
        }
        }
    }
}
