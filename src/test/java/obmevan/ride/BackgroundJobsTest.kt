/*
 * Tests each background job at the entry the Swift side calls: the ride service with its
 * picture-in-picture view, the native ride core polled by a dashboard, reel video rendering,
 * handlebar keys, the weekly goal alarm and a health-data write. Ride, pip, activity and handlebar
 * state live in singletons such as RideBackground and AppHost, so @After resets them after every
 * test. The compose test activity is registered with the package manager by an outer rule, which
 * must run before the compose rule launches it. Asynchronous answers are read from SwiftEvents by
 * key.
 */
package obmevan.ride

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.window.Dialog
import androidx.test.core.app.ApplicationProvider
import de.obmevan.ride.RidePipDashboard
import de.obmevan.ride.core.AppHost
import de.obmevan.ride.core.RideCoreNative
import de.obmevan.ride.core.RideBackground
import de.obmevan.ride.core.RideBackgroundService
import de.obmevan.ride.core.WeeklyGoalReceiver
import de.obmevan.ride.map.SwiftEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import skip.ui.ComposeContext
import java.io.File
import java.lang.ref.WeakReference

/** Each job of the area from its start: the bridge or composer the Swift side calls. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * The application context, used to read shadow state such as started services, scheduled
     * alarms and posted notifications.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Not a rule on its own: it runs inside the chain below, so it starts only after the activity
     * is registered.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    // The compose rule's activity is declared by no manifest here: register it before the rule starts it.
    @get:Rule val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                // base.evaluate runs the compose rule and then the test, which is why registration
                // comes first.
                base.evaluate()
            }
        }
    }.around(compose)

    /**
     * Undoes the singleton state a test may set, so the next test starts with no ride, pip off, no
     * activity and the handlebar off.
     */
    @After fun reset() {
        RideBackground.end()
        RideBackground.pipChanged(false)
        AppHost.activity = null
        AppHost.setHandlebar(false)
    }

    @Test fun rideInTheBackgroundStartsTheServiceAndShowsThePipContent() {
        AppHost.activity = WeakReference(compose.activity)
        // A pipe-separated status beginning with the state "riding". Sending it while an activity
        // is known starts RideBackgroundService, which is read back from the shadow below.
        RideBackgroundBridge.update("riding|250|10|0.053|2|11|140|2500|125|3000")
        assertEquals(RideBackgroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        compose.setContent { PictureInPictureComposer().Compose(ComposeContext()) }
        // Outside pip the composer shows no ride values, so the formatted speed text, with its
        // decimal comma, must be absent.
        compose.onNodeWithText("36,0").assertDoesNotExist()
        RideBackgroundBridge.enterPip()
        assertTrue(compose.activity.isInPictureInPictureMode)
        // inPip reads the flag set here, not the activity's mode, and only then does the composer
        // show the dashboard values.
        RideBackground.pipChanged(true) // what MainActivity.onPictureInPictureModeChanged passes on
        assertTrue(RideBackgroundBridge.inPip())
        compose.onNodeWithText("36,0").assertExists()
        compose.onNodeWithText("/ 11").assertExists()
        compose.onNodeWithText("02:05").assertExists()
        // Ending the ride stops the service started above.
        RideBackgroundBridge.end()
        assertEquals(RideBackgroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test fun pipDashboardPollsTheRideCore() {
        RideCoreNative.bleRideStart(0.0, 0.0)
        RideCoreNative.bleReceive(0x2A63, byteArrayOf(0, 0, 0xFA.toByte(), 0)) // Cycling Power: 250 W
        // The clock is driven by hand, so the dashboard's polling runs over exactly 300 ms of
        // frames. The 250 appears only after at least one poll of the core.
        compose.mainClock.autoAdvance = false
        compose.setContent { RidePipDashboard() }
        compose.mainClock.advanceTimeBy(300)
        compose.onNodeWithText("250").assertExists()
        // Stops the native core so its ride does not carry into later tests.
        RideCoreNative.stop()
    }

    @Test fun reelRendersIntoAnMp4() {
        // Rendering here is synchronous: it returns "" on success after writing the file, leaving
        // progress at 1.0 and running false.
        val out = File(app.cacheDir, "reel.mp4")
        // A tiny 64×48 clip of 0.3 s at 10 fps keeps the render to three frames.
        val json = """{"width":64,"height":48,"seconds":0.3,"fps":10,"title":"Runde","lines":["25,0 km"],
            "route":[[0,0],[0.5,1],[1,0]],"logo":"0 0 1 0 0.5 1"}"""
        assertEquals("", ReelCall.render(json, out.path))
        assertTrue(out.exists())
        assertEquals(1.0, ReelCall.progress(), 0.0)
        assertFalse(ReelCall.running())
        // Malformed JSON gives an error text starting with "Video: " instead of throwing.
        assertTrue(ReelCall.render("{", out.path).startsWith("Video: "))
    }

    @Test fun handlebarKeysOfTheActivityAndOfADialogPostHandlebarEvents() {
        // Turns handlebar key capture on. While it is on, AppHost.handlebarKeyEvent consumes the
        // volume-down key.
        HandlebarBridge.set(true)
        // MainActivity.dispatchKeyEvent hands every key to AppHost first.
        assertTrue(AppHost.handlebarKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        // A Dialog has its own window, so its keys never reach the activity. The composer inside
        // must catch keys on the dialog's window callback.
        compose.setContent { Dialog(onDismissRequest = {}) { HandlebarKeyComposer().Compose(ComposeContext()) } }
        compose.waitForIdle()
        val window = ShadowDialog.getLatestDialog().window!!
        assertTrue(window.callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)))
        // Both presses are queued under "handlebar" in order, joined by the separator: volume down
        // gives "1" and media next gives "2".
        assertEquals("1" + SwiftEvents.SEPARATOR + "2", SwiftEvents.take("handlebar"))
    }

    @Test fun weeklyGoalAlarmShowsTheNotificationOpeningTheApp() {
        // One hour ahead, in seconds as a Double as schedule takes it. The alarm holds the same
        // instant in milliseconds, truncated to a Long.
        val at = System.currentTimeMillis() / 1000.0 + 3600
        WeeklyGoalAlarmCall.schedule(2, at, "Wochenziel", "Noch 40 km")
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals((at * 1000).toLong(), alarm.triggerAtMs)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A direct receive with a title but no text shows nothing, so the receiver needs both
        // extras.
        WeeklyGoalReceiver().onReceive(app, Intent().putExtra("title", "Wochenziel")) // without a text nothing shows
        assertEquals(0, notifications.allNotifications.size)
        // Firing the alarm delivers its intent with title and text. After the looper idles,
        // exactly one notification is expected.
        alarms.fireAlarm(alarm)
        ShadowLooper.idleMainLooper()
        val shown = notifications.allNotifications.single()
        assertEquals("Wochenziel", shown.extras.getString("android.title"))
        assertEquals("Noch 40 km", shown.extras.getString("android.text"))
        // The alarm may start the process without MainActivity: the intent must still name the declared activity.
        assertNotNull(app.packageManager.resolveActivity(shadowOf(shown.contentIntent).savedIntent, 0))
        // cancel leaves no scheduled alarm, even after a second schedule call.
        WeeklyGoalAlarmCall.schedule(5, at, "Wochenziel", "Noch 10 km")
        WeeklyGoalAlarmCall.cancel()
        assertEquals(0, alarms.scheduledAlarms.size)
    }

    @Test fun healthConnectWriteAnswersUnderTheEvent() {
        // The write answers asynchronously under the third argument's key, so the loop polls up to
        // 100 times, 50 ms apart.
        HealthConnectCall.write("""{"start":"2024-05-01T10:00:00Z","end":"2024-05-01T11:00:00Z"}""", "r1", "health")
        var answer = ""
        for (i in 0 until 100) {
            answer = SwiftEvents.take("health")
            if (answer.isNotEmpty()) break
            Thread.sleep(50)
        }
        // Health Connect (the platform service or the provider app) does not exist on this host.
        assertEquals("Health Connect ist auf diesem Gerät nicht verfügbar.", answer)
    }
}
