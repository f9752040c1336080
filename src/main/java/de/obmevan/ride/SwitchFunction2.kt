/*
 * Gathers many two-argument functions into one class. Each instance fixes a selector, and invoke
 * casts both arguments to the types that branch needs before passing them on. A wrong argument
 * type for the selector throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.obmevan.ride

import androidx.compose.runtime.Composer
import de.obmevan.ride.ble.TrainerLink
import de.obmevan.ride.world.`ComposableSingletons$WorldDemoActivityKt`
import java.util.UUID
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.internal.b0
import kotlinx.coroutines.internal.y
import skip.lib.Collection
import skip.lib.Sequence
import skip.lib.StringKt
import obmevan.ride.`ComposableSingletons$MainKt`

/** Two-argument function whose body is picked by [selector]. */
class SwitchFunction2(val selector: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
    override fun invoke(p0: Any?, p1: Any?): Any? = when (selector) {
        // Selectors 0 to 4 and 6 pass on a Composer and an Int, the pair that composable lambdas
        // receive.
        0 -> `ComposableSingletons$FreeRideMapKt`.renderRiderMarker(p0 as Composer, p1 as Int)
        1 -> `ComposableSingletons$RouteListUiKt`.renderResetFilterButton(p0 as Composer, p1 as Int)
        2 -> `ComposableSingletons$RouteListUiKt`.renderIconButton(p0 as Composer, p1 as Int)
        3 -> `ComposableSingletons$RouteListUiKt`.renderClearSearchButton(p0 as Composer, p1 as Int)
        4 -> `ComposableSingletons$RouteListUiKt`.renderFilterButton(p0 as Composer, p1 as Int)
        // Passes a UUID and a byte payload to TrainerLink.onNotification.
        5 -> TrainerLink.onNotification(p0 as UUID, p1 as ByteArray)
        6 -> `ComposableSingletons$WorldDemoActivityKt`.worldDemoContent(p0 as Composer, p1 as Int)
        // Builds a comma-separated text one element at a time. An empty accumulator yields just
        // the element, so "" then A gives "A", and then B gives "A, B".
        7 -> { val s = p0 as String; val e = p1 as CoroutineContext.Element; if (s.isEmpty()) e.toString() else "${s}, ${e}" }
        // Combines like CoroutineContext.plus, keeping the interceptor last.
        8 -> { val acc = p0 as CoroutineContext; val e = p1 as CoroutineContext.Element; var dispatcher: CoroutineContext = e; val removed = acc.minusKey(e.key); if (removed !== EmptyCoroutineContext) { val interceptor = removed[ContinuationInterceptor]; dispatcher = if (interceptor == null) CombinedContext(removed, e) else { val left = removed.minusKey(ContinuationInterceptor); if (left === EmptyCoroutineContext) CombinedContext(e, interceptor) else CombinedContext(CombinedContext(left, e), interceptor) } }; dispatcher }
        9 -> p0 as Boolean
        // Selectors 10 and 11 do the same plain context addition.
        10 -> (p0 as CoroutineContext) + (p1 as CoroutineContext.Element)
        11 -> (p0 as CoroutineContext) + (p1 as CoroutineContext.Element)
        12 -> p0 == p1
        // Ignores the element and adds one to the Int accumulator, so 0 becomes 1, then 2.
        13 -> (p0 as Int) + 1
        // Only elements of type y change the result. A non-Int accumulator counts as 1, so it
        // gives 2. An accumulator of 3 gives 4, and 0 returns the element itself.
        14 -> { val acc = p0; val e = p1; if (e is y<*>) { val n = if (acc is Int) acc else 1; if (n == 0) e else n + 1 } else acc }
        // Keeps the first non-null accumulator; otherwise takes the element if it is a y.
        15 -> { val acc = p0 as y<*>?; val e = p1; if (acc != null) acc else if (e is y<*>) e else null }
        // Writes e.b() and e at index d of b's two arrays, then advances d. If the arrays are
        // full, indexing throws.
        16 -> { val b = p0 as b0; val e = p1; if (e is y<*>) { val v = e.b(); b.b[b.d] = v; b.c[b.d++] = e }; b }
        17 -> Collection.b(p0 as Any, p1 as Any)
        18 -> Sequence.s(p0 as Any, p1 as Any)
        19 -> Sequence.f(p0 as Any, p1 as Any)
        20 -> StringKt.g(p0 as Char, p1 as Char)
        21 -> StringKt.f(p0 as Char, p1 as Char)
        22 -> StringKt.h(p0 as Char, p1 as Char)
        23 -> StringKt.b(p0 as Char, p1 as Char)
        // Any selector not matched above, including negatives, reaches the else branch.
        24 -> StringKt.i(p0 as Char, p1 as Char)
        else -> `ComposableSingletons$MainKt`.saveableContent(p0 as Composer, p1 as Int)
    }
}
