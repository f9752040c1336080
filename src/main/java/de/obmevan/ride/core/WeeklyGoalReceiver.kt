/*
 * Shows a notification through WeeklyGoalNotifier for each broadcast that carries both a title and
 * a text extra, and ignores any other broadcast.
 */
package de.obmevan.ride.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WeeklyGoalReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra("title") ?: return
        val text = intent.getStringExtra("text") ?: return
        WeeklyGoalNotifier.show(context, title, text)
    }
}
