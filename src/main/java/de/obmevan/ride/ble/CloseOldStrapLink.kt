/*
 * Closes the DeviceLink passed as old, suspending until close() finishes.
 */
package de.obmevan.ride.ble

internal suspend fun closeOldStrapLink(old: DeviceLink) {
    old.close()
}
