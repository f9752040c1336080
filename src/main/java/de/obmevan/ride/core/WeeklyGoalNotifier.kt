/*
 * Schedules weekly-goal reminders as wake-up alarms at wall-clock time, one broadcast
 * PendingIntent per slot number. The same intent is rebuilt later to cancel it. Slot numbers are
 * kept in SharedPreferences so that cancelFromSwift can find them after a restart. When the
 * receiver fires, show posts one notification that opens the app and replaces the previous one.
 */
package de.obmevan.ride.core

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import skip.foundation.ProcessInfo

/**
 * Weekly-goal reminders: one alarm per slot fires [WeeklyGoalReceiver] with the extras
 * "title" and "text", which [show]s the notification opening the app.
 */
object WeeklyGoalNotifier {
    private const val CHANNEL = "weeklyGoal"
    private const val PREFS = "de.obmevan.ride.weeklyGoal"

    /** Schedules the reminder of [slot] at [atSeconds] (seconds since 1970), replacing the slot's earlier one. */
    fun scheduleFromSwift(slot: Int, atSeconds: Double, title: String, text: String) {
        // Seconds become whole milliseconds, so 1.5 gives 1500.
        val context = ProcessInfo.processInfo.androidContext
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .set(AlarmManager.RTC_WAKEUP, (atSeconds * 1000.0).toLong(), alarm(context, slot, title, text))
        // The slots are remembered so that cancelFromSwift finds them after a restart too.
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // The plus makes a new set rather than changing the one that getStringSet returned, and a
        // slot that is already stored adds nothing.
        prefs.edit().putStringSet("slots", prefs.getStringSet("slots", emptySet())!! + slot.toString()).apply()
    }

    /** Cancels the reminders of every scheduled slot. */
    fun cancelFromSwift() {
        val context = ProcessInfo.processInfo.androidContext
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        for (slot in prefs.getStringSet("slots", emptySet())!!) {
            // Empty extras are fine here, because PendingIntent matching ignores extras; the slot
            // as request code and the receiver class identify the alarm.
            val alarm = alarm(context, slot.toInt(), "", "")
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarm)
            // The PendingIntent is also cancelled itself, so a copy that is still held can no
            // longer fire.
            alarm.cancel()
        }
        prefs.edit().remove("slots").apply()
    }

    fun show(context: Context, title: String, text: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists changes nothing that matters, so this call is
        // repeated on every show.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Wochenziel", NotificationManager.IMPORTANCE_DEFAULT))
        val open = PendingIntent.getActivity(context, 0, AppHost.openAppIntent(context), PendingIntent.FLAG_IMMUTABLE)
        // The fixed tag and id make each reminder replace the one shown before.
        manager.notify(
            CHANNEL, 0,
            Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build(),
        )
    }

    /**
     * The slot is the request code, so each slot has its own alarm, and FLAG_UPDATE_CURRENT puts
     * the new title and text into an existing one.
     */
    private fun alarm(context: Context, slot: Int, title: String, text: String): PendingIntent =
        PendingIntent.getBroadcast(
            context, slot,
            Intent(context, WeeklyGoalReceiver::class.java).putExtra("title", title).putExtra("text", text),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
}
