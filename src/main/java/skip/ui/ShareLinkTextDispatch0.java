/*
 * Captures one Text and, when called with no arguments, returns the result of the ShareLink method
 * its kind selects; every call makes that method call again.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

/** Lambda whose body is chosen by {@code kind}. */
public final class ShareLinkTextDispatch0 implements Function0 {
    public final int kind;
    public final Text text;

    public ShareLinkTextDispatch0(Text text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * Kinds 0 to 2 are handled explicitly. Any other value, including a negative one, calls
     * ShareLink.P4.
     */
    @Override public final Object invoke() {
        switch (kind) {
        // Kinds map to M4, d5 and R4 in that order, not alphabetically; e.g. kind 2 calls
        // ShareLink.R4(text).
        case 0: return ShareLink.M4(text);
        case 1: return ShareLink.d5(text);
        case 2: return ShareLink.R4(text);
        default: return ShareLink.P4(text);
        }
    }
}
