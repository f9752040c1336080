/*
 * Lets Swift schedule or cancel the weekly-goal notification by passing the slot, the time in
 * seconds, the title and the text straight to WeeklyGoalNotifier.
 */
package obmevan.ride

import de.obmevan.ride.core.WeeklyGoalNotifier
import skip.lib.SwiftProjecting

class WeeklyGoalAlarmCall: SwiftProjecting {
    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object {
        fun schedule(slot: Int, atSeconds: Double, title: String, text: String) {
            WeeklyGoalNotifier.scheduleFromSwift(slot, atSeconds, title, text)
        }

        /**
         * Takes no slot argument.
         */
        fun cancel() {
            WeeklyGoalNotifier.cancelFromSwift()
        }
    }
}
