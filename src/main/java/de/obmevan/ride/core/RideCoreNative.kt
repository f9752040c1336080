/*
 * Keeps the state of one ride and turns Bluetooth readings into speed, distance, work, samples and
 * display texts, all under the object's lock. Readings arrive through the receive methods or
 * through btEvent, which links devices a pump finds and routes their values by role. Readings,
 * snapshots and exports each advance the ride to the current time. Commands flow back through
 * queues the host drains (trainer writes, fan commands, sounds), or go straight into btCommands
 * when the device is connected through the pump. Pairing tiles, button mapping, profile values and
 * the power curve are JSON in, JSON out.
 */
package de.obmevan.ride.core

import android.os.SystemClock
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Der Fahrt-Kern: Fahrtzustand, Auswertung der Bluetooth-Werte, Gänge und Trainerbefehle,
 * Lüfter, Koppel-Kacheln, Steuerungen, Profilwerte, Geräusche und der Health-Export.
 * Die Fahrt ist ein virtuelles Rad: die Geschwindigkeit folgt aus Leistung und Gewicht.
 */
object RideCoreNative {
    /**
     * Unknown keys in input are ignored, and null fields are left out of output.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /**
     * Gears run from 0 to 10.
     */
    private const val GEARS = 11
    /** In diesem Gang bekommt der Trainer die Steigung 0; jeder Gang mehr oder weniger 1 %. */
    private const val NEUTRAL_GEAR = 5
    /**
     * Rolling resistance coefficient, drag area in m² and air density in kg/m³ of the virtual
     * bike.
     */
    private const val CRR = 0.004
    private const val CDA = 0.32
    private const val AIR = 1.225

    /** Eine Fahrt; Zeiten sind SystemClock.elapsedRealtime in ms, wallStart die Uhrzeit beim Start. */
    private class Ride(val wallStart: Long, val t0: Long) {
        /**
         * The start time in ISO-8601; healthWorkout matches rideID against it.
         */
        val id: String = Instant.ofEpochMilli(wallStart).toString()
        var last = t0
        var lastSample = t0
        /**
         * A new ride starts paused at t0, so the time before the first pedal stroke is a pause.
         */
        var state = "paused"
        var pausedAt: Long? = t0
        /**
         * Set when the trainer was linked at start or links later; from then on, losing it gives
         * connectionLost.
         */
        var linked = false
        var end: Long? = null
        var distance = 0.0
        var movingTime = 0.0
        var work = 0.0
        val pauses = mutableListOf<Pair<Long, Long>>()
        val samples = mutableListOf<Sample>()
        /**
         * Maps elapsed time to wall time: t = t0 + 90000 gives wallStart plus 90 s.
         */
        fun instant(t: Long): String = Instant.ofEpochMilli(wallStart + t - t0).toString()
    }

    private class Sample(val from: Long, val to: Long, val power: Double, val cadence: Double, val speed: Double, val heartRate: Int?)

    private var ride: Ride? = null
    /**
     * The last raw reading; powers holds (time, watts) pairs of the last 3 s for the average.
     */
    private var power = 0
    private val powers = ArrayDeque<Pair<Long, Int>>()
    /** Mittlere Leistung und Geschwindigkeit seit dem letzten Fortschreiben der Fahrt. */
    private var average = 0.0
    /**
     * Speed in m/s.
     */
    private var speed = 0.0
    private var trainerCadence: Double? = null
    private var sensorCadence: Double? = null
    private var trainerHeartRate: Int? = null
    private var strapHeartRate: Int? = null
    private val powerCrank = CrankCadence()
    private val sensorCrank = CrankCadence()
    private var trainerLinked = false
    private var strapLinked = false
    private var sensorLinked = false
    /**
     * Set by cscUse.
     */
    private var sensorUsed = false
    private var fanLinked = false
    private var gear = NEUTRAL_GEAR
    /** Der FTMS-Steuerpunkt nimmt Befehle erst nach „Steuerung anfordern“ (0x00). */
    private var controlRequested = false
    /**
     * Trainer writes wait here for bleWrites when no pump link carries them.
     */
    private val writes = mutableListOf<BleWrite>()
    private val fanCommands = ArrayDeque<String>()
    /**
     * The last level sent or queued; null before the first one and after the fan disconnects.
     */
    private var fanLevel: Int? = null
    private var riderWeight = 75.0
    private var bikeWeight = 10.0

    private fun clock() = SystemClock.elapsedRealtime()
    /**
     * Two lowercase hex digits per byte: 0x11, 0x00 gives "1100".
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
    /**
     * One decimal with a comma: 29.04 gives "29,0".
     */
    private fun decimal(x: Double) = String.format(Locale.GERMANY, "%.1f", x)

    // ── Fahrt ────────────────────────────────────────────────────────────────

    @Synchronized
    fun bleRideStart(latitude: Double, longitude: Double) {
        // A ride still running is ended first, power curve included.
        ride?.takeIf { it.end == null }?.let(::end)
        // The trainer state at start decides whether a missing trainer counts as connectionLost.
        ride = Ride(System.currentTimeMillis(), clock()).also { it.linked = trainerLinked }
        // Readings from before the start do not enter the new ride's average.
        powers.clear()
    }

