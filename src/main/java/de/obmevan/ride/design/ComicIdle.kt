/*
 * Plays a short cartoon crossing over the screen after a stretch without user input. Library reads
 * figure sizes, frame counts and the camera-up vector from IdleFigures.json in a folder, and loads
 * each figure's PNG frames on demand. placements turns seconds into a crossing into positions
 * measured in screen cells from the centre. ComicIdleOverlay polls once a second, and starts the
 * next Kind after INTERVAL_MS without a touched() call. It then loads that crossing's frames off
 * the main thread and draws them every frame until the crossing ends.
 */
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
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Loads the cartoon figures and computes where each one sits for a given
 * time into its crossing.
 */
object ComicIdle {
    /**
     * x is horizontal and y vertical, in cells from the screen centre; the overlay folds y and z
     * into one height through cameraUp. name keys into the loaded figure map.
     */
    data class Placement(val name: String, val x: Double, val y: Double, val z: Double)

    /** The crossings the screen plays. */
    enum class Kind(val duration: Double) {
        /**
         * duration is in seconds. The overlay plays the kinds in declaration order, so reordering
         * them changes the rotation.
         */
        SNAIL(8.0), CAR(2.4), UFO(5.0), BOARS(3.8), TURTLE(9.0), DEER(3.2), BALLOON(10.0)
    }

    // ---- Idle activity ----
    @Volatile
    var lastActivity: Long = SystemClock.uptimeMillis()
        private set

    /**
     * Because the overlay measures idle time from this, a touch during a crossing does not stop it
     * but does delay the next one.
     */
    @JvmStatic
    fun touched() { lastActivity = SystemClock.uptimeMillis() }

    /**
     * Counted from the later of the last touch and the last crossing start. With the one-second
     * poll, a crossing can start up to about a second after this.
     */
    const val INTERVAL_MS: Long = 15_000

    // ---- The library (reads figure files from a folder) ----
    class Library(private val folder: String) {
        /**
         * width and height are in screen cells, and fps sets how fast frames advance.
         */
        data class Entry(val frames: Int, val fps: Double, val width: Double, val height: Double)

        /** One cartoon figure: 2D frames plus how they are animated and placed. */
        class Figure(val frames: List<Bitmap>, val entry: Entry)

        /**
         * Stays empty when the JSON is missing or malformed, and the overlay then never starts a
         * crossing.
         */
        val entries: HashMap<String, Entry> = HashMap<String, Entry>()
        /**
         * These defaults stay in place unless the JSON has a three-element cameraUp array; its
         * first element is not used.
         */
        var cameraUpY: Double = 0.9806
            private set
        var cameraUpZ: Double = -0.1961
            private set
        val cars: List<String>

        init {
            // Any failure is caught. Figures parsed before a bad entry stay, so a malformed figure
            // drops itself and every one iterated after it.
            try {
                val root = JSONObject(File(folder, "IdleFigures.json").readText())
                val up = root.optJSONArray("cameraUp")
                if (up != null && up.length() == 3) {
                    cameraUpY = up.getDouble(1)
                    cameraUpZ = up.getDouble(2)
                }
                val figures = root.getJSONObject("figures")
                for (name in figures.keys()) {
                    val figure = figures.getJSONObject(name)
                    entries[name] = Entry(figure.getInt("frames"), figure.getDouble("fps"),
                        figure.getDouble("width"), figure.getDouble("height"))
                }
            } catch (_: Throwable) {
                // Missing assets: no idle figures.
            }
            // Assigned outside the try, so it is set even when parsing fails.
            cars = entries.keys.filter { it.startsWith("car-") }.sorted()
        }

        /** A figure's animation frames, or null if they cannot be loaded. */
        fun load(name: String): Figure? {
            val entry = entries[name] ?: return null
            val frames = mutableListOf<Bitmap>()
            for (index in 0 until entry.frames) {
                // For example, name "ufo" and index 3 give idle-ufo-03.png.
                val file = File(folder, String.format("idle-%s-%02d.png", name, index))
                // Frames that fail to decode are skipped, so the list can be shorter than
                // entry.frames; drawing indexes by the list size.
                val bitmap = BitmapFactory.decodeFile(file.path) ?: continue
                frames.add(bitmap)
            }
            if (frames.isEmpty()) return null
            return Figure(frames, entry)
        }
    }

