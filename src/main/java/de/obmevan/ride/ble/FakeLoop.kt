package de.obmevan.ride.ble

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

/**
 * Simulierter Trainer: liefert alle 250 ms Trainingsdaten, eine
 * Herzfrequenz und optional Kadenz, ohne Bluetooth.
 */
internal suspend fun CoroutineScope.fakeLoop(
    link: TrainerLink,
    cadence: Int,
    power: Int,
    ticks: Ref.IntRef,
    sensorCadence: Int,
    crank: Ref.DoubleRef,
) {
    while (isActive) {
        // At 0.01 km/h resolution, 3000 is a constant 30 km/h.
        val speed = 3000
        // Indoor-Bike-Data: Flags 0x0044, Geschwindigkeit, Kadenz (0,5 rpm), Leistung.
        val data = ByteArray(8)
        data[0] = 0x44
        data[1] = 0x00
        data[2] = (speed and 0xff).toByte()
        data[3] = (speed shr 8).toByte()
        // Doubled for 0.5 rpm units, so 90 rpm is sent as 180.
        data[4] = ((cadence * 2) and 0xff).toByte()
        data[5] = ((cadence * 2) shr 8).toByte()
        data[6] = (power and 0xff).toByte()
        data[7] = (power shr 8).toByte()
        link.deliver(BleUuids.INDOOR_BIKE_DATA, data)

        // Fake-Herzfrequenz 120..139 (jeder vierte Takt, ~1 s).
        ticks.element += 1
        if (ticks.element % 4 == 0) {
            // Tick 4 gives 121, and tick 80 wraps back to 120.
            link.deliverHeartRate(byteArrayOf(0, (120 + (ticks.element / 4) % 20).toByte()))
        }

        // Fake-Kadenz im CSC-Format (Kurbelumdrehungen + Zeit in 1/1024 s).
        if (sensorCadence > 0) {
            // 250 ms = 0.25 s Zeitbasis fuer die simulierten CSC-Zaehler.
            crank.element += (sensorCadence / 60.0) * 0.25
            // Only whole revolutions are sent, and the fraction stays in crank.
            val revs = crank.element.toInt()
            // For example, 3 revolutions at 90 rpm take 2 s, sent as 2048.
            val crankTime = ((revs * 60.0 / sensorCadence) * 1024.0).toInt()
            link.deliverCadence(
                byteArrayOf(
                    0x02,
                    (revs and 0xff).toByte(),
                    ((revs shr 8) and 0xff).toByte(),
                    (crankTime and 0xff).toByte(),
                    ((crankTime shr 8) and 0xff).toByte(),
                ),
            )
        }

        delay(250)
    }
}
