/*
 * Pairs a size with either a Font or a font name and, on invoke, calls Font.n, Font.o or
 * Font.Companion.a with them plus the Composer and Integer it receives.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code kind}. */
public final class FontSizeDispatch2 implements Function2 {
    public final int kind;
    public final Object fontOrName;
    public final double size;

    /**
     * Parameters come in the order size, kind, target, and target is stored in fontOrName with no
     * check against the kind.
     */
    public FontSizeDispatch2(double size, int kind, Object target) {
        this.kind = kind;
        this.fontOrName = target;
        this.size = size;
    }

    /**
     * For kinds 0 and 1 the target must be a Font. Any other kind casts it to String, so a
     * mismatched kind and target throws ClassCastException.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
        case 0: return Font.n((Font)fontOrName, size, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        case 1: return Font.o((Font)fontOrName, size, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        // e.g. a String target "Name" with size 14.0 and kind 2 becomes Font.Companion.a("Name",
        // 14.0, composer, flags).
        default: return Font.Companion.a((String)fontOrName, size, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
