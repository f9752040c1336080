/*
 * Wraps one captured value as a one-argument function whose invoke casts both the value and its
 * argument to the types the branch chosen by kind expects, then forwards them to a static helper;
 * a value or argument of the wrong type throws ClassCastException at the cast.
 */
package skip.lib;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchConsumer implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final Object value;

    public SwitchConsumer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                return AsyncStreamBridgingDataSource.a((AsyncStreamBridgingDataSource) value, (kotlinx.coroutines.flow.g) param);
            case 1:
                return AsyncThrowingStream.Continuation.a((AsyncThrowingStream.Continuation) value, (Error) param);
            case 2:
                return Collection.h((InOut) value, (List) param);
            // Kind 3 and any value outside 0 to 2 take this branch, treating value as a Function0
            // and the argument as a Throwable.
            default:
                // Static companion member reached through a typed null receiver.
                return ((Task.Companion) null).a((Function0) value, (Throwable) param);
        }
    }
}
