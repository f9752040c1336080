/*
 * Acts as a no-argument supplier that returns serializers for request maps and for free-ride
 * direction and junction data, or Unity's availability, chosen by the selector.
 */
package de.obmevan.ride.core;

import kotlin.jvm.functions.Function0;

/** Returns the value of the core supplier chosen by {@code selector}. */
public final class CoreSupplierDispatch implements Function0 {
    public final int selector;

    public CoreSupplierDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 yield serializers, and any other value returns the Unity availability
        // check.
        return switch (selector) {
            case 0 -> HostHttp.Request.stringMapSerializer();
            case 1 -> FreeRideState.directionsSerializer();
            case 2 -> FreeRideState.Direction.previewSerializer();
            case 3 -> FreeRideState.Junction.optionsSerializer();
            case 4 -> FreeRideState.Junction.Option.previewSerializer();
            default -> UnityEmbed.isUnityAvailable();
        };
    }
}
