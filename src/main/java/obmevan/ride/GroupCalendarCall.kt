/*
 * Lets Swift add a calendar entry with a title, Long start and end values, a location and notes.
 * It returns whatever Boolean GroupCalendar.add reports, and nothing is converted on the way.
 */
package obmevan.ride

import de.obmevan.ride.core.GroupCalendar
import skip.lib.SwiftProjecting

/* SKIP @bridge */
class GroupCalendarCall: SwiftProjecting {
    companion object {
        /* SKIP @bridge */
        fun add(title: String, start: Long, end: Long, location: String, notes: String): Boolean {
            return GroupCalendar.add(title, start, end, location, notes)
        }
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
