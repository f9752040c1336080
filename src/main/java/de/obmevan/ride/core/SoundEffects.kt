package de.obmevan.ride.core

import android.content.Context
import android.content.res.AssetManager
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.SystemClock
import android.util.Log
import org.json.JSONArray

/**
 * Spielt Ton-Ereignisse ab, u. a. die von RideCore gemeldeten.
 * Alle Töne liegen in assets/Sounds als .m4a.
 */
class SoundEffects private constructor(context: Context) {

    var volume: Float = 0.8f                       // 0...1
        set(value) {
            field = value.coerceIn(0f, 1f)
            refreshLoops()
        }
    /**
     * Re-enabling does not restart the loops stopped here.
     */
    var enabled: Boolean = true
        set(value) { field = value; if (!value) stopLoops() }

    /**
     * Only the application context is kept, not the caller's context.
     */
    private val assets: AssetManager = context.applicationContext.assets

    private val pool: SoundPool = SoundPool.Builder()
        .setMaxStreams(MAX_STREAMS)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build(),
        )
        .build()

    // Name -> SoundPool-Id
    private val ids = mutableMapOf<String, Int>()
    // SoundPool-Ids, die fertig dekodiert sind
    private val ready = mutableSetOf<Int>()
    // Namen, deren m4a nicht ladbar ist (Fehler nur einmal melden)
    private val missing = mutableSetOf<String>()
    private val lastPlayed = mutableMapOf<String, Long>()  // für Anti-Spam
    // Laufende Schleifen: name -> Pair(streamId, volume)
    private val loops = mutableMapOf<String, Pair<Int, Float>>()
    // Schleifen, die gestartet werden sobald ihr Sample fertig dekodiert ist
    private val waitingLoops = mutableMapOf<String, Float>()
    private val rates = mutableMapOf<String, Float>()      // gemerkte Pitch-Raten
    // Zuletzt gespielte Stream-IDs (höchstens 8) — für silence().
    private val recent = ArrayDeque<Int>()
    private var inBackground = false
    // Dämpfung des Wind-Loops (0 offen … 1 stark gedämpft)
    private var windMuffle = 0f

    // Halleffekt-Art (Standard "off")
    var reverb: String = "off"
        @Synchronized set

    init {
        pool.setOnLoadCompleteListener { _, id, status ->
            synchronized(this) {
                if (status == 0) {
                    ready.add(id)
                    // ids grows lazily, so this logs whenever the decoded count catches up with
                    // the names known so far.
                    if (ready.size == ids.size)
                        Log.i(TAG, "Geräusche: alle ${ready.size} dekodiert")
                    // Eine Schleife, die früher kam, hätte sonst ewig auf
                    // Sendepause gestanden.
                    val name = ids.entries.firstOrNull { it.value == id }?.key
                    if (name != null) waitingLoops.remove(name)?.let { startLoop(name, it) }
                } else {
                    Log.i(TAG, "Geräusch nicht ladbar (Status $status)")
                }
            }
        }
    }

    // Laufende Schleifen folgen dem Regler sofort.
    private fun refreshLoops() {
        synchronized(this) {
            loops.forEach { (name, pair) -> setStreamVolume(name, pair.first, pair.second) }
        }
    }

    /// Hintergrund/Pause geht sofort wirklich still (alle Stimmen ab).
    @Synchronized
    fun setInBackground(background: Boolean) {
        inBackground = background
        // Returning to the foreground does not restart stopped loops.
        if (background) silence()
    }

    /// Übernimmt An/Aus und Lautstärke aus den Einstellungen.
    fun apply(enabled: Boolean, volume: Double) {
        this.enabled = enabled
        this.volume = volume.toFloat()
    }

    /// Dekodiert alle m4a-Samples im Hintergrund, damit der erste Ton
    /// sofort kommt.
    fun preload() {
        Thread {
            val names = runCatching {
                assets.list("Sounds")?.toList()
            }.getOrNull().orEmpty()
                .filter { it.endsWith(".m4a") }
                .map { it.removeSuffix(".m4a") }
            // sample mutates ids and missing, so it runs under the same lock as play and the
            // listener.
            synchronized(this) { names.forEach { sample(it) } }
            Log.i(TAG, "Geräusche: ${names.size} geladen")
        }.start()
    }

    @Synchronized
    fun play(name: String, volume: Float = 1f, pan: Float = 0f, gap: Double = 0.15, rate: Float = 1f) {
        if (!enabled || inBackground || volume <= 0.02f) return
        val sid = sample(name) ?: return
        val now = SystemClock.elapsedRealtime()
        val last = lastPlayed[name]
        // gap is in seconds and timestamps are in milliseconds, so 0.15 means 150 ms per name. The
        // timestamp is stored before the readiness check, so a call dropped as "not yet loaded"
        // still counts toward the gap.
        if (last != null && now - last < 1000.0 * gap) return
        lastPlayed[name] = now
        if (sid !in ready) {
            Log.i(TAG, "Geräusch noch nicht geladen: $name")
            return
        }
        val (l, r) = channels(volume.coerceAtMost(1f) * this.volume, pan)
        val streamId = pool.play(sid, l, r, 1, 0, rate.coerceIn(0.5f, 2f))
        if (streamId != 0) {
            recent.addLast(streamId)
            // Only the last 8 one-shots can be stopped by silence().
            while (recent.size > 8) recent.removeFirst()
        } else {
            Log.i(TAG, "Geräusch nicht gestartet: $name")
        }
    }

    /// Spielt die von RideCore gemeldeten Geräusche (JSON-Liste) ab.
    fun playQueued() {
        // A native failure or null result plays nothing.
        val json = runCatching { RideCoreNative.soundsTake() }.getOrNull() ?: return
        val array = runCatching { JSONArray(json) }.getOrNull() ?: return
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            val gap = if (item.has("gap") && !item.isNull("gap")) item.getDouble("gap") else 0.15
            play(item.getString("name"), volume = item.optDouble("volume", 1.0).toFloat(), gap = gap)
            Log.i(TAG, "Geräusch aus RideCore: ${item.getString("name")}")
        }
    }

    @Synchronized
    fun loop(name: String, on: Boolean, volume: Float = 1f) {
        if (on && enabled && !inBackground) {
            val running = loops[name]
            if (running != null) {
                // Already running: only the volume changes, with no second stream.
                loops[name] = running.first to volume
                setStreamVolume(name, running.first, volume)
                return
            }
            val sid = sample(name) ?: return
            // Not yet decoded: the load listener starts it later with this volume.
            if (sid in ready) startLoop(name, volume) else waitingLoops[name] = volume
            return
        }
        // Also reached for on=true while disabled or in the background, so any running stream of
        // this name stops.
        loops.remove(name)?.let { pool.stop(it.first) }
        waitingLoops.remove(name)
    }

    @Synchronized
    fun setRate(name: String, rate: Float) {
        val clamped = rate.coerceIn(0.5f, 2f)
        rates[name] = clamped
        // The rate is kept even without a running loop and is used at the next start.
        loops[name]?.let { pool.setRate(it.first, clamped) }
    }

    @Synchronized
    fun silence() {
        stopLoops()
        recent.forEach { pool.stop(it) }
        recent.clear()
    }

    @Synchronized
    fun stopLoops() {
        loops.values.forEach { pool.stop(it.first) }
        loops.clear()
        // Cleared so that a later load completion does not start them.
        waitingLoops.clear()
    }

    private fun sample(name: String): Int? {
        ids[name]?.let { return it }
        // A failed name is never retried, so its log appears only once.
        if (name in missing) return null
        val sid = runCatching {
            assets.openFd("Sounds/$name.m4a").use { pool.load(it, 1) }
        }.getOrNull() ?: 0
        if (sid == 0) {
            // Kein Crash — aber loggen, sonst hört man einfach nichts.
            missing.add(name)
            Log.i(TAG, "Geräusch fehlt: $name")
            return null
        }
        ids[name] = sid
        return sid
    }

    // Gesamtpegel einer Schleife; der Wind-Loop wird zusätzlich um bis zu
    // die Hälfte gedämpft.
    private fun loopGain(name: String): Float =
        volume * (if (name == "wind_loop") 1f - windMuffle * 0.5f else 1f)

    private fun setStreamVolume(name: String, streamId: Int, volume: Float) {
        val (l, r) = channels(volume.coerceAtMost(1f) * loopGain(name), 0f)
        pool.setVolume(streamId, l, r)
    }

    /// Wie stark der Wind gerade gedämpft wird (0 offen … 1 halb so laut).
    @Synchronized
    fun setWindMuffle(amount: Double) {
        windMuffle = amount.coerceIn(0.0, 1.0).toFloat()
        loops["wind_loop"]?.let { setStreamVolume("wind_loop", it.first, it.second) }
    }

    private fun startLoop(name: String, volume: Float) {
        val sid = ids[name] ?: return
        val (l, r) = channels(volume.coerceAtMost(1f) * loopGain(name), 0f)
        // Loop -1 repeats forever at priority 2, above one-shots. The rate comes from rates, so a
        // setRate issued before the start still applies.
        val streamId = pool.play(sid, l, r, 2, -1, rates[name] ?: 1f)
        if (streamId != 0) loops[name] = streamId to volume
        else Log.i(TAG, "Schleife nicht gestartet: $name")
    }

    companion object {
        private const val TAG = "HillTrack"

        /** So viele Geräusche spielt SoundPool gleichzeitig. */
        private const val MAX_STREAMS = 16

        @Volatile private var instance: SoundEffects? = null

        /// Gemeinsame Instanz (lazy, threadsicher).
        fun shared(context: Context): SoundEffects =
            instance ?: synchronized(this) {
                instance ?: SoundEffects(context).also { instance = it }
            }

        /**
         * Linker/rechter Kanal-Pegel für eine Roh-Lautstärke `volume` und ein
         * Stereo-Panorama `pan` in −1...+1 (lineares Schwenken).
         * Reine Funktion, JVM-prüfbar.
         */
        fun channels(volume: Float, pan: Float): Pair<Float, Float> {
            val s = pan.coerceIn(-1f, 1f)
            val base = volume.coerceIn(0f, 1f)
            // Linear pan: the near side stays at full level and only the far side is cut. Example:
            // volume 0.8, pan 0.5 gives left 0.8 × 0.5 = 0.4 and right 0.8 × min(1.5, 1) = 0.8.
            return (base * (1f - s).coerceAtMost(1f)) to (base * (1f + s).coerceAtMost(1f))
        }

    }

}
