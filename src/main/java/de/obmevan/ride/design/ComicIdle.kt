package de.obmevan.ride.design

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import org.json.JSONObject
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Loads the cartoon figures and computes where each one sits for a given
 * time into its crossing.
 */
object ComicIdle {
    data class Placement(val name: String, val x: Double, val y: Double, val z: Double)

    /** The crossings the screen plays. */
    enum class Kind(val duration: Double) {
        SNAIL(8.0), CAR(2.4), UFO(5.0), BOARS(3.8), TURTLE(9.0), DEER(3.2), BALLOON(10.0)
    }

    // ---- Idle activity ----
    @Volatile
    var lastActivity: Long = SystemClock.uptimeMillis()
        private set

    @JvmStatic
    fun touched() { lastActivity = SystemClock.uptimeMillis() }

    const val INTERVAL_MS: Long = 15_000

    // ---- The library (reads figure files from a folder) ----
    class Library(private val folder: String) {
        data class Entry(val frames: Int, val fps: Double, val width: Double, val height: Double)

        /** One cartoon figure: 2D frames plus how they are animated and placed. */
        class Figure(val frames: List<Bitmap>, val entry: Entry)

        val entries: HashMap<String, Entry> = HashMap<String, Entry>()
        var cameraUpY: Double = 0.9806
            private set
        var cameraUpZ: Double = -0.1961
            private set
        val cars: List<String>

        init {
            // If reading fails partway, the figures and camera values already read are kept.
            try {
                val root = JSONObject(File(folder, "IdleFigures.json").readText())
                val up = root.optJSONArray("cameraUp")
                if (up != null && up.length() == 3) {
                    cameraUpY = up.getDouble(1)
                    cameraUpZ = up.getDouble(2)
                }
                val figures = root.getJSONObject("figures")
                for (name in figures.keys()) {
                    val f = figures.getJSONObject(name)
                    entries[name] = Entry(f.getInt("frames"), f.getDouble("fps"),
                        f.getDouble("width"), f.getDouble("height"))
                }
            } catch (_: Throwable) {
                // Missing assets: no idle figures.
            }
            // This is computed after the try, so it is empty when nothing was read. Sorting keeps
            // the order stable.
            cars = entries.keys.filter { it.startsWith("car-") }.sorted()
        }

        /** A figure's animation frames, or null if they cannot be loaded. */
        fun load(name: String): Figure? {
            val entry = entries[name] ?: return null
            val frames = mutableListOf<Bitmap>()
            for (index in 0 until entry.frames) {
                // For example, idle-snail-03.png; the index is zero-padded to two digits.
                val file = File(folder, String.format("idle-%s-%02d.png", name, index))
                // An unreadable frame is skipped, so the list may be shorter than entry.frames.
                val bitmap = BitmapFactory.decodeFile(file.path) ?: continue
                frames.add(bitmap)
            }
            if (frames.isEmpty()) return null
            return Figure(frames, entry)
        }
    }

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
        // Clamped so that a progress beyond the duration holds the end position.
        val t = min(max(progress / kind.duration, 0.0), 1.0) // 0→1
        // With half 6, span is 20, so a snail runs from -10 to 10, starting and ending 4 beyond
        // each edge.
        val span = 2 * half + 8.0                            // fully off each side

        return when (kind) {
            Kind.SNAIL, Kind.TURTLE -> {
                val name = if (kind == Kind.SNAIL) "snail" else "turtle"
                listOf(Placement(name, -half - 4 + span * t, -5.6, 0.0))
            }

            Kind.CAR ->
                listOf(Placement(car, half + 5 - (span + 2) * t, -5.4, 0.0))

            Kind.UFO -> {
                val start = half + 6.0
                val end = -half - 8.0
                val (x, y) = when {
                    // These phase times are absolute seconds and do not scale with duration. Each
                    // phase starts where the previous one ended (x 0, y 1.5), and the exit
                    // completes at 4.7 of the 5.0 s.
                    progress < 1.4 -> { // fly in from the right and descend
                        val p = easeOut(progress / 1.4)
                        Pair((0.0 - start) * p + start, -6.5 * p + 8.0)
                    }
                    progress < 3.8 -> { // hover near the middle and sway
                        // The sway repeats every 1.2 s: phase rises from 0 to 1 over 0.6 s, then
                        // falls back.
                        val s = (progress - 1.4) % 1.2
                        val phase = if (s < 0.6) s / 0.6 else 1 - (s - 0.6) / 0.6
                        Pair(0.3 * phase + 0.0, phase * 0.5 + 1.5)
                    }
                    else -> { // leave up and to the left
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
                    // Each step in offset shifts a boar 2.6 back. Odd offsets sit 0.4 higher and
                    // at z 1.
                    Placement(name, (span + 8.0) * t + (-half - 3 - offset * 2.6), 0.4 * hop + -5.5, hop)
                }
            }

            Kind.DEER -> {
                // Leaps across: each hop rises for one stride and falls for the next.
                val stride = kind.duration / 6
                // A stride is about 0.53 s, so a cycle of two strides gives three hops. After the
                // duration, the deer rests on the ground.
                val ph = min(progress, kind.duration) % (stride * 2)
                val eased = if (ph < stride) easeOut(ph / stride) else 1 - easeIn((ph - stride) / stride)
                val hop = eased * 2.4
                listOf(Placement("deer", half + 4 - span * t,
                    -5.6 + (if (progress < kind.duration) hop else 0.0), 0.0))
            }

            Kind.BALLOON -> {
                // Drifts across while rising.
                listOf(Placement("balloon", (span + 2.0) * t + (-half - 5), -7.0 + 9.0 * t, -10.0))
            }
        }
    }
}
