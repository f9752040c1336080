/*
 * Returns default values for environment entries through a no-argument function. Each instance is
 * bound to one index at construction, and on invocation it calls the matching
 * EnvironmentValues.defaultLocalValue method. The class covers defaults 0 through 29, and
 * EnvironmentSupplier0 covers defaults 30 through 59 with the same scheme. Since only the kind is
 * captured, one instance per entry can be created and invoked repeatedly. Invoke itself keeps no
 * cache, so each call runs the target method again.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class EnvironmentGetter0 implements Function0<Object> {
    /**
     * Index of the default to return. Values 0 through 28 map directly to defaultLocalValue0
     * through defaultLocalValue28. Any other value, such as 29, 30 or -1, returns
     * defaultLocalValue29.
     */
    public final int kind;

    public EnvironmentGetter0(int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0:
            return EnvironmentValues.defaultLocalValue0();
        case 1:
            return EnvironmentValues.defaultLocalValue1();
        case 2:
            return EnvironmentValues.defaultLocalValue2();
        case 3:
            return EnvironmentValues.defaultLocalValue3();
        case 4:
            return EnvironmentValues.defaultLocalValue4();
        case 5:
            return EnvironmentValues.defaultLocalValue5();
        case 6:
            return EnvironmentValues.defaultLocalValue6();
        case 7:
            return EnvironmentValues.defaultLocalValue7();
        case 8:
            return EnvironmentValues.defaultLocalValue8();
        case 9:
            return EnvironmentValues.defaultLocalValue9();
        case 10:
            return EnvironmentValues.defaultLocalValue10();
        case 11:
            return EnvironmentValues.defaultLocalValue11();
        case 12:
            return EnvironmentValues.defaultLocalValue12();
        case 13:
            return EnvironmentValues.defaultLocalValue13();
        case 14:
            return EnvironmentValues.defaultLocalValue14();
        case 15:
            return EnvironmentValues.defaultLocalValue15();
        case 16:
            return EnvironmentValues.defaultLocalValue16();
        case 17:
            return EnvironmentValues.defaultLocalValue17();
        case 18:
            return EnvironmentValues.defaultLocalValue18();
        case 19:
            return EnvironmentValues.defaultLocalValue19();
        case 20:
            return EnvironmentValues.defaultLocalValue20();
        case 21:
            return EnvironmentValues.defaultLocalValue21();
        case 22:
            return EnvironmentValues.defaultLocalValue22();
        case 23:
            return EnvironmentValues.defaultLocalValue23();
        case 24:
            return EnvironmentValues.defaultLocalValue24();
        case 25:
            return EnvironmentValues.defaultLocalValue25();
        case 26:
            return EnvironmentValues.defaultLocalValue26();
        case 27:
            return EnvironmentValues.defaultLocalValue27();
        case 28:
            return EnvironmentValues.defaultLocalValue28();
        // This branch serves both kind 29 and every out-of-range kind. For example, kind 40 yields
        // the same value as kind 29, and no error is raised.
        default:
            return EnvironmentValues.defaultLocalValue29();
        }
    }
}
