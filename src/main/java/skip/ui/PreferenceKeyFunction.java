/*
 * Turns a PreferenceKeyCompanion into a two-argument function that combines two preference values.
 * It uses Preference.combineValues for kind 0 and View.combinePreferenceValues otherwise, and
 * passes both arguments uncast.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class PreferenceKeyFunction implements Function2 {
    public final int kind;
    public final PreferenceKeyCompanion companion;

    public PreferenceKeyFunction(final PreferenceKeyCompanion companion, final int kind) {
        this.kind = kind;
        this.companion = companion;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch(kind) {
            case 0:
                return Preference.combineValues(companion, p1, p2);
            default:
                return View.combinePreferenceValues(companion, p1, p2);
        }
    }
}