    /** Beendet die laufende Fahrt; sie bleibt für [healthWorkout] liegen, ihre Bestleistungen gehen in die Leistungskurve. */
    @Synchronized
    fun stop() {
        // The ride is kept after ending.
        ride?.takeIf { it.end == null }?.let(::end)
        // Waiting trainer writes are dropped.
        writes.clear()
    }

    @Synchronized
    fun snapshotOrNull(): RideSnapshot? {
        // Null unless a ride is running; an ended ride gives no snapshot.
        val r = ride?.takeIf { it.end == null } ?: return null
        // Advanced first, so the snapshot includes the time since the last reading.
        advance(r, clock())
        return RideSnapshot(
            r.state, power.toDouble(), average, speed, cadence() ?: 0.0, 0.0,
            gear, GEARS, heartRate(), 0.0, r.movingTime, r.distance,
        )
    }

    private fun end(r: Ride) {
        val now = clock()
        // Advancing before ending makes the last stretch count.
        advance(r, now)
        // An open pause is closed at the end time.
        r.pausedAt?.let { if (now > it) r.pauses += it to now }
        r.pausedAt = null
        r.end = now
        // The ride's samples feed the stored power curve.
        powerCurve(r)
    }

    /**
     * While the sensor is chosen and connected its cadence wins, even when it is null; otherwise
     * the trainer's counts.
     */
    private fun cadence(): Double? = if (sensorUsed && sensorLinked) sensorCadence else trainerCadence
    /**
     * The strap wins when it is connected and has a value; otherwise the trainer's value counts.
     */
    private fun heartRate(): Int? = (if (strapLinked) strapHeartRate else null) ?: trainerHeartRate

    /** Mittel der Leistungswerte der letzten drei Sekunden. */
    private fun power3s(now: Long): Double =
        powers.filter { now - it.first < 3000 }.map { it.second }.average().takeIf { !it.isNaN() } ?: 0.0

    /** Geschwindigkeit in der Ebene, bei der Roll- und Luftwiderstand die Leistung aufzehren. */
    private fun speedFor(watts: Double): Double {
        // Rolling resistance force: 85 kg gives 85 · 9.81 · 0.004 ≈ 3.34 N.
        val force = (riderWeight + bikeWeight) * 9.81 * CRR
        var low = 0.0
        // The search runs between 0 and 40 m/s, so faster results are capped at 40.
        var high = 40.0
        // 50 halvings narrow the interval far below any useful precision.
        repeat(50) {
            val v = (low + high) / 2
            // The power needed at v is v times (rolling force + 0.5·ρ·CdA·v²). With 200 W and 85
            // kg, 9.5 m/s needs about 199.7 W and 9.51 m/s about 200.3 W, so the result is about
            // 34.2 km/h.
            if (v * (force + 0.5 * AIR * CDA * v * v) < watts) low = v else high = v
        }
        // low always needs less than watts, so the speed never asks more than the power.
        return low
    }

    /** Schreibt die Fahrt bis [now] fort: Strecke, Zeit, Arbeit, Zustand, Pausen, Proben, Lüfter. */
    private fun advance(r: Ride, now: Long) {
        // Seconds since the last advance.
        val dt = (now - r.last) / 1000.0
        // The stretch since the last call is credited with that call's speed and average, before
        // both are recomputed below. Example: 10 m/s for 0.5 s adds 5 m.
        if (r.state == "riding" && dt > 0) {
            r.distance += speed * dt
            r.movingTime += dt
            // Work in joules: 200 W for 0.5 s adds 100 J.
            r.work += average * dt
        }
        r.last = now
        average = power3s(now)
        // No power means speed 0 and so the paused state.
        speed = if (average > 0) speedFor(average) else 0.0
        val state = when {
            // connectionLost wins over riding once the ride was linked and the trainer is gone.
            r.linked && !trainerLinked -> "connectionLost"
            speed > 0 -> "riding"
            else -> "paused"
        }
        if (state != r.state) {
            // Starting to ride closes the open pause from pausedAt to now; a pause of zero length
            // is not stored.
            if (state == "riding") r.pausedAt?.let { if (now > it) r.pauses += it to now }
            // Switching between paused and connectionLost keeps the first pausedAt, so both count
            // as one pause.
            r.pausedAt = if (state == "riding") null else r.pausedAt ?: now
            r.state = state
        }
        // At most one sample per second; paused seconds move lastSample on without a sample.
        if (now - r.lastSample >= 1000) {
            // The sample holds the last raw power, not the 3 s average.
            if (state == "riding") r.samples += Sample(r.lastSample, now, power.toDouble(), cadence() ?: 0.0, speed, heartRate())
            r.lastSample = now
        }
        // Der Lüfter folgt der Geschwindigkeit: 50 km/h = 100 %, in Schritten ab 5 %.
        if (fanLinked) {
            // m/s to km/h, doubled to percent: 25 km/h gives 50, and 60 km/h is capped at 100.
            val level = (speed * 3.6 * 2).roundToInt().coerceIn(0, 100)
            val last = fanLevel
            // Sent when the level moves by 5 points or more, or reaches or leaves 0: last 50 and
            // level 53 send nothing, last 3 and level 0 send 0.
            if (last == null || abs(level - last) >= 5 || (level == 0) != (last == 0)) fan(level)
        }
    }

