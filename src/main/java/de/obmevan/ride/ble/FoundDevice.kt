package de.obmevan.ride.ble

import android.bluetooth.BluetoothDevice

/** Ein in der Pairing-Liste gezeigtes Gerät. */
data class FoundDevice(
    val address: String,
    val name: String,
    val rssi: Int,
    /** Gemeldete Service-UUIDs (16-Bit). */
    val services: List<Int>,
    val device: BluetoothDevice?,
) {
    /**
     * Trittfrequenzsensor: bewirbt Cycling Speed/Cadence (0x1816), aber weder
     * Fitness Machine (0x1826) noch Cycling Power (0x1818).
     */
    val isCadenceSensor: Boolean get() =
        services.contains(BleUuids.CYCLING_SPEED_CADENCE) && !services.contains(BleUuids.FTMS) && !services.contains(BleUuids.CYCLING_POWER)

    /** Pulsgurt: bewirbt Heart Rate (0x180D), aber weder Fitness Machine (0x1826)
     *  noch Cycling Power (0x1818). */
    val isStrap: Boolean get() =
        services.contains(BleUuids.HEART_RATE) && !services.contains(BleUuids.FTMS) && !services.contains(BleUuids.CYCLING_POWER)
}
