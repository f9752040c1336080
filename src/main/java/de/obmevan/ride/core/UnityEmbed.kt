/*
 * Starts the Unity player by reflection inside the current activity and moves its view into
 * whichever Compose layout is shown. It forwards activity lifecycle calls and Swift's pause to the
 * player. After a move it retries until the view has a width, then resumes it. The single player
 * reference is shared by every member: start sets it, and the lifecycle proxy clears it when Unity
 * ends, so every call does nothing until start runs again.
 */
package de.obmevan.ride.core

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import de.obmevan.ride.map.SwiftEvents
import de.obmevan.ride.unity.ObmevanBridge
import obmevan.ride.WorldPlaceholder
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Eingebettete Unity-Welt. Der Unity-Player kommt aus dem Unity-Export und wird nur über seinen Namen
 * geladen, damit die App auch ohne ihn baut; fehlt er (oder seine native Engine), zeigt [Surface] die
 * Platzhalter-Welt. Nachrichten laufen in beide Richtungen über [ObmevanBridge].
 */
object UnityEmbed {
    private const val TAG = "UnityEmbed"
    /**
     * These class names are only looked up at runtime, so nothing here links against the Unity
     * export.
     */
    private const val PLAYER = "com.unity3d.player.UnityPlayer"
    private const val EVENTS = "com.unity3d.player.IUnityPlayerLifecycleEvents"

    /** Die Player-Ansicht, solange Unity läuft. */
    @Volatile
    private var player: FrameLayout? = null

    /** Von Swift pausiert: dann weckt auch die Rückkehr der Activity Unity nicht. */
    @Volatile
    private var paused = false

    val started: Boolean get() = player != null

    /** Player-Klasse und Engine (libunity.so) sind da. */
    @JvmStatic
    fun isUnityAvailable(): Boolean = runCatching {
        // runCatching also catches the UnsatisfiedLinkError from loadLibrary, so a missing class
        // or a missing engine both give false.
        Class.forName(PLAYER)
        System.loadLibrary("unity")
    }.isSuccess

    /** "" wenn Unity läuft, sonst der Grund. Nachrichten aus Unity gehen an Swift unter "unity". */
    fun start(): String {
        // The receiver is set again on every call, even when the player already runs.
        ObmevanBridge.setReceiver { act -> SwiftEvents.post("unity", act) }
        if (started) return ""
        if (!isUnityAvailable()) return "Unity nicht verfügbar"
        val activity = AppHost.activity?.get() ?: return "keine Activity"
        return try {
            val events = Class.forName(EVENTS)
            val proxy = Proxy.newProxyInstance(events.classLoader, arrayOf(events), UnityEmbedInvocationHandler())
            // The player is built with the activity as its Context and the proxy as its lifecycle
            // listener; its view is held as a FrameLayout.
            player = Class.forName(PLAYER).getConstructor(Context::class.java, events).newInstance(activity, proxy) as FrameLayout
            ""
        } catch (e: Exception) {
            Log.w(TAG, "Unity-Start ging nicht", e)
            // The exception text is never empty, so callers can tell a failure from the "" of
            // success.
            e.toString()
        }
    }

    fun send(json: String) {
        // Messages sent before start, or after Unity ended, are dropped.
        if (started) ObmevanBridge.receive(json)
    }

    fun setPaused(pause: Boolean) {
        // The flag is stored even without a player, so a later activityResumed still honours it.
        paused = pause
        call(if (pause) "pause" else "resume")
    }

    @Composable
    fun Surface(modifier: Modifier) {
        // remember keeps the result for this composition, so the library check runs once there and
        // not on every recomposition.
        if (remember { isUnityAvailable() }) {
            // update runs again on recomposition, so a player started after the layout was created
            // is moved in on the next update.
            AndroidView(factory = { context -> createLayout(context) }, modifier = modifier, update = { layout -> attachLayout(layout) })
        } else {
            WorldPlaceholder(modifier)
        }
    }

    fun configurationChanged(newConfig: Configuration) {
        call("configurationChanged", newConfig)
    }

    fun activityPaused() {
        call("pause")
    }

    fun activityResumed() {
        // A pause from Swift wins over the activity coming back, while activityPaused always
        // pauses.
        if (!paused) call("resume")
    }

    fun windowFocusChanged(hasFocus: Boolean) {
        call("windowFocusChanged", hasFocus)
    }

    fun createLayout(context: Context): FrameLayout = FrameLayout(context)

    /** Hängt den Player in [layout] um; seine Fläche kommt erst nach dem Layout wieder, dann wird fortgesetzt. */
    fun attachLayout(layout: FrameLayout) {
        val view = player ?: return
        // Repeated updates for the same layout do nothing here.
        if (view.parent === layout) return
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The check is posted rather than run now, because the view gets its size only after the
        // layout pass; it starts at attempt 0 with up to 10 tries.
        layout.post(UnityEmbedRunnable(0, layout, 10, view))
    }

    /** Wartet (bis zu [tries] Mal) darauf, dass der Player im Layout eine Größe hat. */
    @JvmStatic
    fun recoverSurface(attempt: Int, layout: FrameLayout, tries: Int, view: FrameLayout) {
        // The view has moved to another layout in the meantime, so this chain stops.
        if (view.parent !== layout) return
        // It retries every 50 ms while the width is 0, so 10 tries wait about 500 ms at most.
        // After the last try the follow-up is posted even with width 0.
        if (view.width == 0 && attempt < tries) {
            layout.postDelayed(UnityEmbedRunnable(attempt + 1, layout, tries, view), 50)
        } else {
            layout.post(UnityEmbedRunnable(attempt, layout, view, tries))
        }
    }

    @JvmStatic
    fun recoverResume(attempt: Int, layout: FrameLayout, tries: Int, view: FrameLayout) {
        // Swift's pause still holds here, so the view is only put in place and not resumed.
        if (view.parent !== layout || paused) return
        Log.i(TAG, "Unity-Fläche zurück nach $attempt von $tries Versuchen")
        call("resume")
        // Focus is sent as true after resume, because the view was detached and gets no focus
        // change of its own.
        call("windowFocusChanged", true)
    }

    /** Rückrufe des Players (IUnityPlayerLifecycleEvents): entladen oder beendet heißt, Unity läuft nicht mehr. */
    @JvmStatic
    fun invokeProxy(proxy: Any?, method: Method, args: Array<Any?>?): Any? = when (method.name) {
        "equals" -> proxy === args?.get(0)
        "hashCode" -> System.identityHashCode(proxy)
        "toString" -> "UnityEmbed.events"
        else -> {
            // Every call other than equals, hashCode and toString counts as Unity ending. The view
            // is removed and player is cleared, so started turns false and the next start builds a
            // new player.
            Log.i(TAG, method.name)
            player?.let { (it.parent as? ViewGroup)?.removeView(it) }
            player = null
            null
        }
    }

    /** Ruft eine Methode des Players über ihren Namen auf (die Klasse ist erst zur Laufzeit bekannt). */
    private fun call(name: String, vararg args: Any) {
        val p = player ?: return
        // The method is chosen by name and argument count only. For example, windowFocusChanged
        // with true picks the player's one-parameter windowFocusChanged.
        p.javaClass.methods.first { it.name == name && it.parameterCount == args.size }.invoke(p, *args)
    }
}
