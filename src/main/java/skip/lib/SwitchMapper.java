/*
 * Binds a function to one of several collection or sequence helpers, producing a one-argument
 * function that applies the chosen helper, with the stored function, to whatever list or iterable
 * it is later given.
 */
package skip.lib;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SwitchMapper implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final Function1 function;

    public SwitchMapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                return Collection.c(function, (Iterable) param);
            case 1:
                return Collection.z(function, (List) param);
            case 2:
                return Sequence.E(function, (Iterable) param);
            case 3:
                return Sequence.D(function, (Iterable) param);
            case 4:
                return Sequence.j(function, (Iterable) param);
            case 5:
                return Sequence.x(function, (Iterable) param);
            case 6:
                return Sequence.w(function, (Iterable) param);
            // Kind 7 and any unlisted value reach this branch, which passes param first and
            // function second, the reverse of every other branch.
            default:
                return StructKt.a(param, function);
        }
    }
}
