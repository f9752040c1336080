package skip.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Lambda whose body is chosen by {@code a}. */
public final class ColorSchemeDispatch2 implements Function2 {
    public final int a;
    public final Function4 b;
    public final Function2 c;
    public final int d;

    public ColorSchemeDispatch2(Function4 content, Function2 secondary, int level, int kind) {
        this.a = kind;
        this.b = content;
        this.c = secondary;
        this.d = level;
    }

    /**
     * Both kinds forward the same two functions and the level unchanged. Kind 0 calls
     * ColorSchemeKt.b, and any other value calls ColorSchemeKt.c.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (a) {
        case 0: return ColorSchemeKt.b(b, c, d, (androidx.compose.runtime.m)p1, (Integer)p2);
        default: return ColorSchemeKt.c(b, c, d, (androidx.compose.runtime.m)p1, (Integer)p2);
        }
    }
}
