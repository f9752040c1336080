/*
 * Immutable record of one scanned device: address, name, kind and signal strength.
 */
package de.obmevan.ride.ble

data class FoundClick(
    val address: String,
    val name: String,
    val kind: Int,
    val rssi: Int,
)
