/*
 * Returns 0 at once for every call, whatever bytes it gets, and sends them nowhere.
 */
package de.obmevan.ride.ble

/**
 * Ignores the bytes and always returns 0.
 */
class FakeFanWrite : suspend (ByteArray) -> Int {
    override suspend operator fun invoke(value: ByteArray): Int = 0
}
