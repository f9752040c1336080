/*
 * Turns a ViewPlacement into a Kotlin Function3 that forwards it, with EnvironmentValues, a
 * Composer and an int, to Button.Companion.u for classId 0 and to List.M5 for any other id.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class PlacementContentRenderer implements Function3 {
    public final ViewPlacement placement;
    public final int classId;

    public PlacementContentRenderer(final ViewPlacement placement, final int classId) {
        this.classId = classId;
        this.placement = placement;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.classId) {
            case 0: {
                return Button.Companion.u(this.placement, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
            default: {
                return List.M5(this.placement, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
        }
    }
}
