/*
 * Closes the DeviceLink passed as old, suspending until its close() returns.
 */
package de.obmevan.ride.ble

internal suspend fun closeOldCadenceLink(old: DeviceLink) {
    old.close()
}
