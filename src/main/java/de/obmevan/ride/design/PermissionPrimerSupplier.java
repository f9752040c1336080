package de.obmevan.ride.design;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs the permission primer callback chosen by {@code selector} with the stored action. */
public final class PermissionPrimerSupplier implements Function0 {
    public final int selector;
    public final Function1 action;

    public PermissionPrimerSupplier(Function1 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 calls onGranted. Every other value calls onDismissed with the same
        // stored action.
        return switch (selector) {
            case 0 -> PermissionPrimerKt.onGranted(action);
            default -> PermissionPrimerKt.onDismissed(action);
        };
    }
}
