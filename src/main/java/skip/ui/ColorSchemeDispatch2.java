/*
 * Captures a four-argument content function, a two-argument function and an int level, and on
 * invoke hands them unchanged, with the Composer and Integer it receives, to ColorSchemeKt.b or
 * ColorSchemeKt.c.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Lambda whose body is chosen by {@code kind}. */
public final class ColorSchemeDispatch2 implements Function2 {
    public final int kind;
    public final Function4 content;
    public final Function2 secondary;
    /**
     * level is a primitive copied at construction, so later changes to the value it came from do
     * not reach this instance.
     */
    public final int level;

    public ColorSchemeDispatch2(Function4 content, Function2 secondary, int level, int kind) {
        this.kind = kind;
        this.content = content;
        this.secondary = secondary;
        this.level = level;
    }

    /**
     * Both kinds forward the same two functions and the level unchanged. Kind 0 calls
     * ColorSchemeKt.b, and any other value calls ColorSchemeKt.c.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        // kind is final and set only in the constructor, so one instance always takes the same
        // branch.
        switch (kind) {
        case 0: return ColorSchemeKt.b(content, secondary, level, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        default: return ColorSchemeKt.c(content, secondary, level, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
