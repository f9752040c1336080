/*
 * Orders found devices strongest signal first, so sorting puts rssi −40 before −75.
 */
package de.obmevan.ride.ble

class ByRssiDescending<T> : Comparator<T> {
    /**
     * Both values must be FoundDevice; b's rssi goes first, which reverses the argument order.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as FoundDevice).rssi, (a as FoundDevice).rssi)
}
