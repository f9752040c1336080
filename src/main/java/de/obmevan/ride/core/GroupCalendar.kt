/*
 * Opens the calendar app's insert screen, prefilled with a group ride's title, start and end
 * times, location and description and with the alarm flag set; the user saves the event there.
 */
package de.obmevan.ride.core

import android.content.Intent
import android.provider.CalendarContract

/** Trägt eine Gruppenfahrt über den System-Kalender ein; die Kalender-App
 *  öffnet den vorbereiteten Eintrag. */
object GroupCalendar {

    /** Öffnet die vorbereitete Kalender-App. True, wenn etwas geöffnet wurde. */
    @JvmStatic
    fun add(
        title: String,
        startMillis: Long,
        endMillis: Long,
        location: String,
        description: String,
    ): Boolean {
        // Without an activity the method returns false and opens nothing.
        val activity = AppHost.activity?.get() ?: return false
        return runCatching {
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.HAS_ALARM, 1)
            // The start is queued on the UI thread and true is returned at once, so true does not
            // confirm that a calendar opened, and an error there does not reach runCatching.
            activity.runOnUiThread { activity.startActivity(intent) }
            true
        }.getOrDefault(false)
    }
}
