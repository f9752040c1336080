package de.obmevan.ride.ble

/** Beendet alle uebergebenen Links nacheinander. */
internal suspend fun closeLinks(links: List<DeviceLink>) =
    links.forEach { it.close() }