    /**
     * Clamps to [0,1]; 0.5 gives 0.75, while easeIn below gives 0.25.
     */
    private fun easeOut(x: Double): Double {
        val c = min(max(x, 0.0), 1.0)
        return 1 - (1 - c) * (1 - c)
    }
    private fun easeIn(x: Double): Double {
        val c = min(max(x, 0.0), 1.0)
        return c * c
    }

    /** Where each figure sits [progress] seconds into a [kind] crossing. */
    fun placements(kind: Kind, car: String, progress: Double, half: Double): List<Placement> {
        val t = min(max(progress / kind.duration, 0.0), 1.0) // 0→1
        // With half 13.3, span is 34.6, running from x −17.3 to 17.3.
        val span = 2 * half + 8.0                            // fully off each side

        return when (kind) {
            Kind.SNAIL, Kind.TURTLE -> {
                val name = if (kind == Kind.SNAIL) "snail" else "turtle"
                listOf(Placement(name, -half - 4 + span * t, -5.6, 0.0))
            }

            // Runs right to left, from half+5 to −half−5.
            Kind.CAR ->
                listOf(Placement(car, half + 5 - (span + 2) * t, -5.4, 0.0))

            Kind.UFO -> {
                val start = half + 6.0
                val end = -half - 8.0
                val (x, y) = when {
                    // Descends over 1.4 s, hovers until 3.8 s, then leaves over 0.9 s and holds at
                    // its end point for the last 0.3 s of the 5 s. At 0.7 s, p is 0.75, so x is
                    // start·0.25 and y is 3.125.
                    progress < 1.4 -> { // fly in from the right and descend
                        val p = easeOut(progress / 1.4)
                        Pair((0.0 - start) * p + start, -6.5 * p + 8.0)
                    }
                    progress < 3.8 -> { // hover near the middle and sway
                        // A triangle wave with a 1.2 s period; phase runs 0→1→0. The sway starts
                        // at (0, 1.5), where the descent ends, so the path has no jump.
                        val s = (progress - 1.4) % 1.2
                        val phase = if (s < 0.6) s / 0.6 else 1 - (s - 0.6) / 0.6
                        Pair(0.3 * phase + 0.0, phase * 0.5 + 1.5)
                    }
                    else -> { // leave up and to the left
                        // Moves from (0, 1.5) to (end, 12).
                        val p = easeIn(min((progress - 3.8) / 0.9, 1.0))
                        Pair((end - 0.0) * p + 0.0, 10.5 * p + 1.5)
                    }
                }
                listOf(Placement("ufo", x, y, 0.0))
            }

            Kind.BOARS -> {
                // Three adults and a young boar in a staggered line.
                val offsets = listOf(0, 2, 1, 3)
                offsets.map { offset ->
                    val hop = (offset % 2).toDouble()
                    val name = if (offset == 3) "boar-young" else "boar"
                    Placement(name, (span + 8.0) * t + (-half - 3 - offset * 2.6), 0.4 * hop + -5.5, hop)
                }
            }

            Kind.DEER -> {
                // Leaps across: each hop rises for one stride and falls for the next.
                val stride = kind.duration / 6
                // Clamping stops the hop cycle, and past the duration y is pinned to −5.6.
                val ph = min(progress, kind.duration) % (stride * 2)
                val eased = if (ph < stride) easeOut(ph / stride) else 1 - easeIn((ph - stride) / stride)
                val hop = eased * 2.4
                listOf(Placement("deer", half + 4 - span * t,
                    -5.6 + (if (progress < kind.duration) hop else 0.0), 0.0))
            }

            // With the default cameraUpZ, z −10 adds about 1.96 cells of height. x runs from
            // −half−5 to half+5 while y rises from −7 to 2.
            Kind.BALLOON -> {
                // Drifts across while rising.
                listOf(Placement("balloon", (span + 2.0) * t + (-half - 5), -7.0 + 9.0 * t, -10.0))
            }
        }
    }
}

