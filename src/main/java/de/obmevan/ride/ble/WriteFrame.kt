package de.obmevan.ride.ble

/**
 * Steuerglied: schreibt einen Frame auf das vom Kern genannte Merkmal
 * (Dienst 0x1826).
 */
internal suspend fun DeviceLink.writeFrame(characteristic: Int, message: ByteArray): Int {
    // Without an open connection this throws BleError instead of writing.
    val conn = connection ?: throw BleError("nicht verbunden")
    return conn.write(
        BleUuids.FTMS,
        characteristic,
        message,
    )
}