    private fun tick(now: Long) {
        // Without a running ride nothing advances.
        ride?.takeIf { it.end == null }?.let { advance(it, now) }
    }

    // ── Verbindungen ─────────────────────────────────────────────────────────

    /** Trainer verbunden/getrennt. Beim Verbinden bekommt er die Steigung des Gangs, beim Trennen verfallen seine Werte. */
    @Synchronized
    fun bleLink(connected: Boolean) {
        trainerLinked = connected
        // Reset on both connect and disconnect, so the next command asks for control again first.
        controlRequested = false
        if (connected) {
            ride?.linked = true
            // A newly linked trainer gets the current gear's slope at once.
            control(simulation())
        } else {
            // Trainer values are dropped so the 3 s average and the cadence keep no stale numbers.
            power = 0
            powers.clear()
            trainerCadence = null
            trainerHeartRate = null
            powerCrank.reset()
        }
        // A running ride sees the new link state at once, for example connectionLost.
        tick(clock())
    }

    @Synchronized
    fun hrLink(connected: Boolean) {
        strapLinked = connected
        // The trainer's heart rate takes over.
        if (!connected) strapHeartRate = null
    }

    @Synchronized
    fun cscLink(connected: Boolean) {
        sensorLinked = connected
        // A new connection starts from a fresh crank baseline.
        sensorCrank.reset()
        sensorCadence = null
    }

    /** Ein Trittfrequenzsensor ist gemerkt: seine Trittfrequenz gilt, solange er verbunden ist. */
    @Synchronized
    fun cscUse(use: Boolean) {
        sensorUsed = use
    }

    @Synchronized
    fun fanLink(connected: Boolean) {
        fanLinked = connected
        if (!connected) {
            // Waiting fan commands are dropped; the next level is sent as if it were the first.
            fanCommands.clear()
            fanLevel = null
        }
    }

    // ── Werte der Geräte ─────────────────────────────────────────────────────

    /** Wertet einen Trainerwert aus; liefert den Anzeigetext oder null bei fremden/kaputten Werten. */
    @Synchronized
    fun bleReceive(characteristic: Int, bytes: ByteArray): String? = runCatching {
        // Any failing parse, such as a value that is too short, gives null instead of a throw.
        val now = clock()
        when (characteristic) {
            0x2AD2 -> {
                val d = indoorBikeData(bytes)
                // Fields the trainer leaves out keep their last value.
                d.power?.let { reading(it, now) }
                d.cadence?.let { trainerCadence = it }
                d.heartRate?.let { trainerHeartRate = it }
                // Advances the ride with the new reading.
                tick(now)
                "Trainer: " + listOfNotNull(
                    d.power?.let { "$it W" },
                    d.cadence?.let { "${it.roundToInt()}/min" },
                    d.speedKmh?.let { "${decimal(it)} km/h" },
                    d.heartRate?.let { "Puls $it" },
                ).joinToString(" · ")
            }
            0x2A63 -> {
                val (watts, crank) = powerMeasurement(bytes)
                reading(watts, now)
                // The power meter's crank data give the trainer cadence once two readings exist.
                val rpm = crank?.let { powerCrank.update(it, now) }
                rpm?.let { trainerCadence = it }
                tick(now)
                "Leistung: $watts W" + (rpm?.let { " · ${it.roundToInt()}/min" } ?: "")
            }
            // Heart rate from the trainer only sets the value; it does not advance the ride.
            0x2A37 -> "Puls: ${heartRateValue(bytes).also { trainerHeartRate = it }}/min"
            // These only yield text, apart from changes to the control flag.
            0x2AD9 -> controlResponse(bytes)
            0x2ADA -> machineStatus(bytes)
            0x2ACC -> features(bytes)
            0x2AD6 -> resistanceRange(bytes)
            else -> null
        }
    }.getOrNull()

    @Synchronized
    fun hrReceive(bytes: ByteArray): String? = runCatching {
        strapHeartRate = heartRateValue(bytes)
        tick(clock())
        "Puls: $strapHeartRate/min"
    }.getOrNull()

    @Synchronized
    fun cscReceive(bytes: ByteArray): String? = runCatching {
        val now = clock()
        // A value without crank data still gives a text.
        val crank = cscCrank(bytes) ?: return@runCatching "Trittfrequenz: keine Kurbeldaten"
        // May become null on the first reading after a reset.
        sensorCadence = sensorCrank.update(crank, now)
        tick(now)
        "Trittfrequenz: " + (sensorCadence?.let { "${it.roundToInt()}/min" } ?: "–")
    }.getOrNull()

    private fun reading(watts: Int, now: Long) {
        power = watts
        powers.addLast(now to watts)
        // Drops readings 3 s old or older; the newest one is at now, so the deque never empties
        // here.
        while (now - powers.first().first >= 3000) powers.removeFirst()
    }

    /**
     * Unknown codes show as two uppercase hex digits, for example "Befehl 12".
     */
    private fun controlName(op: Int) = when (op) {
        0x00 -> "Steuerung anfordern"
        0x01 -> "Zurücksetzen"
        0x04 -> "Widerstand"
        0x05 -> "Zielleistung"
        0x07 -> "Start"
        0x08 -> "Stopp"
        0x11 -> "Simulation"
        else -> "Befehl %02X".format(op)
    }