@Composable
fun ComicIdleOverlay(theme: String) {
    // theme is the folder path, and a new Library also restarts the polling loop.
    val lib = remember(theme) { ComicIdle.Library(theme) }
    var active by remember { mutableStateOf<Triple<ComicIdle.Kind, Long, String>?>(null) }  // kind, t0, car
    var figures by remember { mutableStateOf<Map<String, ComicIdle.Library.Figure>>(emptyMap()) }
    val now = remember { mutableLongStateOf(SystemClock.uptimeMillis()) }

    LaunchedEffect(lib) {
        // Starts the idle wait from composition, so the first crossing never fires at once.
        var blastAt = SystemClock.uptimeMillis()   // fresh launch: no instant blast
        var turn = 0
        while (true) {
            delay(1000)
            val t = SystemClock.uptimeMillis()
            val blast = active
            // Ends a crossing 0.3 s after its duration; a CAR, for example, ends after 2.7 s.
            if (blast != null && t - blast.second > (blast.first.duration + 0.3) * 1000) {
                active = null; figures = emptyMap()
            }
            if (active == null && lib.entries.isNotEmpty() && t - maxOf(ComicIdle.lastActivity, blastAt) >= ComicIdle.INTERVAL_MS) {
                // Round-robin: turn 0 is SNAIL, turn 1 is CAR, and so on, restarting when lib
                // changes.
                val kind = ComicIdle.Kind.entries[turn++ % ComicIdle.Kind.entries.size]
                // If the fallback has no entry, load returns null and that crossing draws nothing.
                val car = lib.cars.randomOrNull() ?: "car-sedan"
                // Only the names are used, so any t and halfWidth will do.
                val names = ComicIdle.placements(kind, car, 0.0, 10.0).map { it.name }.toSet()
                figures = withContext(Dispatchers.Default) {
                    names.mapNotNull { name -> lib.load(name)?.let { name to it } }.toMap()
                }
                // Taken after loading, so decode time does not eat into the animation.
                blastAt = SystemClock.uptimeMillis()
                active = Triple(kind, blastAt, car)
            }
        }
    }
    // While idle nothing is drawn, and the frame loop below leaves composition.
    val blast = active ?: return

    // tick the clock every frame while an effect runs
    LaunchedEffect(blast) {
        // Keyed on blast, so each crossing gets its own frame loop; writing now redraws the
        // canvas.
        while (true) withFrameMillis { now.longValue = SystemClock.uptimeMillis() }
    }

    Canvas(Modifier.fillMaxSize()) {
        // screen cells → metres
        val cellW = size.height / 12f
        // Half the screen width in cells, e.g. 2400×1080 px gives cellW 90 and halfWidth 13.3.
        val halfWidth = (size.width / cellW) / 2.0
        val t = (now.longValue - blast.second) / 1000.0
        for (placement in ComicIdle.placements(blast.first, blast.third, t, halfWidth)) {
            val figure = figures[placement.name] ?: continue
            // At fps 12 and t 1.5, this is frame 18 modulo the frame count.
            val frame = figure.frames[(figure.entry.fps * max(t, 0.0)).toInt() % figure.frames.size]
            val px = cellW
            val sx = size.width / 2f + placement.x * px
            // Height is subtracted because screen y grows downward; top is the figure's vertical
            // centre.
            val top = size.height / 2f - (lib.cameraUpY * placement.y + lib.cameraUpZ * placement.z) * px
            val w = figure.entry.width * px; val h = figure.entry.height * px
            drawImage(frame.asImageBitmap(), dstOffset = IntOffset((sx - w / 2).toInt(), (top - h / 2).toInt()),
                dstSize = IntSize(w.toInt(), h.toInt()))
        }
    }
}
