package de.obmevan.ride.ble

import com.google.android.gms.internal.mlkit_vision_face_bundled.dc

class StartScanSortedByDescending<T> : Comparator<T> {
    /**
     * Both values must be FoundDevice; b's rssi goes first, which reverses the argument order.
     */
    override fun compare(a: T, b: T): Int =
        dc.a((b as FoundDevice).rssi, (a as FoundDevice).rssi)
}
