/*
 * Holds a two-argument function and exposes it as a one-argument function that hands it, with the
 * incoming list for kind 0 or iterable for any other kind, to a collection or sequence helper.
 */
package skip.lib;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchReducer implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final Function2 function;

    public SwitchReducer(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                return Collection.C(function, (List) param);
            default:
                return Sequence.e(function, (Iterable) param);
        }
    }
}
