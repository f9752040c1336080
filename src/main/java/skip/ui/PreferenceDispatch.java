/*
 * Stateless two-argument function whose kind alone chooses among eight static calls; the argument
 * types differ by branch, pairing an Integer with a PreferenceNode, a Composer with an Integer, or
 * two unit.l values, so callers must pass what their kind expects or the casts throw
 * ClassCastException.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class PreferenceDispatch implements Function2 {
    // Selects which call invoke forwards to.
    public final int kind;

    public PreferenceDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param, Object param2) {
        switch (kind) {
            case 0:
                return PreferenceCollector.c((Integer) param, (PreferenceNode) param2);
            case 1:
                return PreferenceCollector.a((Integer) param, (PreferenceNode) param2);
            case 2:
                return PresentationKt.N((androidx.compose.runtime.Composer) param, (Integer) param2);
            case 3:
                return PresentationKt.t((androidx.compose.runtime.Composer) param, (Integer) param2);
            case 4:
                return Text.Companion.a((androidx.compose.runtime.Composer) param, (Integer) param2);
            case 5:
                return Text.Companion.b((androidx.compose.runtime.Composer) param, (Integer) param2);
            case 6:
                // Kind 6 goes to VStack, and kind 7 and any unlisted kind go to ZStack, both
                // taking two androidx.compose.ui.unit.l values.
                return VStack.a5((androidx.compose.ui.unit.l) param, (androidx.compose.ui.unit.l) param2);
            default:
                return ZStack.K4((androidx.compose.ui.unit.l) param, (androidx.compose.ui.unit.l) param2);
        }
    }
}
