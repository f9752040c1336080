/*
 * Binds an Observed instance into a one-argument function that forwards it and the argument to one
 * of four static Observed methods chosen by kind.
 */
package skip.model;

import androidx.compose.runtime.d1;

import kotlin.jvm.functions.Function1;

public final class ObservedDispatch implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final Observed observed;

    public ObservedDispatch(Observed observed, int kind) {
        this.kind = kind;
        this.observed = observed;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                return Observed.c(observed, param);
            case 1:
                return Observed.b(observed, param);
            case 2:
                return Observed.d(observed, param);
            // Kind 3 and any unlisted kind cast the argument to the Compose runtime type d1.
            default:
                return Observed.a(observed, (d1) param);
        }
    }
}