    /** Antwort des Steuerpunkts [0x80, Befehl, Ergebnis]; 1 = erfolgreich, 5 = Steuerung nicht erlaubt. */
    private fun controlResponse(bytes: ByteArray): String {
        val r = GattReader(bytes)
        // Anything not starting with 0x80 is shown raw.
        if (r.u8() != 0x80) return "Steuerpunkt: ${hex(bytes)}"
        val op = r.u8()
        val result = r.u8()
        // A refused control request (0x00), or result 5 on any command, clears the flag so the
        // next command asks for control again; [0x80, 0x11, 0x05] is one such case.
        if (result != 1 && (op == 0x00 || result == 5)) controlRequested = false
        return "Steuerpunkt: ${controlName(op)} " + if (result == 1) "erfolgreich" else "abgelehnt ($result)"
    }

    private fun machineStatus(bytes: ByteArray): String {
        val r = GattReader(bytes)
        return "Trainerstatus: " + when (val op = r.u8()) {
            0x01 -> "zurückgesetzt"
            0x02 -> "angehalten"
            0x04 -> "gestartet"
            0x07 -> "Widerstand geändert"
            // The signed watts follow the status code.
            0x08 -> "Zielleistung ${r.s16()} W"
            // The two bytes before the grade are skipped; the grade is in 0.01 %, so 250 gives
            // "2,5 %".
            0x12 -> { r.skip(2); "Steigung ${decimal(r.s16() / 100.0)} %" }
            // Control was taken away; the next command requests it again.
            0xFF -> "Steuerung entzogen".also { controlRequested = false }
            else -> "Meldung %02X".format(op)
        }
    }

    private fun features(bytes: ByteArray): String {
        // The two 32-bit fields need 8 bytes.
        if (bytes.size < 8) return "Merkmale: keine Angabe"
        val r = GattReader(bytes)
        // Two little endian 16-bit halves make one 32-bit field.
        val machine = r.u16() or (r.u16() shl 16)
        val targets = r.u16() or (r.u16() shl 16)
        // Example: with bits 1 and 14 set the text is "Trittfrequenz, Leistung"; with none of the
        // named bits it is "–".
        fun names(bits: Int, known: Map<Int, String>) =
            known.filterKeys { bits and (1 shl it) != 0 }.values.joinToString(", ").ifEmpty { "–" }
        return "Merkmale: " + names(machine, mapOf(1 to "Trittfrequenz", 10 to "Puls", 14 to "Leistung")) +
            " · Vorgaben: " + names(targets, mapOf(2 to "Widerstand", 3 to "Zielleistung", 13 to "Simulation"))
    }

    private fun resistanceRange(bytes: ByteArray): String {
        // Minimum and maximum (signed) and step (unsigned), each 2 bytes in tenths.
        if (bytes.size < 6) return "Widerstand: keine Angabe"
        val r = GattReader(bytes)
        return "Widerstand: ${decimal(r.s16() / 10.0)} bis ${decimal(r.s16() / 10.0)}, Schritt ${decimal(r.u16() / 10.0)}"
    }

    // ── Gänge und Trainerbefehle ─────────────────────────────────────────────

    @Synchronized
    fun shift(up: Boolean) {
        // Clamped to 0..10; at either end a shift does nothing, not even a sound.
        val next = (gear + if (up) 1 else -1).coerceIn(0, GEARS - 1)
        if (next == gear) return
        gear = next
        // Queued for soundsTake.
        sounds += Sound("shift", 1.0, 0.1)
        // Without a trainer only the gear changes; the slope goes out once the trainer links.
        if (trainerLinked) control(simulation())
    }

    /** Indoor-Bike-Simulation (0x11): Wind 0, Steigung des Gangs (0,01 %), Rollwiderstand, Luftwiderstand. */
    private fun simulation(): ByteArray {
        // Gear 7 gives 200 (2 %), gear 0 gives −500 (−5 %).
        val grade = (gear - NEUTRAL_GEAR) * 100
        // 0.5 · 1.225 · 0.32 · 100 = 19.6, rounded to 20.
        val cw = (0.5 * AIR * CDA * 100).roundToInt()
        // Layout: opcode, wind 0 in two bytes, grade little endian, rolling resistance 0.004 ·
        // 10000 = 40, then cw. For gear 4 the grade −100 goes out as 0x9C, 0xFF.
        return byteArrayOf(0x11, 0, 0, grade.toByte(), (grade shr 8).toByte(), (CRR * 10000).roundToInt().toByte(), cw.toByte())
    }

    private fun control(bytes: ByteArray) {
        // The control request (0x00) goes out once before the first command after the flag was
        // cleared.
        if (!controlRequested) {
            controlRequested = true
            trainerWrite(byteArrayOf(0x00))
        }
        trainerWrite(bytes)
    }

    /** An einen über die Pumpe verbundenen Trainer direkt, sonst in die Schlange für [bleWrites]. */
    private fun trainerWrite(bytes: ByteArray) {
        // A power device connected through btEvent takes the write directly.
        val address = btAddress("power")
        if (address != null) btSend("write", address, uuid(0x1826), uuid(0x2AD9), hex(bytes))
        else writes += BleWrite("2AD9", hex(bytes))
    }

