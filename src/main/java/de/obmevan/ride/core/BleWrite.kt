package de.obmevan.ride.core

import kotlinx.serialization.Serializable

/** Ein Schreibbefehl an ein Gerät: Characteristic und Daten, beide als Hex-Text. */
@Serializable
data class BleWrite(val c: String, val hex: String) {
    /**
     * c is hex text, so "2A" gives 42; text that is not hex throws NumberFormatException.
     */
    val characteristic: Int get() = c.toInt(16)

    /** Die zu sendenden Bytes. */
    val bytes: ByteArray
        get() = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
