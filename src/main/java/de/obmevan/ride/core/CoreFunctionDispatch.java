/*
 * Serves as a one-argument callback for eight core helpers, covering JSON configuration,
 * click-pair formatting, handlebar key handling and Unity layout setup. The selector is its only
 * state, so one class stands in for several separate lambdas.
 */
package de.obmevan.ride.core;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.g;

import kotlinx.serialization.json.h;

/** Forwards a single argument to the core helper chosen by {@code selector}. */
public final class CoreFunctionDispatch implements Function1 {
    public final int selector;

    public CoreFunctionDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast per branch, so callers must pass the type the selected helper
        // expects, and every selector above 6 or below 0 goes to attachLayout.
        return switch (selector) {
            case 0 -> HostHttp.configureJson((h) value);
            case 1 -> ProfilePrefs.formatClickPair((Pair) value);
            case 2 -> ((ReelRenderer.Logo.Companion) null).mapValue((g) value);
            case 3 -> RideBackgroundService$tick$1.postHandlebarKey((Integer) value);
            case 4 -> RideCoreNative.configureJson((h) value);
            case 5 -> RideService.logHandlebarKey((Integer) value);
            case 6 -> UnityEmbed.createLayout((Context) value);
            default -> UnityEmbed.attachLayout((FrameLayout) value);
        };
    }
}