    /** Die wartenden Schreibaufträge an den Trainer, jeder einmal. */
    @Synchronized
    fun bleWrites(): List<BleWrite> = writes.toList().also { writes.clear() }

    // ── Lüfter ───────────────────────────────────────────────────────────────

    @Synchronized
    fun fanTest(percent: Int) = fan(percent)

    /** Ein wartender Lüfterbefehl als Hex-Text, einmal; null, wenn keiner wartet. */
    @Synchronized
    fun fanTake(): String? = fanCommands.removeFirstOrNull()

    private fun fan(percent: Int) {
        // Remembered even when queued, so advance compares new levels against it.
        fanLevel = percent
        // Two bytes, 0x02 and the percent: 50 gives "0232".
        val command = hex(byteArrayOf(0x02, percent.toByte()))
        val address = btAddress("fan")
        if (address != null) btSend("writeNoResponse", address, HEADWIND, HEADWIND_CONTROL, command)
        else fanCommands.addLast(command)
    }

    // ── Koppel-Kacheln ───────────────────────────────────────────────────────

    /** Arten, deren Gerät schon einmal bereit war: ohne Verbindung gilt es dann als verloren. */
    private val wasReady = HashSet<String>()

    /** Je Eingabe-Kachel eine fertige Kachel (Eingabe und Ausgabe wie in PairingTiles.kt). */
    @Synchronized
    fun pairingTiles(inputJson: String): String? {
        // Invalid input gives null; output tiles follow the input order.
        val input = runCatching { json.decodeFromString<TilesIn>(inputJson) }.getOrNull() ?: return null
        return json.encodeToString(input.tiles.map { tile(it, input) })
    }

    private fun tile(t: TileIn, live: TilesIn): TileOut {
        val ready = t.connection == "ready"
        // Once a kind was ready, it stays in wasReady until pairingReset.
        if (ready) wasReady += t.kind
        // Order matters: connecting and reconnecting win over lost, and a kind that was ready
        // shows as lost rather than failed or saved.
        val (state, text) = when {
            ready -> "connected" to "Verbunden"
            t.connection == "connecting" -> "connecting" to "Verbinde …"
            t.connection == "reconnecting" -> "connecting" to "Verbinde neu …"
            t.lost == true || t.kind in wasReady -> "problem" to "Verbindung verloren"
            t.connection == "failed" -> "problem" to "Verbindung fehlgeschlagen"
            t.saved -> "idle" to "Gemerkt, nicht verbunden"
            else -> "idle" to "Nicht gekoppelt"
        }
        // Values come from the live numbers in the input, and only for these three kinds.
        val value = when (t.kind) {
            "power" -> live.power?.let { "${it.roundToInt()} W" }
            "cadence" -> live.cadence?.let { "${it.roundToInt()}/min" }
            "heartRate" -> live.heartRate?.let { "$it/min" }
            else -> null
        }
        // Gemerkte Geräte stehen schon auf der Kachel; angeboten werden die übrigen, höchstens drei.
        val others = t.found.filter { !it.saved }
        // fromTrainer is set when a tile other than power shows a value without being ready; with
        // five other devices, three are offered and moreText reads "und 2 weitere".
        return TileOut(
            t.kind, state, text, value,
            fromTrainer = value != null && !ready && t.kind != "power",
            offersOthers = t.saved && others.isNotEmpty(),
            offerHeading = if (others.isEmpty()) null else if (t.saved) "Andere Geräte" else "Gefunden",
            offer = others.take(3).map { Offer(it.id, it.name) },
            moreText = (others.size - 3).takeIf { it > 0 }?.let { "und $it weitere" },
        )
    }

    /** Vor einer neuen Kopplung: der Verlust des alten Geräts zählt nicht mehr. */
    @Synchronized
    fun pairingReset(kind: String) {
        // The kind's earlier readiness is forgotten, so it no longer shows as lost.
        wasReady -= kind
    }

    // ── Steuerungen am Lenker ────────────────────────────────────────────────

    /** Rolle → Taste; jede Taste hat höchstens eine Rolle. */
    private var shiftMapping: Map<String, String> = emptyMap()

    /** Die neue Liste der gemerkten Hälften: je Art eine, die gewählte ersetzt eine gleicher Adresse oder Art. */
    @Synchronized
    fun clickPick(savedJson: String, address: String, kind: Int): String? {
        val saved = runCatching { json.decodeFromString<List<Click>>(savedJson) }.getOrNull() ?: return null
        // Drops every saved half with the same address or the same kind, then appends the pick:
        // saved [(A,1),(B,2)] with pick (C,1) gives [(B,2),(C,1)].
        return json.encodeToString(saved.filter { it.address != address && it.kind != kind } + Click(address, kind))
    }

    /** Legt [button] auf [role]; liefert {mapping, hint}, hint sagt, welcher Rolle die Taste vorher gehörte. */
    @Synchronized
    fun clickAssign(role: String, button: String): String? {
        // An empty button changes nothing and only returns a hint.
        if (button.isEmpty()) return json.encodeToString(Assigned(null, "Keine Taste erkannt."))
        // Another role that held this button; null if there is none or if it was this role.
        val before = shiftMapping.entries.firstOrNull { it.value == button && it.key != role }?.key
        // Removing the button everywhere keeps each button on one role, and the role's old button
        // is replaced too: {up: A, down: B} with assign(down, A) gives {down: A}.
        shiftMapping = shiftMapping.filterValues { it != button } + (role to button)
        // The mapping is itself JSON text inside the JSON answer.
        return json.encodeToString(Assigned(json.encodeToString(shiftMapping), before?.let { "Taste $button war vorher „$it“." }))
    }

