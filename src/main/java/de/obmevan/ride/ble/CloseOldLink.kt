package de.obmevan.ride.ble

/** Beendet den bisherigen Steuerungs-Link. */
internal suspend fun closeOldLink(old: DeviceLink) {
    // Exceptions thrown by close propagate unchanged to the caller.
    old.close()
}
