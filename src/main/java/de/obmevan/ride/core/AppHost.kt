/*
 * Process-wide state shared between the Android activity and the rest of the app. It holds a weak
 * activity reference, a lazily created ClickLink, the handlebar-mode flag and permission hooks.
 * Permission calls act only while an activity is reachable. requestPermission resets
 * permissionResult to -1 before asking on the UI thread, or sets it to 0 when no activity exists.
 * Handlebar keys are consumed only after setHandlebar(true).
 */
package de.obmevan.ride.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import de.obmevan.ride.design.openAppSettings
import de.obmevan.ride.design.requestAndroidPermission
import de.obmevan.ride.handlebarKey
import de.obmevan.ride.ble.ClickLink
import de.obmevan.ride.map.SwiftEvents
import java.lang.ref.WeakReference

object AppHost {
    @Volatile
    var permissionResult: Int = -1

    const val TAG = "ObmevanRide"

    /**
     * Held weakly, so this object does not keep a finished activity alive; get() then returns null
     * and the activity-based calls do nothing.
     */
    var activity: WeakReference<Activity>? = null

    var clickLink: ClickLink? = null

    @Volatile
    var handlebarActive: Boolean = false

    var permissionAsker: ((Context, String, Boolean) -> Unit)? = null

    /** Activity-Klasse, die openAppIntent startet. */
    var mainActivityClass = "obmevan.ride.MainActivity"

    /** Gemeinsamer ClickLink, beim ersten Aufruf angelegt. */
    fun clickLink(context: Context): ClickLink {
        // Uses the application context, so the stored ClickLink holds no reference to an activity.
        return clickLink?.let { return it } ?: ClickLink(context.applicationContext).also { clickLink = it }
    }

    /** Lenkerfernbedienung NUR bei aktiver Fahrt konsumieren — sonst tut das System (Media-Keys). */
    fun handlebarKeyEvent(event: KeyEvent): Boolean {
        if (!handlebarActive) {
            return false // Android macht seins
        }
        val action = handlebarKey(event.getKeyCode()) ?: return false // kein Fernbedien-Key → normal behandeln
        // A held key produces repeated events with repeatCount above 0, and every key-up is still
        // consumed. So only the first down press posts an event.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            SwiftEvents.post("handlebar", action.toString()) // Tastendruck (Autorepeat nicht doppelt)
        }
        return true // konsumiert
    }

    fun openAppIntent(context: Context): Intent = Intent().setClassName(context.packageName, mainActivityClass)

    fun openPermissionSettings() {
        activity?.get()?.let { a -> openAppSettings(a) }
    }

    /**
     * Returns 0 when no activity is reachable.
     */
    fun permissionStatus(key: String): Int = activity?.get()?.let { a -> de.obmevan.ride.design.permissionStatus(a, key) } ?: 0

    fun askPermission(context: Context, key: String, userAction: Boolean) {
        permissionAsker?.invoke(context, key, userAction)
    }

    fun requestPermission(key: String) {
        this.activity?.get()?.let { a ->
            permissionResult = -1
            a.runOnUiThread { requestAndroidPermission(a, key) }
        } ?: run { permissionResult = 0 }
    }

    fun setHandlebar(on: Boolean) {
        handlebarActive = on
    }
}
