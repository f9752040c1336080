/*
 * Binds a Published instance into a one-argument function that forwards it and the argument to one
 * of three static Published methods chosen by kind.
 */
package skip.model;

import androidx.compose.runtime.d1;

import kotlin.jvm.functions.Function1;

public final class PublishedDispatch implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final Published published;

    public PublishedDispatch(Published published, int kind) {
        this.kind = kind;
        this.published = published;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                return Published.a(published, (d1) param);
            case 1:
                // Kinds 1 and 2 pass the argument on without a cast.
                return Published.c(published, param);
            default:
                return Published.b(published, param);
        }
    }
}
