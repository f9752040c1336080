package de.obmevan.ride.core

import android.app.PictureInPictureParams
import android.util.Log
import android.util.Rational

import androidx.compose.runtime.mutableStateOf

/**
 * Keeps an active ride running in the background via [RideBackgroundService]
 * and arms automatic picture-in-picture while a ride is active.
 */
object RideBackground {
    private var armed = false               // is auto-enter PiP currently armed?
    val values = mutableStateOf<PipValues?>(null)
    /** True while the activity is in picture-in-picture mode. */
    val inPip = mutableStateOf(false)

    @Volatile
    var active: Boolean = false
        private set

    /** Applies the core's `pipValues` JSON; starts or stops the background
     *  service when the ride's active state changes. */
    fun update(text: String) {
        // Text that does not parse is ignored, and the previous values stay.
        val pv = PipValues.parse(text) ?: return
        values.value = pv

        // Without an activity, active stays unchanged, so the change is picked up by a later
        // update.
        val activity = AppHost.activity?.get() ?: return
        // The service starts or stops only when the state flips, not on every update.
        if (pv.isActive != active) {
            active = pv.isActive
            if (active) RideBackgroundService.start(activity) else RideBackgroundService.stop(activity)
            arm(active)
        }
    }

    /** Ends the background ride. */
    fun end() {
        val activity = AppHost.activity?.get()
        if (activity != null) RideBackgroundService.stop(activity)
        // Cleared even without an activity, so a later update with an active ride starts the
        // service again.
        active = false
        arm(false)
        values.value = null
    }

    /** Switches the activity to picture-in-picture now. */
    fun enterPip() {
        val activity = AppHost.activity?.get() ?: return
        // Failures are logged and not thrown to the caller.
        runCatching { activity.enterPictureInPictureMode(params(true)) }
            .onFailure { Log.w("TrailCycle", "Bild-in-Bild nicht möglich – $it") }
    }

    /** Records a change of the picture-in-picture mode. */
    fun pipChanged(on: Boolean) {
        inPip.value = on
        Log.i("TrailCycle", "Bild-in-Bild: " + if (on) "an" else "aus")
    }

    /** Enables or disables auto-enter picture-in-picture on the activity. */
    private fun arm(on: Boolean) {
        // Repeated calls with the same state do nothing.
        if (on == armed) return
        armed = on
        val activity = AppHost.activity?.get() ?: return
        runCatching { activity.setPictureInPictureParams(params(on)) }
    }

    private fun params(autoEnter: Boolean): PictureInPictureParams =
        PictureInPictureParams.Builder()
            .setAspectRatio(Rational(16, 9))
            .setAutoEnterEnabled(autoEnter)
            .build()
}
