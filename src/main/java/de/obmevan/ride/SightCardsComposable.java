/*
 * Compose lambda over a JSON object: variant 0 composes the sight preview entry and any other
 * variant the sight card entry. Each gets the JSON, the stored changed mask, the Composer and the
 * caller's flags.
 */
package de.obmevan.ride;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class SightCardsComposable implements Function2 {
    // Selects which composable is invoked
    public final int variant;
    public final int changed;
    public final JSONObject json;

    public SightCardsComposable(JSONObject json, int changed, int variant) {
        this.variant = variant;
        this.json = json;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int changed = this.changed;
        JSONObject json = this.json;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The second argument must be a non-null Integer; it is unboxed before the variant is
        // checked.
        int changedFlags = ((Integer) changedObject).intValue();
        switch (this.variant) {
            case 0:
                return SightCardsKt.sightPreviewEntry(json, changed, composer, changedFlags);
            default:
                return SightCardsKt.sightCardEntry(json, changed, composer, changedFlags);
        }
    }
}
