/*
 * Implements Function1 with no captured state. Its kind, from 0 up, selects which of eight static
 * callbacks gets the argument, cast to the type that callback takes.
 */
package de.obmevan.ride.map;

import kotlin.jvm.functions.Function1;

public final class MapFunction1Switch implements Function1 {
    public final int kind;
    public MapFunction1Switch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                return PlaceLookup$start$1.start$lambda$0((String)value);
            case 1:
                return PlaceLookup$start$1.start$lambda$1((PlaceResult)value);
            case 2:
                return SportMapKt.SportMap$lambda$2((SportMapCamera)value);
            case 3:
                return SportMapKt.riderMarker$lambda$25((androidx.compose.ui.graphics.drawscope.e)value);
            case 4:
                return SwiftMapKt.lineIsShown((String)value);
            case 5:
                return SwiftMapKt.updateLine((String)value);
            case 6:
                return SwiftMapKt.pinIsShown((String)value);
            // Every kind above 6, and any negative kind, reaches drawPins, so the argument must
            // then be a String.
            default:
                return SwiftMapKt.drawPins((String)value);
        }
    }
}