    /** Übernimmt die gemerkte Belegung ({mapping, kinds}) und liefert die nun gültige. */
    @Synchronized
    fun clickConfigure(json: String): String {
        val mapping = runCatching {
            // mapping is JSON text within the setup; a missing mapping or any decode failure
            // leaves an empty mapping.
            this.json.decodeFromString<ClickSetup>(json).mapping?.let { this.json.decodeFromString<Map<String, String>>(it) }
        }.getOrNull()
        shiftMapping = mapping ?: emptyMap()
        return this.json.encodeToString(shiftMapping)
    }

    // ── Profil ───────────────────────────────────────────────────────────────

    /** Die Fahrereinstellungen; das virtuelle Rad braucht davon die Gewichte. */
    @Synchronized
    fun prefsSettings(json: String) {
        // Invalid settings keep the previous weights.
        runCatching { this.json.decodeFromString<Settings>(json) }.getOrNull()?.let {
            riderWeight = it.riderWeight
            bikeWeight = it.bikeWeight
        }
    }

    private var progress = Progress()
    private var progressChanged = false

    /** Der gespeicherte Fortschritt; was der Kern nicht ändert, gibt er unverändert zurück. */
    @Synchronized
    fun prefsLoad(json: String) {
        // Invalid input starts from an empty Progress; loading does not count as a change.
        progress = runCatching { this.json.decodeFromString<Progress>(json) }.getOrNull() ?: Progress()
        progressChanged = false
    }

    /** Der Fortschritt zum Speichern (dieselben Schlüssel wie [prefsLoad]), einmal nach jeder Änderung. */
    @Synchronized
    fun prefsTake(): String? {
        // Null when nothing changed since the last load or take.
        if (!progressChanged) return null
        progressChanged = false
        return json.encodeToString(progress)
    }

    /** Leistungskurve: beste mittlere Leistung über 5 s, 1, 5 und 20 min (Proben je etwa 1 s). */
    private fun powerCurve(r: Ride) {
        // One sample per riding second, so n samples stand for about n seconds.
        val watts = r.samples.map { it.power }
        // Stored as JSON text inside Progress; unreadable text counts as no curve.
        val old = progress.powerCurve?.let { runCatching { json.decodeFromString<Map<String, Double>>(it) }.getOrNull() }.orEmpty()
        // Only durations the ride has enough samples for count: 400 samples cover 5, 60 and 300.
        val curve = old + listOf(5, 60, 300, 1200).filter { watts.size >= it }.mapNotNull { n ->
            val best = Math.round(watts.windowed(n).maxOf { it.average() }).toDouble()
            // A duration is replaced only when beaten; all others keep their old values.
            if (best > (old["$n"] ?: 0.0)) "$n" to best else null
        }
        // Progress changes, and is marked for prefsTake, only when some duration improved.
        if (curve != old) {
            progress = progress.copy(powerCurve = json.encodeToString(curve))
            progressChanged = true
        }
    }

    // ── Geräusche ────────────────────────────────────────────────────────────

    private val sounds = mutableListOf<Sound>()

    /** Die wartenden Geräusche [{name, volume, gap}], jedes einmal; null, wenn keines wartet. */
    @Synchronized
    fun soundsTake(): String? =
        if (sounds.isEmpty()) null else json.encodeToString(sounds.toList()).also { sounds.clear() }

    // ── Health ───────────────────────────────────────────────────────────────

    /** Die letzte Fahrt (oder die mit der Kennung [rideID]) für Health Connect; null, wenn keine vorliegt. */
    @Synchronized
    fun healthWorkout(rideID: String?): String? {
        // Null without a ride, or when rideID names another ride; only the last ride is kept.
        val r = ride?.takeIf { rideID == null || rideID == it.id } ?: return null
        // A running ride is advanced to now and exported as if it ended now, without being ended.
        val end = r.end ?: clock().also { advance(r, it) }
        // A pause still open counts up to the end.
        val pauses = r.pauses + listOfNotNull(r.pausedAt?.let { it to end })
        return json.encodeToString(
            Workout(
                r.instant(r.t0), r.instant(end),
                pauses.map { Pause(r.instant(it.first), r.instant(it.second)) },
                r.distance,
                // Mechanische Arbeit in kJ entspricht etwa den verbrauchten kcal (Wirkungsgrad um 24 %).
                r.work / 1000.0,
                r.samples.map { WorkoutSample(r.instant(it.from), r.instant(it.to), it.heartRate, it.power, it.cadence, it.speed) },
            )
        )
    }

    // ── Bluetooth über die BleTransportPump ──────────────────────────────────

    private const val SIG_TAIL = "-0000-1000-8000-00805f9b34fb"
    private const val WAHOO_CLIMB_SERVICE = "a026ee0b-0a7d-4ab3-97fa-f1500f9feb8b"
    private const val WAHOO_CLIMB = "a026e037-0a7d-4ab3-97fa-f1500f9feb8b"
    private const val HEADWIND = "a026ee0c-0a7d-4ab3-97fa-f1500f9feb8b"
    private const val HEADWIND_CONTROL = "a026e038-0a7d-4ab3-97fa-f1500f9feb8b"

