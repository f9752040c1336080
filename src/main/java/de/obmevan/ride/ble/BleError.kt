/*
 * Message-only exception; DeviceLink throws it when a found device has no Bluetooth device.
 */
package de.obmevan.ride.ble

class BleError(text: String) : Exception(text)
