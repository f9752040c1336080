/*
 * Decodes GATT values from fitness sensors into numbers and turns crank counters into cadence.
 * Each parser walks a GattReader field by field, in the order its flags switch fields on. Fields
 * that are not used are skipped so later fields land at the right offset. Values that are too
 * short throw, and callers catch that. CrankCadence keeps the previous crank reading between
 * calls.
 */
package de.obmevan.ride.core

/** Liest die Felder eines GATT-Werts der Reihe nach (little endian); zu kurze Werte werfen. */
internal class GattReader(private val bytes: ByteArray) {
    private var offset = 0
    /**
     * The mask turns the signed byte into 0..255.
     */
    fun u8(): Int = bytes[offset++].toInt() and 0xff
    /**
     * Low byte first: bytes 0x34, 0x12 give 0x1234.
     */
    fun u16(): Int = u8() or (u8() shl 8)
    /**
     * Example: 0x38, 0xFF read as 0xFF38, which as a short is −200.
     */
    fun s16(): Int = u16().toShort().toInt()
    fun skip(n: Int) {
        // Only moves the position; the check after it catches a skip past the end.
        offset += n
        if (offset > bytes.size) throw IndexOutOfBoundsException("GATT-Wert zu kurz")
    }
}

/** Felder der Indoor Bike Data, die der Kern nutzt; null = nicht gesendet. */
internal class BikeData(val speedKmh: Double?, val cadence: Double?, val power: Int?, val heartRate: Int?)

/** Kurbelzähler und Zeit des letzten Kurbelereignisses (1/1024 s), beide 16 Bit. */
internal class Crank(val revolutions: Int, val time: Int)

/** FTMS Indoor Bike Data (0x2AD2): jedes Flag-Bit meldet ein Feld; Bit 0 = 0 heißt Geschwindigkeit vorhanden. */
internal fun indoorBikeData(bytes: ByteArray): BikeData {
    val r = GattReader(bytes)
    val flags = r.u16()
    fun has(bit: Int) = flags and (1 shl bit) != 0
    /**
     * Example: 0x54, 0x0B is 2900, which gives 29.0 km/h.
     */
    val speed = if (!has(0)) r.u16() / 100.0 else null   // 0,01 km/h
    if (has(1)) r.skip(2)                                 // mittlere Geschwindigkeit
    /**
     * Example: a raw 180 gives 90 rpm.
     */
    val cadence = if (has(2)) r.u16() / 2.0 else null     // 0,5 U/min
    if (has(3)) r.skip(2)                                 // mittlere Trittfrequenz
    if (has(4)) r.skip(3)                                 // Gesamtstrecke
    if (has(5)) r.skip(2)                                 // Widerstandsstufe
    /**
     * Signed, so negative watts are possible.
     */
    val power = if (has(6)) r.s16() else null
    if (has(7)) r.skip(2)                                 // mittlere Leistung
    if (has(8)) r.skip(5)                                 // Energie gesamt, je Stunde, je Minute
    val heartRate = if (has(9)) r.u8() else null
    return BikeData(speed, cadence, power, heartRate)
}

/** Cycling Power Measurement (0x2A63): Leistung und, falls Bit 5 gesetzt, die Kurbeldaten. */
internal fun powerMeasurement(bytes: ByteArray): Pair<Int, Crank?> {
    val r = GattReader(bytes)
    val flags = r.u16()
    fun has(bit: Int) = flags and (1 shl bit) != 0
    // Instantaneous power always follows the flags; no bit switches it.
    val power = r.s16()
    if (has(0)) r.skip(1)                                 // Pedal-Balance
    if (has(2)) r.skip(2)                                 // aufsummiertes Drehmoment
    if (has(4)) r.skip(6)                                 // Radumdrehungen + Zeit
    // Revolutions are read before time, both little endian.
    return power to (if (has(5)) Crank(r.u16(), r.u16()) else null)
}

/** Heart Rate Measurement (0x2A37): Bit 0 der Flags wählt 8 oder 16 Bit. */
internal fun heartRateValue(bytes: ByteArray): Int {
    val r = GattReader(bytes)
    // The flags byte is read first, then the value in the width it selects.
    return if (r.u8() and 0x01 != 0) r.u16() else r.u8()
}

/** CSC Measurement (0x2A5B): die Kurbeldaten (Bit 1); Raddaten (Bit 0) davor werden übersprungen. */
internal fun cscCrank(bytes: ByteArray): Crank? {
    val r = GattReader(bytes)
    val flags = r.u8()
    // Six bytes: 32-bit wheel revolutions and a 16-bit event time.
    if (flags and 0x01 != 0) r.skip(6)
    return if (flags and 0x02 != 0) Crank(r.u16(), r.u16()) else null
}

/**
 * Trittfrequenz aus zwei Kurbelmeldungen. Zähler und Zeit laufen bei 65536 über, darum
 * zählen die Differenzen modulo 2^16. Ohne neues Kurbelereignis bleibt der Wert stehen,
 * nach drei Sekunden ohne eines fällt er auf 0.
 */
internal class CrankCadence {
    private var last: Crank? = null
    private var lastEvent = 0L
    var rpm: Double? = null
        private set

    fun update(crank: Crank, now: Long): Double? {
        val previous = last
        last = crank
        // The first reading only sets the baseline; rpm stays as it was.
        if (previous == null) {
            lastEvent = now
            return rpm
        }
        // Example: a previous count of 65530 and a new count of 4 give 10 revolutions.
        val revolutions = (crank.revolutions - previous.revolutions) and 0xffff
        val ticks = (crank.time - previous.time) and 0xffff
        if (revolutions > 0 && ticks > 0) {
            // Example: 2 revolutions in 2048 ticks (2 s) give 60 rpm.
            rpm = revolutions * 60.0 * 1024.0 / ticks
            lastEvent = now
        } else if (now - lastEvent > 3000) {
            // Repeats of the same crank data within 3 s leave rpm unchanged.
            rpm = 0.0
        }
        return rpm
    }

    fun reset() {
        // lastEvent is kept; the next update only sets a new baseline.
        last = null
        rpm = null
    }
}
