/*
 * Implements Function1 with one class for four static targets. The kind field, fixed at
 * construction, picks the target. invoke passes the captured object as the first argument and the
 * call argument as the second, each cast to the type that target takes.
 */
package de.obmevan.ride.map;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import org.maplibre.android.maps.MapView;

public final class BridgeFunction1 implements Function1 {
    public final int kind;
    public final Object captured;
    public BridgeFunction1(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                return MapOfflineBridge$download$1.download$lambda$1((String)this.captured, (Double)value);
            case 1:
                return SwiftMapKt.postUserCamera((String)this.captured, (SportMapCamera)value);
            case 2:
                return SwiftMapKt.postCoord((String)this.captured, (Coord)value);
            default:
                // Any kind other than 0, 1 or 2 ends here, so the captured object must then be a
                // MapView and the argument a Context; a mismatched pair throws ClassCastException
                // at call time.
                return SportMapKt.provideMapView((MapView)this.captured, (Context)value);
        }
    }
}
