package de.obmevan.ride.ble

/** Luefter-Steuerglied: schreibt Frame auf die Headwind-Control (kein Merkmal). */
internal suspend fun DeviceLink.writeFan(buf: ByteArray): Int {
    // Unlike writeFrame there is no characteristic; unconnected throws BleError.
    val conn = connection ?: throw BleError("nicht verbunden")
    return conn.write(
        BleUuids.HEADWIND_SERVICE,
        BleUuids.HEADWIND_CONTROL,
        buf,
    )
}
