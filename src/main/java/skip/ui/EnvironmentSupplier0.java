/*
 * Returns the second block of environment defaults through a no-argument function. Each instance
 * is bound to one kind, and invocation calls EnvironmentValues.defaultLocalValue at the kind plus
 * 30, covering defaults 30 through 59. It follows the same scheme as EnvironmentGetter0, which
 * covers 0 through 29. Only the kind is captured, and invoke does not cache, so every call runs
 * the target method again.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class EnvironmentSupplier0 implements Function0<Object> {
    /**
     * Offset index into the defaults. For example, kind 5 returns defaultLocalValue35 and kind 28
     * returns defaultLocalValue58, and any value outside 0 to 28 returns defaultLocalValue59.
     */
    public final int kind;

    public EnvironmentSupplier0(int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0:
            return EnvironmentValues.defaultLocalValue30();
        case 1:
            return EnvironmentValues.defaultLocalValue31();
        case 2:
            return EnvironmentValues.defaultLocalValue32();
        case 3:
            return EnvironmentValues.defaultLocalValue33();
        case 4:
            return EnvironmentValues.defaultLocalValue34();
        case 5:
            return EnvironmentValues.defaultLocalValue35();
        case 6:
            return EnvironmentValues.defaultLocalValue36();
        case 7:
            return EnvironmentValues.defaultLocalValue37();
        case 8:
            return EnvironmentValues.defaultLocalValue38();
        case 9:
            return EnvironmentValues.defaultLocalValue39();
        case 10:
            return EnvironmentValues.defaultLocalValue40();
        case 11:
            return EnvironmentValues.defaultLocalValue41();
        case 12:
            return EnvironmentValues.defaultLocalValue42();
        case 13:
            return EnvironmentValues.defaultLocalValue43();
        case 14:
            return EnvironmentValues.defaultLocalValue44();
        case 15:
            return EnvironmentValues.defaultLocalValue45();
        case 16:
            return EnvironmentValues.defaultLocalValue46();
        case 17:
            return EnvironmentValues.defaultLocalValue47();
        case 18:
            return EnvironmentValues.defaultLocalValue48();
        case 19:
            return EnvironmentValues.defaultLocalValue49();
        case 20:
            return EnvironmentValues.defaultLocalValue50();
        case 21:
            return EnvironmentValues.defaultLocalValue51();
        case 22:
            return EnvironmentValues.defaultLocalValue52();
        case 23:
            return EnvironmentValues.defaultLocalValue53();
        case 24:
            return EnvironmentValues.defaultLocalValue54();
        case 25:
            return EnvironmentValues.defaultLocalValue55();
        case 26:
            return EnvironmentValues.defaultLocalValue56();
        case 27:
            return EnvironmentValues.defaultLocalValue57();
        case 28:
            return EnvironmentValues.defaultLocalValue58();
        // Kind 29 and every out-of-range kind, such as -1 or 30, end here and return
        // defaultLocalValue59 rather than failing.
        default:
            return EnvironmentValues.defaultLocalValue59();
        }
    }
}