    /**
     * Example: 0x1826 gives "00001826-0000-1000-8000-00805f9b34fb".
     */
    private fun uuid(id: Int) = "0000%04x".format(id) + SIG_TAIL

    /** Befehle an die Pumpe, je einer als JSON-Objekt. */
    private val btCommands = LinkedBlockingQueue<String>()
    /** Adresse → Rolle (power, heartRate, cadence, fan) der Geräte, die der Kern verbindet. */
    private val btRoles = HashMap<String, String>()
    /**
     * The addresses with a role that are connected right now.
     */
    private val btConnected = HashSet<String>()

    /**
     * Only a connected device of that role counts; null sends the command to the queues instead.
     */
    private fun btAddress(role: String) = btRoles.entries.firstOrNull { it.value == role && it.key in btConnected }?.key

    private fun btSend(op: String, address: String? = null, service: String? = null, characteristic: String? = null, hex: String? = null, services: List<String>? = null) {
        // Each command is one JSON object, with null fields left out.
        btCommands += json.encodeToString(BtCommand(op, address, service, characteristic, hex, services))
    }

    /**
     * Each link function takes the object's lock again, which the caller already holds.
     */
    private fun link(role: String?, connected: Boolean) = when (role) {
        "power" -> bleLink(connected)
        "heartRate" -> hrLink(connected)
        "cadence" -> cscLink(connected)
        "fan" -> fanLink(connected)
        else -> Unit
    }

    /** Alle über die Pumpe verbundenen Geräte gelten als getrennt und vergessen. */
    private fun btForget() {
        // Iterates over a copy because each entry is removed inside the loop.
        btConnected.toList().forEach { btConnected -= it; link(btRoles[it], false) }
        btRoles.clear()
    }

    /** Eine (neue) Pumpe ist da: der Kern beginnt ohne Geräte und wartet auf den Zustand des Adapters. */
    @Synchronized
    fun btInstall() {
        btForget()
        // Commands meant for an earlier pump are dropped.
        btCommands.clear()
    }

    /** Der nächste Stapel Befehle als JSON-Liste; null, wenn binnen [timeoutMs] keiner ansteht. */
    fun btTake(timeoutMs: Int): String? {
        // btCommands is a blocking queue, so this waits without holding the object's lock. Only
        // the first command is waited for; drainTo then takes the rest at once, and two waiting
        // commands give "[{…},{…}]".
        val first = btCommands.poll(timeoutMs.toLong(), TimeUnit.MILLISECONDS) ?: return null
        return mutableListOf(first).also { btCommands.drainTo(it) }.joinToString(",", "[", "]")
    }

    /**
     * Ein Ereignis der Pumpe. Adapter an: Suche nach Trainer, Pulsgurt, Trittfrequenzsensor (wenn
     * gemerkt) und Lüfter; je Rolle wird das erste gefundene Gerät verbunden, seine Werte abonniert
     * und mit denselben Auswertungen gelesen; eine Trennung verbindet neu. false = nicht verstanden.
     */
    @Synchronized
    fun btEvent(eventJson: String): Boolean {
        // Text that is not a JSON object is not understood.
        val e = runCatching { json.parseToJsonElement(eventJson).jsonObject }.getOrNull() ?: return false
        fun text(key: String) = (e[key] as? JsonPrimitive)?.contentOrNull
        val kind = text("kind")
        if (kind == "adapter") {
            // Scans for the trainer, power, heart rate and cadence services plus the HEADWIND
            // service.
            if (text("state") == "on") btSend("startScan", services = listOf(0x1826, 0x1818, 0x180D, 0x1816).map(::uuid) + HEADWIND)
            else btForget()
            // Any state counts as understood; every state other than "on" forgets all devices.
            return text("state") != null
        }
        val address = text("address") ?: return false
        when (kind) {
            "found" -> {
                // Lowercased, to compare with the output of uuid.
                val services = (e["services"] as? JsonArray)?.map { it.jsonPrimitive.content.lowercase() } ?: return false
                // The first match wins: a trainer that also offers heart rate takes the power
                // role.
                val role = when {
                    uuid(0x1826) in services || uuid(0x1818) in services -> "power"
                    uuid(0x180D) in services -> "heartRate"
                    // A cadence sensor is only taken after cscUse(true).
                    uuid(0x1816) in services && sensorUsed -> "cadence"
                    HEADWIND in services -> "fan"
                    else -> null
                }
                // Each role goes to the first device found; later devices and repeat sightings are
                // ignored.
                if (role != null && address !in btRoles && role !in btRoles.values) {
                    btRoles[address] = role
                    btSend("connect", address)
                }
            }
            "connected" -> {
                // gatt maps each service to its characteristics.
                val gatt = e["gatt"] as? JsonObject ?: return false
                // An address without a role is ignored but counts as understood.
                val role = btRoles[address] ?: return true
                btConnected += address
                fun use(op: String, service: String, characteristic: String) {
                    // Only characteristics the device lists get a command.
                    if ((gatt[service] as? JsonArray)?.any { it.jsonPrimitive.content == characteristic } == true)
                        btSend(op, address, service, characteristic)
                }
                when (role) {
                    "power" -> {
                        use("read", uuid(0x1826), uuid(0x2ACC))
                        use("read", uuid(0x1826), uuid(0x2AD6))
                        // Bike data, control point, status, power and heart rate are subscribed
                        // wherever the trainer offers them.
                        listOf(0x1826 to 0x2AD2, 0x1826 to 0x2AD9, 0x1826 to 0x2ADA, 0x1818 to 0x2A63, 0x180D to 0x2A37)
                            .forEach { (service, characteristic) -> use("notify", uuid(service), uuid(characteristic)) }
                        use("notify", WAHOO_CLIMB_SERVICE, WAHOO_CLIMB)
                    }
                    "heartRate" -> use("notify", uuid(0x180D), uuid(0x2A37))
                    "cadence" -> use("notify", uuid(0x1816), uuid(0x2A5B))
                }
                // Runs after the commands are queued; for a trainer this sends the gear slope.
                link(role, true)
            }
            "failed" -> btRoles.remove(address)
            "disconnected" -> if (btConnected.remove(address)) {
                // Only a counted connection reports the loss; the role stays and a reconnect is
                // queued.
                link(btRoles[address], false)
                btSend("connect", address)
            }
            "value" -> {
                val characteristic = text("characteristic")?.lowercase() ?: return false
                val bytes = BleWrite("", text("hex") ?: return false).bytes
                // WAHOO_CLIMB maps to 0xE037, which bleReceive has no case for; other non-standard
                // UUIDs give null, and "00002ad2-…" gives 0x2AD2.
                val id = if (characteristic == WAHOO_CLIMB) 0xE037
                    else characteristic.takeIf { it.startsWith("0000") && it.endsWith(SIG_TAIL) }?.substring(4, 8)?.toInt(16)
                // Values from devices without a role are dropped; heart rate and cadence devices
                // pass only their own characteristic.
                when (btRoles[address]) {
                    "power" -> id?.let { bleReceive(it, bytes) }
                    "heartRate" -> if (id == 0x2A37) hrReceive(bytes)
                    "cadence" -> if (id == 0x2A5B) cscReceive(bytes)
                }
            }
            "written" -> if (text("characteristic") == uuid(0x2AD9) && text("ok") == "false") controlRequested = false
            else -> return false
        }
        // Every kind handled above counts as understood, even when its value was ignored.
        return true
    }

