/*
 * Packs the arguments of one of two composable calls into a single Function2, with the chosen
 * constructor deciding the path. The navigation form sets variant 0, and the color-scheme form
 * sets variant 1. Both forms share the generic slots valueD through valueG, so the slots' types
 * depend on variant. invoke() casts the slots back before calling NavigationStack.b6 or
 * PresentationRootKt.d.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DualRouteComposable implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final androidx.compose.runtime.d1 state;
    /**
     * valueD to valueG hold different types per variant: entry, first collector, second collector
     * and stack for 0; scheme, color, edges and content for 1.
     */
    public final Object valueD;
    public final Object valueE;
    public final Object valueF;
    public final Object valueG;
    public final ComposeContext context;

    /**
     * Sets variant 0, so invoke() takes the NavigationStack.b6 path; the parameter order here
     * differs from the order the call uses.
     */
    public DualRouteComposable(ComposeContext context, androidx.navigation3.runtime.f entry, androidx.compose.runtime.d1 state, PreferenceCollector firstCollector, PreferenceCollector secondCollector, NavigationStack stack) {
        variant = 0;
        this.context = context;
        this.valueD = entry;
        this.state = state;
        this.valueE = firstCollector;
        this.valueF = secondCollector;
        this.valueG = stack;
    }

    public DualRouteComposable(androidx.compose.runtime.d1 state, ColorScheme scheme, Color color, Edge.Set edges, Function3 content, ComposeContext context) {
        variant = 1;
        this.state = state;
        this.valueD = scheme;
        this.valueE = color;
        this.valueF = edges;
        this.valueG = content;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
        case 0: {
            // variant is final and set only by the two constructors, so each cast matches the type
            // stored by the constructor that set this variant.
            return NavigationStack.b6(context, (androidx.navigation3.runtime.f) valueD, state, (PreferenceCollector) valueE, (PreferenceCollector) valueF, (NavigationStack) valueG, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        default: {
            // Reached only for variant 1; context is passed last here but first in the variant 0
            // call.
            return PresentationRootKt.d(state, (ColorScheme) valueD, (Color) valueE, (Edge.Set) valueF, (Function3) valueG, context, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        }
    }
}
