/*
 * Holds a Color and a ViewPlacement as a three-argument function of EnvironmentValues, Composer
 * and Integer; which NavigationStack method it reaches is fixed by the constructor's parameter
 * order, not by a passed-in kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class NavigationStackDispatch implements Function3 {
    // Selects which call invoke forwards to; fixed by the constructor used.
    public final int kind;
    public final Color color;
    public final ViewPlacement placement;

    /**
     * Placement-first order sets kind 0, so invoke calls NavigationStack.c6.
     */
    public NavigationStackDispatch(ViewPlacement placement, Color color) {
        this.kind = 0;
        this.placement = placement;
        this.color = color;
    }

    /**
     * Color-first order sets kind 1, which reaches NavigationStack.x5; both branches pass color
     * before placement.
     */
    public NavigationStackDispatch(Color color, ViewPlacement placement) {
        this.kind = 1;
        this.color = color;
        this.placement = placement;
    }

    @Override
    public Object invoke(Object param, Object param2, Object param3) {
        switch (kind) {
            case 0:
                return NavigationStack.c6(color, placement, (EnvironmentValues) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            default:
                return NavigationStack.x5(color, placement, (EnvironmentValues) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
        }
    }
}
