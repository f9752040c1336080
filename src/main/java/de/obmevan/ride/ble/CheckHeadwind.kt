package de.obmevan.ride.ble

/** Prueft, dass die Verbindung den Headwind-Steuerkanal anbietet. */
internal suspend fun checkHeadwind(conn: GattConnection) {
    // Service and control characteristic must both exist, otherwise BleError.
    if (!conn.has(BleUuids.HEADWIND_SERVICE, BleUuids.HEADWIND_CONTROL)) {
        throw BleError("kein HEADWIND-Steuerkanal")
    }
}
