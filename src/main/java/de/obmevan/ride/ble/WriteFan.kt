package de.obmevan.ride.ble

/** Luefter-Steuerglied: schreibt Frame auf die Headwind-Control (kein Counter). */
internal suspend fun DeviceLink.writeFan(buf: ByteArray): Int {
    // Unlike writeFrame there is no counter; unconnected throws BleError.
    val c = connection ?: throw BleError("nicht verbunden")
    return c.write(
        BleUuids.HEADWIND_SERVICE,
        BleUuids.HEADWIND_CONTROL,
        buf,
    )
}
