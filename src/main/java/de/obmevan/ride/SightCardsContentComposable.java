/*
 * Compose lambda that composes the sight pin entry from a stored text, long value and changed
 * mask, plus the Composer and flags it is called with.
 */
package de.obmevan.ride;

import kotlin.jvm.functions.Function2;

public final class SightCardsContentComposable implements Function2 {
    public final int changed;
    public final long longValue;
    public final String text;

    public SightCardsContentComposable(int changed, long longValue, String text) {
        this.changed = changed;
        this.text = text;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changedFlags = ((Integer) changedObject).intValue();
        // The call order is text, long value, mask, unlike the constructor's order of mask, long
        // value, text.
        return SightCardsKt.sightPinEntry(this.text, this.longValue, this.changed, composer, changedFlags);
    }
}
