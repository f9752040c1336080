/*
 * Checks how UnityEmbed passes Android activity events on to an embedded player, and how it hands
 * messages from Unity to the Swift side. The running helper writes UnityEmbed's static player
 * field by reflection, so each test begins by installing a RecordingPlayer. stop then clears both
 * that field and the Swift pause flag, which keeps a paused state or a stale player from carrying
 * over into the next test. RecordingPlayer overrides the four lifecycle calls and appends one
 * string per call, so the tests compare exact lists in call order.
 */
package de.obmevan.ride.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import de.obmevan.ride.map.SwiftEvents
import de.obmevan.ride.unity.ObmevanBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** A player that notes what UnityEmbed calls on it (the calls go by name, so only running them shows they land). */
class RecordingPlayer(context: Context) : UnityPlayer(context, null) {
    /**
     * Entries appear in call order, and the focus entry carries its flag so true and false can be
     * told apart.
     */
    val calls = mutableListOf<String>()
    override fun pause() { calls += "pause" }
    override fun resume() { calls += "resume" }
    override fun windowFocusChanged(hasFocus: Boolean) { calls += "focus $hasFocus" }
    override fun configurationChanged(newConfig: Configuration) { calls += "config" }
}

@RunWith(RobolectricTestRunner::class)
class UnityEmbedTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Stands for a started Unity (start() needs the engine, which is not here). */
    private fun running(player: FrameLayout?) =
        UnityEmbed::class.java.getDeclaredField("player").run { isAccessible = true; set(null, player) }

    @After
    fun stop() {
        // The pause flag is cleared before the player is dropped, because activityResumed does
        // nothing to the player while that flag is set.
        UnityEmbed.setPaused(false)
        running(null)
    }

    @Test
    fun activityLifecycleReachesPlayer() {
        val player = RecordingPlayer(context).also { running(it) }
        assertTrue(UnityEmbed.started)
        // as MainActivity calls them
        UnityEmbed.configurationChanged(Configuration())
        UnityEmbed.activityPaused()
        UnityEmbed.activityResumed()
        UnityEmbed.windowFocusChanged(true)
        assertEquals(listOf("config", "pause", "resume", "focus true"), player.calls)
        // paused from Swift: the activity coming back does not wake Unity
        UnityEmbed.setPaused(true)
        UnityEmbed.activityResumed()
        // setPaused(true) adds one new entry, the pause, while the following activityResumed adds
        // nothing, so dropping the first four entries leaves only "pause".
        assertEquals(listOf("pause"), player.calls.drop(4))
    }

    @Test
    fun surfaceTakesPlayerResumesItAndLosesItWhenUnityQuits() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = RecordingPlayer(activity).also { running(it) }
        val layout = UnityEmbed.createLayout(activity)
        UnityEmbed.attachLayout(layout)
        assertSame(layout, player.parent)
        activity.setContentView(layout)
        // Idling the main looper lets the attached layout deliver its resume and window focus to
        // the player, in that order.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("resume", "focus true"), player.calls)

        // A dynamic proxy sends onUnityPlayerQuitted through UnityEmbedInvocationHandler. Quitting
        // clears started and takes the player out of the layout it was attached to.
        val events = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUnityPlayerLifecycleEvents::class.java),
            UnityEmbedInvocationHandler()) as IUnityPlayerLifecycleEvents
        events.onUnityPlayerQuitted()
        assertFalse(UnityEmbed.started)
        assertNull(player.parent)
    }

    @Test
    fun messageFromUnityArrivesAtSwift() {
        // The JSON text arrives unchanged and is taken back from SwiftEvents under the key
        // "unity".
        UnityEmbed.start()
        ObmevanBridge.send("{\"gate\":1}")
        assertEquals("{\"gate\":1}", SwiftEvents.take("unity"))
    }
}
