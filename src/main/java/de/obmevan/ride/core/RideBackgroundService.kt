/*
 * Runs as a foreground service while a ride goes on in the background; start and stop in the
 * companion begin and end it. Each start command posts a ticker on the main thread. Every second
 * the ticker rebuilds the notification from RideBackground.values and creates or releases the
 * handlebar media session to follow AppHost.handlebarActive. onDestroy stops the ticker and
 * releases the session.
 */
package de.obmevan.ride.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import de.obmevan.ride.map.SwiftEvents

/**
 * Foreground service that keeps an active ride running while the app is in the background
 * ([RideBackground] starts and stops it). Once a second its notification shows the ride's
 * [PipValues] texts, and while the handlebar remote is on it holds a [HandlebarMediaSession].
 */
class RideBackgroundService : Service() {
    /**
     * Main looper, so tick and the media session work stay on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var handlebar: HandlebarMediaSession? = null
    private val ticker = object : Runnable {
        override fun run() {
            tick()
            // Reposts itself after each tick; only removeCallbacks ends the loop.
            handler.postDelayed(this, 1_000)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(NotificationChannel(CHANNEL, "Fahrt", NotificationManager.IMPORTANCE_LOW))
        // Must follow startForegroundService promptly, so it runs on every start command.
        startForeground(NOTIFICATION_ID, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        // Removing first keeps repeated start commands from running two tickers.
        handler.removeCallbacks(ticker)
        handler.post(ticker)
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(ticker)
        // Released here as well, because the stopped ticker can no longer release it.
        handlebar?.release()
        handlebar = null
        super.onDestroy()
    }

    /** Refreshes the notification; media buttons and the volume rocker are handlebar keys only while the remote is on. */
    private fun tick() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification())
        if (AppHost.handlebarActive && handlebar == null) {
            // The session posts each key to SwiftEvents under "handlebar"; a change of
            // handlebarActive takes effect within a second.
            handlebar = HandlebarMediaSession(this) { key -> SwiftEvents.post("handlebar", key.toString()) }.also { it.start() }
        } else if (!AppHost.handlebarActive && handlebar != null) {
            handlebar?.release()
            handlebar = null
        }
    }

    private fun notification(): Notification {
        // Without values the title is "Fahrt läuft" and the text stays empty.
        val (title, text) = RideBackground.values.value?.texts() ?: ("Fahrt läuft" to "")
        // Request code 0 with FLAG_IMMUTABLE; tapping the notification opens the app.
        val open = PendingIntent.getActivity(this, 0, AppHost.openAppIntent(this), PendingIntent.FLAG_IMMUTABLE)
        return Notification.Builder(this, CHANNEL)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(open)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    companion object {
        private const val CHANNEL = "ride"
        private const val NOTIFICATION_ID = 1

        fun start(context: Context) {
            context.startForegroundService(Intent(context, RideBackgroundService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, RideBackgroundService::class.java))
        }
    }
}
