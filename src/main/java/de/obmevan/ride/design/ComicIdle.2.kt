package de.obmevan.ride.design

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.math.max

/** A short, rare animated comic blast. Edges only: slow steering holds it,
 *  and hard-braking a fart butt steals the spotlight like a cymbal crash. */
object ComicIdle {

    enum class Kind(val duration: Double) {
        ROCKET_LOOP(4.0),
        CORGI_FART_BUTT(9.0),
        GORILLA(9.0),
    }

    var lastActivity = 0L
        private set

    fun noteInput(parkerBraking: Boolean, steerAbs: Double, lastEffect: Long, now: Long) {
        // Any of these counts as activity: parker braking, steering beyond 0.06, or an effect
        // within the last 40 s.
        val busy = parkerBraking || steerAbs > 0.06 || now - lastEffect < 40_000
        if (busy) lastActivity = now
    }

    /** Sky-anchored, so the asset packs' own cameras (up is ±Z!) are tamed
     *  here once. ±1-based pole positions, car-forward =x. */
    data class Placement(val name: String, val x: Double, val y: Double, val z: Double, val flip: Boolean)

    fun placements(kind: Kind, car: String, t: Double, carLen: Double): List<Placement> = when (kind) {
        Kind.ROCKET_LOOP -> {
            val u = (t / kind.duration).coerceIn(0.0, 1.0)
            // Rocket x runs from +2.5 carLen at u=0 to -3.5 carLen at u=1, while y climbs from 0
            // to 1.
            listOf(Placement("rocket", -carLen * (6.0 * u * u - 2.5), u, 0.0, false))
        }
        /**
         * Here t is not clamped, so the dog keeps moving until the overlay clears the effect.
         */
        Kind.CORGI_FART_BUTT -> listOf(
            Placement(car, 0.0, 0.0, 0.0, false),
            // enters from behind, press close behind the car
            Placement("bum-dog", carLen * (4.5 - 5.5 * t / kind.duration), -0.35 - 0.65 * t, 0.0, false),
        )
        Kind.GORILLA -> {
            val u = (t / kind.duration).coerceIn(0.0, 1.0)
            listOf(
                Placement(car, 0.0, 0.0, 0.0, false),
                Placement("monkey", carLen * 3.0, kotlin.math.sin(u * Math.PI * 6.0) * 0.45 - 0.3, 0.0, true),
                Placement("robot", carLen * 3.0, 0.0, 0.0, false),
            )
        }
    }

class Library(theme: String) {
    data class Entry(val frames: List<String>, val fps: Double, val width: Double, val height: Double)
    data class Figure(val entry: Entry, val frames: List<Bitmap>)

    val entries: Map<String, Entry>
    val cars: List<String>
    val cameraUpY: Double
    val cameraUpZ: Double

    init {
        val am = Ride.app.assets
        val dir = "$theme/comic"
        entries = BS.json(String(am.open("$dir/catalog.json").readBytes()))
            .obj("figures").entries.mapNotNull { (name, v) ->
                val o = v as? JSONObject ?: return@mapNotNull null
                // Probes frame_0000 to frame_0039; missing numbers are skipped, not treated as the
                // end.
                val frames = (0 until 40).map { "$dir/$name/frame_%04d.png".format(it) }
                    .filter { runCatching { am.open(it).close() }.isSuccess }
                // Figures with no frame files are left out of the catalog.
                if (frames.isEmpty()) return@mapNotNull null
                name to Entry(frames, o.num("fps") ?: 4.0, o.num("width") ?: 0.5, o.num("height") ?: 0.5)
            }.toMap()
        cars = entries.keys.filter { it.startsWith("car-") }.sorted()
        cameraUpY = BS.json(String(am.open("$dir/settings.json").readBytes())).obj("camera").obj("display").num("upY") ?: -1.0
        // the bundled comic packs' own viewer camera is +Z
        cameraUpZ = if (BS.json(String(am.open(theme).readBytes())).obj("comic").str("cameraUp") == "zAxis") 1.0 else -1.0
    }

    fun load(name: String): Figure? = entries[name]?.let { e ->
        Figure(e, e.frames.mapNotNull { p -> runCatching { BitmapFactory.decodeStream(Ride.app.assets.open(p)) }.getOrNull() })
    }
}
}

@Composable
fun ComicIdleOverlay(theme: String) {
    val lib = remember(theme) { ComicIdle.Library(theme) }
    var active by remember { mutableStateOf<Triple<ComicIdle.Kind, Long, String>?>(null) }  // kind, t0, car
    var figures by remember { mutableStateOf<Map<String, ComicIdle.Library.Figure>>(emptyMap()) }
    val now = remember { mutableLongStateOf(SystemClock.uptimeMillis()) }

    LaunchedEffect(lib) {
        var batteryAt = SystemClock.uptimeMillis()   // fresh launch: no instant blast
        var turn = 0
        while (true) {
            delay(1000)
            val t = SystemClock.uptimeMillis()
            val a = active
            // Polled once a second, so an effect ends between 0.3 and about 1.3 s after its
            // duration.
            if (a != null && t - a.second > (a.first.duration + 0.3) * 1000) {
                active = null; figures = emptyMap()
            }
            // Waits 15 s past the later of the last input and the last blast start, so blasts are
            // at least 15 s apart.
            if (active == null && lib.entries.isNotEmpty() && t - maxOf(ComicIdle.lastActivity, batteryAt) >= 15_000) {
                val kind = ComicIdle.Kind.entries[turn++ % ComicIdle.Kind.entries.size]
                // If the fallback name is not in the catalog, load returns null and the car is
                // simply not drawn.
                val car = lib.cars.randomOrNull() ?: "car-sedan"
                // Only the names are used, so any t and carLen will do.
                val names = ComicIdle.placements(kind, car, 0.0, 10.0).map { it.name }.toSet()
                figures = withContext(Dispatchers.Default) {
                    names.mapNotNull { n -> lib.load(n)?.let { n to it } }.toMap()
                }
                // Stamped after decoding, so load time does not eat into the animation.
                batteryAt = SystemClock.uptimeMillis()
                active = Triple(kind, batteryAt, car)
            }
        }
    }
    val a = active ?: return

    // tick the clock every frame while an effect runs
    LaunchedEffect(a) {
        // Keyed on the blast, so each new blast restarts the ticker, and it stops once the overlay
        // returns early.
        while (true) withFrameMillis { now.longValue = SystemClock.uptimeMillis() }
    }

    Canvas(Modifier.fillMaxSize()) {
        // screen cells → metres
        val cellW = size.height / 12f
        // Half the screen width in cells, e.g. 2400×1080 px gives cellW 90 and carLen 13.3.
        val carLen = (size.width / cellW) / 2.0
        val t = (now.longValue - a.second) / 1000.0
        for (p in ComicIdle.placements(a.first, a.third, t, carLen)) {
            val f = figures[p.name] ?: continue
            // Frames loop: at 4 fps and t=2.6 with 8 frames this picks frame 10 % 8 = 2. Negative
            // t is clamped to 0.
            val frame = f.frames[(f.entry.fps * max(t, 0.0)).toInt() % f.frames.size]
            val px = cellW
            val sx = size.width / 2f + p.x * px
            val top = size.height / 2f - (lib.cameraUpY * p.y + lib.cameraUpZ * p.z) * px
            val w = f.entry.width * px; val h = f.entry.height * px
            drawImage(frame.asImageBitmap(), dstOffset = IntOffset((sx - w / 2).toInt(), (top - h / 2).toInt()),
                dstSize = IntSize(w.toInt(), h.toInt()))
        }
    }
}
