/*
 * Tests the background side of a ride. PipValues parses the core's pipe-separated status text and
 * renders the notification's title and text. RideBackground starts RideBackgroundService only when
 * the ride turns active and stops it when the ride ends. The service's handlebar media session
 * turns media buttons and volume keys into SwiftEvents. RideBackground and AppHost keep state
 * between tests, so reset clears them after each test, and the service's private fields are read
 * through ReflectionHelpers.
 */
package de.obmevan.ride.core

import android.app.Application
import android.content.Intent
import android.media.AudioTrack
import android.media.VolumeProvider
import android.media.session.MediaSession
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import de.obmevan.ride.map.SwiftEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers.getField
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RideBackgroundTest.StaticAudioTrack::class])
class RideBackgroundTest {
    /** The host's AudioTrack takes no 16-bit writes, which a device's MODE_STATIC track needs before play(). */
    @Implements(AudioTrack::class)
    class StaticAudioTrack : ShadowAudioTrack() {
        @Implementation
        protected fun native_write_short(data: ShortArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int = size
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After fun reset() {
        // End the background ride and empty AppHost, so no service, activity or handlebar flag
        // carries over into the next test.
        RideBackground.end()
        AppHost.activity = null
        AppHost.setHandlebar(false)
    }

    @Test fun pipTextParsing() {
        // Fields in order: state, power, speed in m/s, grade as a fraction, zero-based gear, gear
        // count, heart rate (empty gives null), remaining distance in m, moving time in s, and a
        // tenth number. The eleventh field is ignored. 250.7 W shows as "250 W", 10 m/s as "36,0
        // km/h", 0.053 as "5,3 %", gear 0 as "Gang 1/11", 2500 m as "noch 2,5 km", and 3725.9 s as
        // "1:02:05".
        val pv = PipValues.parse("paused|250.7|10|0.053|0|11||2500|3725.9|3000|extra")!!
        assertEquals(PipValues("paused", 250.7, 10.0, 0.053, 0, 11, null, 2500.0, 3725.9, 3000.0), pv)
        assertEquals("Pausiert · 1:02:05" to "250 W · 36,0 km/h · 5,3 % · Gang 1/11 · Puls – · noch 2,5 km", pv.texts())
        // Unparsable numbers become 0; fewer than ten fields give nothing.
        assertEquals(PipValues("riding", 0.0, 0.0, 0.0, 0, 0, 140, 0.0, 125.0, 0.0), PipValues.parse("riding|x|||y||140|0|125|"))
        assertEquals("Fahrt läuft · 02:05" to "0 W · 0,0 km/h · 0,0 % · Gang 1/0 · Puls 140",
            PipValues.parse("riding|x|||y||140|0|125|")!!.texts())
        // Nine fields are one too few.
        assertNull(PipValues.parse("riding|1|2|3|4|5|6|7|8"))
        // Only "riding", "paused" and "connectionLost" count as an active ride.
        assertEquals(listOf(true, true, true, false, false), listOf("riding", "paused", "connectionLost", "ended", "").map {
            PipValues.parse("$it|0|0|0|0|0|0|0|0|0")!!.isActive
        })
    }

    @Test fun serviceStartsAndStopsOnlyWhenTheRideFlips() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val started = shadowOf(app)
        RideBackground.update("riding|1|1|0|0|1|0|0|1|0") // no activity yet: nothing starts
        assertFalse(RideBackground.active)
        AppHost.activity = WeakReference(activity)
        // With an activity present, the first active update starts the service. "paused" is still
        // active, so it starts nothing more. This is why the second nextStartedService is null.
        RideBackground.update("riding|1|1|0|0|1|0|0|2|0")
        RideBackground.update("paused|1|1|0|0|1|0|0|3|0")
        RideBackground.update("no pip text") // ignored, the values stay
        // The text that fails to parse leaves the values of the "paused" update, whose moving time
        // was 3.
        assertEquals(3.0, RideBackground.values.value!!.movingTime, 0.0)
        assertEquals(RideBackgroundService::class.java.name, started.nextStartedService.component!!.className)
        assertNull(started.nextStartedService)
        // "finished" is not active, so the ride flips to inactive and the service is stopped.
        RideBackground.update("finished|1|1|0|0|1|0|0|4|0")
        assertEquals(RideBackgroundService::class.java.name, started.nextStoppedService.component!!.className)
        assertFalse(RideBackground.active)
    }

    @Test fun serviceShowsTheRideAndTurnsHandlebarKeysIntoEvents() {
        // The values are set before the service is created, so its first foreground notification
        // already shows them. Gear index 2 is shown as "Gang 3/11", and remaining distance 0 adds
        // no "noch" part.
        RideBackground.update("riding|250|10|0.053|2|11|140|0|125|3000")
        val controller = Robolectric.buildService(RideBackgroundService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("Fahrt läuft · 02:05", shown.extras.getString("android.title"))
        assertEquals("250 W · 36,0 km/h · 5,3 % · Gang 3/11 · Puls 140", shown.extras.getString("android.text"))
        // There is no handlebar session until AppHost.setHandlebar(true) has run and the main
        // looper has been idled.
        assertNull(getField<HandlebarMediaSession?>(service, "handlebar"))

        AppHost.setHandlebar(true)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val session = getField<MediaSession>(getField<HandlebarMediaSession>(service, "handlebar"), "session")
        // MediaSession wraps the callback it is given. The inner mCallback is the service's own
        // callback.
        val callback = getField<MediaSession.Callback>(getField<Any>(session, "mCallback"), "mCallback")
        fun button(action: Int, code: Int, repeat: Int = 0) = callback.onMediaButtonEvent(
            Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(0, 0, action, code, repeat)))
        // A play/pause press, its key repeat and its release are all consumed. The stop key is not
        // handled and returns false.
        assertTrue(button(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertTrue(button(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, repeat = 1))
        assertTrue(button(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertFalse(button(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP))
        // Without other music playing, the volume rocker is the handlebar's key 0/1.
        val volume = getField<VolumeProvider>(session, "mVolumeProvider")
        volume.onAdjustVolume(0)
        volume.onAdjustVolume(-1)
        // take hands back the handlebar events that are queued, joined by SwiftEvents.SEPARATOR.
        assertEquals("4" + SwiftEvents.SEPARATOR + "1", SwiftEvents.take("handlebar"))

        AppHost.setHandlebar(false)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Turning the handlebar off drops the service's media session.
        assertNull(getField<HandlebarMediaSession?>(service, "handlebar"))
        controller.destroy()
    }
}
