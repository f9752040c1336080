/*
 * Wraps a ListStyling as a three-argument function of EnvironmentValues, Composer and Integer,
 * forwarding to List.c5 for kind 0 and List.V5 otherwise; with no import, List here resolves to
 * the List type of this package, not java.util.List.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ListStylingDispatch implements Function3 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final ListStyling styling;

    public ListStylingDispatch(ListStyling styling, int kind) {
        this.kind = kind;
        this.styling = styling;
    }

    @Override
    public Object invoke(Object param, Object param2, Object param3) {
        switch (kind) {
            case 0:
                return List.c5(styling, (EnvironmentValues) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            default:
                return List.V5(styling, (EnvironmentValues) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
        }
    }
}
