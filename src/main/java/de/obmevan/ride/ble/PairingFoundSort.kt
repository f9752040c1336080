package de.obmevan.ride.ble

import de.obmevan.ride.PairingFound

/**
 * Findliste je Pairing-Art: filtert die gefundenen BLE-Geräte nach ihren beworbenen Services.
 */
object PairingFoundSort {

    /**
     * A device that advertises several services appears in several lists, for example 0x1826 plus
     * 0x180D in both power and heartRate. With savedAddress null, no entry is marked as assigned.
     */
    fun forKind(
        kind: String,
        found: List<FoundDevice>,
        savedAddress: String?,
        mock: Boolean = false,
    ): List<PairingFound> {
        // Bei [mock] bleiben die Listen für Trainer und Pulsgurt leer.
        if (mock && (kind == "power" || kind == "heartRate")) return emptyList()
        // Controls and any unknown kind get an empty list.
        val inBucket: (FoundDevice) -> Boolean = when (kind) {
            // Trainer: Fitness Machine oder Cycling Power
            "power" -> { device -> device.services.contains(BleUuids.FTMS) || device.services.contains(BleUuids.CYCLING_POWER) }
            // Pulsgurt: Heart Rate
            "heartRate" -> { device -> device.services.contains(BleUuids.HEART_RATE) }
            // Trittfrequenzsensor: Cycling Speed/Cadence
            "cadence" -> { device -> device.services.contains(BleUuids.CYCLING_SPEED_CADENCE) }
            // Lüfter: herstellereigener Service
            "fan" -> { device -> device.services.contains(BleUuids.HEADWIND_ID) }
            // andere Arten ("controls") zeigen hier keine Findliste
            else -> { _ -> false }
        }
        // Scan order is kept, and distinctBy keeps the first entry per address.
        return found
            .filter(inBucket)
            .distinctBy { it.address } // jede Adresse nur einmal
            .map { device ->
                PairingFound(
                    id = device.address,
                    name = device.name,
                    saved = device.address == savedAddress,
                )
            }
    }
}
