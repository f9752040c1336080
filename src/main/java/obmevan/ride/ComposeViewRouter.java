/*
 * Adapts twenty-seven views' static composeContent methods to Kotlin's untyped three-argument
 * function type. An instance binds one receiver and one case index at construction; each invoke
 * casts the context, composer and changed arguments to their real types and calls the content
 * method of the view that index selects, passing the bound receiver first. Nothing is cached
 * between calls, so repeated invokes repeat the same dispatch. The receiver's class has to match
 * the index, since a mismatch surfaces only as a ClassCastException inside invoke.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Forwards a compose content call to the view chosen by the case index.
public final class ComposeViewRouter implements Function3 {
    /**
     * Cases 0 to 25 are listed one by one; any other value, whether negative or 26 and above,
     * selects the click section view in the default branch.
     */
    public final int caseIndex;
    /**
     * Left as Object so one class serves every view; no check ties it to caseIndex until invoke
     * casts it.
     */
    public final Object receiver;

    /**
     * Keeps the arguments as given with no validation, so a bad pairing is not reported here.
     */
    public ComposeViewRouter(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Called through the Function3 interface with Object arguments; the casts below turn them into
     * the types each composeContent needs.
     */
    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        Object target = this.receiver;
        // Example: index 4 with a TimelineView receiver calls TimelineView.composeContent; index 4
        // with a Toggle receiver fails at the TimelineView cast.
        switch (this.caseIndex) {
            case 0:
                // Every branch follows the same pattern: cast the receiver to the case's view
                // type, cast the other three arguments, and return the view method's result as is.
                return TargetCorridor.composeContent((TargetCorridor) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 1:
                return ThoughtBubble.composeContent((ThoughtBubble) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 2:
                return TileRows.composeContent((TileRows) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 3:
                return TimeLapseButtons.composeContent((TimeLapseButtons) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 4:
                return TimelineView.composeContent((TimelineView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 5:
                return ToBeContinuedPanel.composeContent((ToBeContinuedPanel) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 6:
                return Toggle.composeContent((Toggle) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 7:
                return TownSignPlate.composeContent((TownSignPlate) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 8:
                return TownSprintOverlay.composeContent((TownSprintOverlay) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 9:
                return TownSprintView.composeContent((TownSprintView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 10:
                return TrainerConnectionView.composeContent((TrainerConnectionView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 11:
                return TrainerLabView.composeContent((TrainerLabView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 12:
                return TriggerPicker.composeContent((TriggerPicker) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 13:
                return TunnelOverlay.composeContent((TunnelOverlay) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 14:
                return UnityWorldSurface.composeContent((UnityWorldSurface) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 15:
                return UnityWorldView.composeContent((UnityWorldView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 16:
                return ValueStepper.composeContent((ValueStepper) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 17:
                return VelodromeHUD.composeContent((VelodromeHUD) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 18:
                return VictoryBurst.composeContent((VictoryBurst) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 19:
                return VirtualShiftingSections.composeContent((VirtualShiftingSections) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 20:
                return WarmupBriefing.composeContent((WarmupBriefing) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 21:
                return WeeklyGoalCard.composeContent((WeeklyGoalCard) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 22:
                return WorldElevationStrip.composeContent((WorldElevationStrip) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 23:
                return WorldLoadingCard.composeContent((WorldLoadingCard) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 24:
                return WorldLoadingOverlay.composeContent((WorldLoadingOverlay) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 25:
                return ZoneCard.composeContent((ZoneCard) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Any index outside 0 to 25 lands here, so the receiver must then be the click section
            // view for the cast to succeed.
            default:
                return ZwiftClickSection.composeContent((ZwiftClickSection) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
