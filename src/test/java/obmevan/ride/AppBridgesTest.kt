/*
 * Calls the keychain, permission and sound bridges. The permission bridge works through AppHost's
 * weak activity reference and its shared permissionResult. A request is not answered directly;
 * result() is polled afterwards. It gives -1 while a request is open, the value in
 * AppHost.permissionResult once that is set, and 0 when there is no activity to ask through.
 * status gives 1 for a granted permission and 0 otherwise. The sound part checks configured
 * effects, one-time logging of missing sounds, and sounds queued by the ride core.
 */
package obmevan.ride

import android.Manifest
import android.provider.Settings
import androidx.activity.ComponentActivity
import de.obmevan.ride.core.AppHost
import de.obmevan.ride.core.RideCoreNative
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Keychain, permission and sound bridges as the Swift side calls them. */
@RunWith(RobolectricTestRunner::class)
class AppBridgesTest {
    @Test
    fun keychainKeepsOneValuePerAccount() {
        // Reading an account that was never written gives null.
        assertNull(AndroidKeychain.read("token"))
        AndroidKeychain.write("token", "abc")
        AndroidKeychain.write("user", "anna")
        assertEquals("abc", AndroidKeychain.read("token"))
        AndroidKeychain.delete("token")
        assertNull(AndroidKeychain.read("token"))
        // Deleting one account leaves the others in place.
        assertEquals("anna", AndroidKeychain.read("user"))
    }

    @Test
    fun permissionsAreAskedAndAnswered() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppHost.activity = WeakReference(activity)
        assertEquals(0, AndroidPermissions.status("camera"))
        AndroidPermissions.request("camera")
        assertEquals(-1, AndroidPermissions.result())
        val asked = shadowOf(activity).lastRequestedPermission
        // The name "camera" maps to the CAMERA permission, requested on its own.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // result() reports what is stored in AppHost.permissionResult, which the test sets
        // directly.
        AppHost.permissionResult = 1 // MainActivity.onRequestPermissionsResult
        assertEquals(1, AndroidPermissions.result())
        assertEquals(1, AndroidPermissions.status("camera"))
        assertEquals(0, AndroidPermissions.status("bluetooth"))

        AndroidPermissions.openSettings()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent opens this app's details page through its package URI.
        assertEquals("package:obmevan.ride", settings.dataString)

        AppHost.activity = null
        AndroidPermissions.request("bluetooth")
        // Without an activity nothing can be requested, and result() gives 0 at once.
        assertEquals(0, AndroidPermissions.result())
    }

    @Test
    fun soundSettingsReachTheEffectsAndAMissingSoundIsToldOnce() {
        AndroidSound.configure(true, 0.5)
        AndroidSound.setReverb("halle")
        AndroidSound.play("klingel", 1.0, 0.0, 0.0, 1.0)
        // The same missing sound is played twice but logged only once, and the missing loop is
        // also logged once.
        AndroidSound.play("klingel", 1.0, 0.0, 0.0, 1.0)
        AndroidSound.loop("wind_loop", true, 1.0)
        val effects = AndroidSound.effects()
        assertEquals(0.5f, effects.volume)
        assertEquals("halle", effects.reverb)
        assertEquals(1, ShadowLog.getLogsForTag("HillTrack").count { it.msg == "Geräusch fehlt: klingel" })
        assertEquals(1, ShadowLog.getLogsForTag("HillTrack").count { it.msg == "Geräusch fehlt: wind_loop" })
        // what the ride core queues (a gear change) is played and taken off its queue
        RideCoreNative.shift(true)
        RideCoreNative.shift(false)
        effects.playQueued()
        assertTrue(ShadowLog.getLogsForTag("HillTrack").any { it.msg == "Geräusch aus RideCore: shift" })
        assertNull(RideCoreNative.soundsTake())
    }
}
