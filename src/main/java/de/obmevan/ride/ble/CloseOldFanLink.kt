/*
 * Closes the given DeviceLink by calling its suspending close() method.
 */
package de.obmevan.ride.ble

internal suspend fun closeOldFanLink(old: DeviceLink) {
    old.close()
}
