/*
 * Restart lambda for several root-level composables that take only a Composer and a changed mask;
 * the variant decides which one runs. The stored mask comes from the original call, and the
 * caller's changedFlags Integer is unboxed first, for every variant.
 */
package de.obmevan.ride;

import androidx.compose.runtime.RecomposeScopeImplKt;

import de.obmevan.ride.map.SportMapKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import skip.ui.PresentationKt;
import skip.ui.PresentationRootKt;

import obmevan.ride.MainKtKt;

/**
 * Variants 0 to 4 pick a specific composable. Any other value, including a negative one, falls
 * through to SyncSystemBarsWithTheme.
 */
public final class RootComposableDispatcher implements Function2 {
    // Selects which composable is invoked
    public final int variant;
    public final int changed;

    public RootComposableDispatcher(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int changedFlags = ((Integer) changedObject).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = this.changed;
        switch (this.variant) {
            case 0:
                // Variants 0, 1 and 2 and the default share one form: set the lowest bit of the
                // stored mask, pass it through updateChangedFlags, then return Unit.INSTANCE. For
                // example, 4 becomes 5.
                HandlebarKeysKt.HandlebarKeyHook(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                RidePipKt.RidePipDashboard(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                SportMapKt.RiderMarker(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                // Variants 3 and 4 instead pass the raw stored mask and the caller's flags, and
                // return the callee's own result.
                return PresentationKt.I(changed, composer, changedFlags);
            case 4:
                return PresentationRootKt.c(changed, composer, changedFlags);
            default:
                MainKtKt.SyncSystemBarsWithTheme(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
