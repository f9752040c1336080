/*
 * Binds an Environment to a one-argument callback. The callback passes the received new value,
 * uncast, to Environment.b when kind is 0 or to Environment.c for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class EnvironmentAction1 implements Function1 {
    public final int kind;
    public final Environment environment;

    public EnvironmentAction1(Environment environment, int kind) {
        this.kind = kind;
        this.environment = environment;
    }

    @Override
    public final Object invoke(Object newValue) {
        Environment environment = this.environment;
        switch (this.kind) {
            case 0: return Environment.b(environment, newValue);
            default: return Environment.c(environment, newValue);
        }
    }
}