    // ── Was kein Aufrufer festlegt: die schlichteste Antwort, die er annimmt ──

    /** Kein Link-Format ist bekannt: kein Link gilt als unserer. */
    fun appLink(url: String): String? = null

    /** Kein Gruppenserver: keine Gruppe, keine Mitfahrer. */
    fun groupState(): String? = null

    /** Eine freie Fahrt hat keine geplante Strecke. */
    fun routeJson(): String? = null

    /** Keine Suche nach Sehenswürdigkeiten: der Aufrufer zeigt „Keine Sehenswürdigkeiten“. */
    fun sightsPreview(kind: String, id: String, gpx: ByteArray, cacheDir: String, wikipedia: Boolean, commons: Boolean, wikidata: Boolean, osm: Boolean, reversed: Boolean): String? = null
}

@Serializable private class FoundIn(val id: String, val name: String, val saved: Boolean = false)
/**
 * Missing fields take their defaults when decoding.
 */
@Serializable private class TileIn(val kind: String, val saved: Boolean = false, val connection: String? = null, val lost: Boolean? = null, val found: List<FoundIn> = emptyList())
@Serializable private class TilesIn(val tiles: List<TileIn>, val power: Double? = null, val cadence: Double? = null, val heartRate: Int? = null)
@Serializable private class Offer(val id: String, val name: String)
@Serializable private class TileOut(
    val kind: String, val state: String, val statusText: String, val value: String?, val fromTrainer: Boolean,
    val offersOthers: Boolean, val offerHeading: String?, val offer: List<Offer>, val moreText: String?,
)
@Serializable private class Click(val address: String, val kind: Int)
@Serializable private class Assigned(val mapping: String?, val hint: String?)
@Serializable private class ClickSetup(val mapping: String? = null)
@Serializable private class Settings(val riderWeight: Double = 75.0, val bikeWeight: Double = 10.0)
/**
 * A data class so powerCurve can use copy; the other fields go back out unchanged.
 */
@Serializable private data class Progress(val dailyMissions: String? = null, val powerCurve: String? = null, val duelStrength: Double? = null, val duelDeclines: Int? = null)
/**
 * gap may be null; shift sends 0.1.
 */
@Serializable private class Sound(val name: String, val volume: Double, val gap: Double?)
@Serializable private class Pause(val from: String, val to: String)
@Serializable private class WorkoutSample(val from: String, val to: String, val heartRate: Int?, val power: Double, val cadence: Double, val speed: Double)
@Serializable private class Workout(
    val start: String, val end: String, val pauses: List<Pause>, val distance: Double, val kilocalories: Double, val samples: List<WorkoutSample>,
)
/**
 * Null fields are left out of each command.
 */
@Serializable private class BtCommand(
    val op: String, val address: String? = null, val service: String? = null, val characteristic: String? = null,
    val hex: String? = null, val services: List<String>? = null,
)
