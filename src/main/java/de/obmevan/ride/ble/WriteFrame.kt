package de.obmevan.ride.ble

/**
 * Steuerglied: schreibt einen Frame mit Zaehler auf die Verbindung
 * (Dienst 0x1826).
 */
internal suspend fun DeviceLink.writeFrame(counter: Int, message: ByteArray): Int {
    // Without an open connection this throws BleError instead of writing.
    val c = connection ?: throw BleError("nicht verbunden")
    return c.write(
        0x1826,
        counter,
        message,
    )
}
