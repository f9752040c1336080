/*
 * Wraps one of two deferred calls as a zero-argument function. The constructor used sets selector
 * to 0 or 1, and invoke picks the branch from it.
 */
package de.obmevan.ride

import de.obmevan.ride.core.PipValues
import kotlin.jvm.internal.y
import skip.lib.CollectionsKt

/** Zero-argument call whose body is picked by [selector]. */
class DeferredCall private constructor(val selector: Int, val value: Double, val target: Any?) : () -> Any? {
    constructor(value: Double, values: PipValues?) : this(0, value, values) {}
    constructor(ref: y, value: Double) : this(1, value, ref) {}
    override fun invoke(): Any? {
        return when (selector) {
            // The cast allows a null target because the first constructor takes a nullable
            // PipValues.
            0 -> distanceRatio(value, target as PipValues?)
            else -> CollectionsKt.d(target as y, value)
        }
    }
}
