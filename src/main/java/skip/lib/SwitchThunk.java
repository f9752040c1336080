/*
 * Turns a captured value into a no-argument function; invoke casts the value to the type the
 * branch chosen by kind needs and calls the matching static helper, so the value's runtime type
 * must agree with kind or the cast throws ClassCastException.
 */
package skip.lib;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.s;

public final class SwitchThunk implements Function0 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final Object value;

    public SwitchThunk(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return AsyncStream$Iterator$next$2.h((AsyncStream.Iterator) value);
            case 1:
                return AsyncThrowingStream$Iterator$next$2.h((AsyncThrowingStream.Iterator) value);
            case 2:
                return Task$Companion$sleep$4.h((s) value);
            case 3:
                return ConcurrencyKt.c((ThrowingDiscardingTaskGroup) value);
            case 4:
                return ConcurrencyKt.d((ThrowingTaskGroup) value);
            case 5:
                return ConcurrencyKt.b((DiscardingTaskGroup) value);
            case 6:
                return ConcurrencyKt.a((TaskGroup) value);
            // Kind 7 and every other unlisted kind, negatives included, expect value to be a
            // String.
            default:
                return StringKt.e((String) value);
        }
    }
}
