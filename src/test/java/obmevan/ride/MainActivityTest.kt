/*
 * Launches MainActivity under Robolectric and checks its start-up: the first screen's texts, which
 * intent extras it keeps as defaults, where key presses go, the Bluetooth permission round trip
 * and the import of a GPX file. Every test launches through start, which keeps the controller so
 * finish can take the activity down after each test. AppHost and SwiftEvents keep state beyond one
 * test, so the tests clear or reset what they touch.
 */
package obmevan.ride

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import de.obmevan.ride.core.AppHost
import de.obmevan.ride.core.AppLinks
import de.obmevan.ride.design.PERMISSION_REQUEST
import de.obmevan.ride.map.SwiftEvents
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A getter, so each use reads the application of the test that is running rather than one kept
     * from an earlier test.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    private var controller: ActivityController<MainActivity>? = null

    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get()

    /** The screen's polling ends with its composition, so nothing of it reaches the next test. */
    @After
    fun finish() {
        // The safe calls skip teardown when no activity was built; the lifecycle runs pause, stop,
        // destroy, in that order.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startShowsTheBleScreenAndKeepsTheStartArgumentsOfThisLaunchOnly() {
        // Seeds a value from an earlier launch, listed in startArgumentKeys, so the test can see
        // it removed.
        app.getSharedPreferences("defaults", Context.MODE_PRIVATE).edit()
            .putString("old", "x").putString("startArgumentKeys", "old").commit()
        val activity = start(Intent(app, MainActivity::class.java)
            .putExtra("route", "alpe").putExtra("android.intent.extra.TITLE", "t").putExtra("startArgumentX", "y").putExtra("laps", 3))

        val texts = screenTexts(activity)
        for (text in listOf("BLE-Versuch (Phase 0)", "Zustand: bereit", "Trainer", "Puls", "Steuerung", "Lüfter")) {
            assertTrue("$text in $texts", text in texts)
        }
        // Of the four extras only route is stored, and it becomes the whole startArgumentKeys
        // list; the seeded old key is gone.
        val defaults = activity.getSharedPreferences("defaults", Context.MODE_PRIVATE)
        assertEquals("alpe", defaults.getString("route", null))
        assertEquals("route", defaults.getString("startArgumentKeys", null))
        assertFalse(defaults.contains("old"))
        assertFalse(defaults.contains("android.intent.extra.TITLE"))
        assertFalse(defaults.contains("startArgumentX"))
        assertFalse(defaults.contains("laps"))
    }

    @Test
    fun keysGoToTheHandlebarRemoteOnlyWhileItIsOn() {
        val activity = start()
        // Called once first so events left from earlier work don't reach the comparison below.
        SwiftEvents.take("handlebar")
        val volumeUp = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)
        // The finally resets the switch, since AppHost outlives this test.
        AppHost.setHandlebar(true)
        try {
            assertTrue(activity.dispatchKeyEvent(volumeUp))
            assertEquals("0", SwiftEvents.take("handlebar"))
        } finally {
            AppHost.setHandlebar(false)
        }
        // With the remote off, the same key posts nothing to the handlebar channel.
        activity.dispatchKeyEvent(volumeUp)
        assertEquals("", SwiftEvents.take("handlebar"))
    }

    @Test
    fun theBleScreenAsksForBluetoothThroughTheActivityAndTheAnswerReachesAppHost() {
        val activity = start()
        // Running the composition is what makes the screen request the permission.
        screenTexts(activity)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(PERMISSION_REQUEST, asked.requestCode)
        assertTrue(Manifest.permission.BLUETOOTH_SCAN in asked.requestedPermissions)
        // The value is -1 before any answer; both permissions granted give 1, and one denied gives
        // 0.
        assertEquals(-1, AppHost.permissionResult)

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertEquals(1, AppHost.permissionResult)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(0, AppHost.permissionResult)
    }

    @Test
    fun aGpxFileOpenedWithTheAppLandsInTheInbox() {
        val gpx = File(app.cacheDir, "Runde.gpx").apply { writeText("<?xml version=\"1.0\"?><gpx version=\"1.1\"></gpx>") }
        start(Intent(Intent.ACTION_VIEW, Uri.fromFile(gpx), app, MainActivity::class.java))
        assertEquals(listOf("Runde.gpx"), AppLinks.inbox(app).list()?.toList())
    }
}
