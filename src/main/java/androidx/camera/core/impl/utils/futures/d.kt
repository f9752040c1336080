package androidx.camera.core.impl.utils.futures

import android.util.Rational
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.Magnifier
import androidx.appcompat.app.r0
import androidx.camera.camera2.internal.m1
import androidx.camera.camera2.internal.n0
import androidx.camera.camera2.internal.s0
import androidx.camera.core.j1
import androidx.camera.core.x0
import androidx.collection.c0
import androidx.compose.animation.core.f0
import androidx.compose.animation.core.o2
import androidx.compose.animation.core.v2
import androidx.compose.animation.k1
import androidx.compose.animation.l1
import androidx.compose.animation.w1
import androidx.compose.foundation.lazy.g0
import androidx.compose.foundation.lazy.grid.e0
import androidx.compose.foundation.lazy.layout.w0
import androidx.compose.foundation.lazy.u
import androidx.compose.material3.j3
import androidx.compose.runtime.composer.gapbuffer.changelist.m0
import androidx.compose.runtime.j2
import androidx.compose.runtime.q1
import androidx.compose.runtime.snapshots.r
import androidx.compose.runtime.z0
import androidx.compose.ui.graphics.i0
import androidx.compose.ui.input.pointer.w
import androidx.compose.ui.input.pointer.x
import androidx.compose.ui.node.x1
import androidx.compose.ui.text.input.q
import com.google.android.gms.internal.mlkit_common.b0
import com.google.android.gms.internal.mlkit_common.h0
import com.google.android.gms.internal.mlkit_vision_face.g9
import com.google.android.gms.internal.mlkit_vision_face.s9
import com.google.common.util.concurrent.t
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import kotlin.collections.n
import kotlin.jvm.internal.a0

/**
 * One class serves many roles: a_3 is a kind tag that decides what b_2 holds, and each method
 * casts b_2 to the type its kind expects. Calling a method on the wrong kind throws
 * ClassCastException.
 */
class d : androidx.concurrent.futures.j, a, x0, f0, v2, q {
    @JvmField
    val a_3: Int

    @JvmField
    var b_2: Any? = null

    /**
     * Only kinds 25, 27, 28 and 29 get a default b_2 here. Any other kind leaves b_2 null until it
     * is assigned.
     */
    constructor(kind: Int) {
        this.a_3 = kind
        when (kind) {
            25 -> b_2 = androidx.compose.ui.graphics.a()
            27 -> b_2 = androidx.collection.t(null)
            28 -> b_2 = androidx.camera.core.streamsharing.h()
            29 -> b_2 = x1(androidx.compose.ui.node.l.a_3)
        }
    }

    constructor(delegate: Any?, kind: Int) {
        this.a_3 = kind
        this.b_2 = delegate
    }

    constructor(values: IntArray, scale: FloatArray, colors: Array<FloatArray>) {
        a_3 = 5
        // colors must have one more entry than there are segments, since segment i reads colors[i]
        // and colors[i + 1]. Its length is taken from scale, so scale and colors must be the same
        // length.
        val stopCount = scale.size - 1
        val stops = arrayOfNulls<Array<androidx.compose.animation.core.v>>(stopCount)
        // The mode of type 3 alternates between 1 and 2 across segments.
        var lastMode = 1
        var mode = 1
        for (i in 0 until stopCount) {
            // Values outside 0..5 keep the mode of the previous segment, and the first segment
            // falls back to 1. Because lastMode starts at 1, the first 3 gives mode 2, so values
            // [3, 3, 3] give modes 2, 1, 2. A 0 sets mode 3 without touching lastMode.
            when (values[i]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }

            val startColors = colors[i]
            val endColors = colors[i + 1]

            val startLoc = scale[i]
            val endLoc = scale[i + 1]

            // Each substop takes one pair of channels, so this rounds up. Four channels give 2
            // substops using indices (0, 1) and (2, 3).
            val numSubStops = startColors.size / 2 + startColors.size % 2

            // Split into substops if needed.
            stops[i] = Array(numSubStops) { j ->
                val first = j * 2
                val second = first + 1
                androidx.compose.animation.core.v(
                    mode,
                    startLoc,
                    endLoc,
                    startColors[first],
                    startColors[second],
                    endColors[first],
                    endColors[second],
                )
            }
        }
        b_2 = stops
    }

    constructor(lowFriction: Float, highFriction: Float) {
        a_3 = 7
        b_2 = androidx.compose.animation.core.g0(lowFriction, highFriction, 0.01f)
    }

    constructor(density: androidx.compose.ui.unit.c) {
        a_3 = 4
        val friction = w1.a
        val physicalCoeff = k1()
        physicalCoeff.a = friction
        // This is the density scaled by fixed factors. At density 2 it gives 2 * 386.0878 * 160 *
        // 0.84, which is about 103780.
        physicalCoeff.b_2 = density.b() * 386.0878f * 160.0f * 0.84f
        b_2 = physicalCoeff
    }

    /**
     * Kind 9 wraps per-axis springs (kind 6) when a vector is given, and a single shared spring
     * (kind 7) otherwise.
     */
    constructor(lowFriction: Float, highFriction: Float, vector: androidx.compose.animation.core.u?) {
        a_3 = 9
        val springs =
            if (vector != null) androidx.camera.core.impl.utils.futures.d(vector, lowFriction, highFriction)
            else androidx.camera.core.impl.utils.futures.d(lowFriction, highFriction)
        b_2 = androidx.appcompat.view.f(springs)
    }

    /**
     * There is one spring per axis, and each gets that axis's value from vector as its third
     * argument. s(index) picks the spring for an axis.
     */
    constructor(vector: androidx.compose.animation.core.u, lowFriction: Float, highFriction: Float) {
        a_3 = 6
        val count = vector.b()
        b_2 = Array(count) { axis ->
            androidx.compose.animation.core.g0(lowFriction, highFriction, vector.a(axis))
        }
    }

    constructor(longs: LongArray?) {
        this.a_3 = 23
        val list: c0
        if (longs != null) {
            // The input is copied, so later writes to the caller's array do not reach the list.
            val copy = Arrays.copyOf(longs, longs.size)
            list = c0(copy.size)
            val insertAt = list.b
            if (insertAt < 0) {
                com.google.gson.internal.bind.d.u("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + insertAt
                val content = list.a
                if (content.size < required) {
                    // The buffer grows to at least 1.5 times its old size. A capacity of 4 that
                    // needs 5 grows to max(5, 6) = 6.
                    list.a = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                }
                val grown = list.a
                val size = list.b
                // The tail after insertAt is shifted right to make room before the copy lands.
                if (insertAt != size) {
                    n.j(grown, grown, copy.size + insertAt, insertAt, size)
                }
                n.j(copy, grown, insertAt, 0, copy.size)
                list.b += copy.size
            }
        } else {
            list = c0()
        }
        this.b_2 = list
    }

    fun A(channel: kotlinx.coroutines.channels.i, block: () -> Any?): Any? {
        if (b_2 == null) {
            q1.b("Called runAndWatch on a manager that has been disposed of")
        }
        val recomposer = b_2 as o2?
        if (recomposer is j2) {
            val currentChannel = recomposer.f
            // A manager tied to one channel is promoted to a z0 when a second channel shows up.
            // Every scope it already tracks is registered again under the first channel, so none
            // of them is lost.
            if (currentChannel != null && !currentChannel.equals(channel)) {
                val newTracker = z0()
                val firstChannel = recomposer.f
                if (firstChannel == null) {
                    q1.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val scopes = recomposer.d
                val entries = newTracker.c
                if (scopes == null) {
                    val scope = recomposer.b
                    entries.add(androidx.compose.runtime.w0(scope, firstChannel))
                } else {
                    val elements = scopes.b
                    val metadata = scopes.a_3
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slot = metadata[groupIndex]
                            // Skip groups with no occupied slots.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every group before the last has 8 slots to scan. For the last
                                // group the expression gives 7, and the break below ends the walk
                                // there.
                                val bitCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until bitCount) {
                                    // A low byte below 128, with its high bit clear, marks an
                                    // occupied slot. Shifting by 8 moves the next slot's byte into
                                    // place.
                                    if ((slot and 0xffL) < 128L) {
                                        val scope = elements[(groupIndex shl 3) + slotIndex]
                                        entries.add(androidx.compose.runtime.w0(scope, firstChannel))
                                    }
                                    slot = slot shr 8
                                }
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }

                // The new tracker is finished and the old manager is shut down before b_2 is
                // swapped. Later calls then see only the promoted manager.
                newTracker.g0()
                recomposer.h0()
                b_2 = newTracker
            }
        }
        val manager = b_2 as o2
        val readObserver = manager.m0(channel)
        // Reads made in block are reported to readObserver through this snapshot. The previous
        // snapshot is restored before this one is disposed, and both steps run even if block
        // throws.
        val snapshot = androidx.compose.runtime.snapshots.m.j().u(readObserver)
        manager.d0(channel)
        val result = try {
            val old = snapshot.j()
            try {
                block.invoke()
            } finally {
                androidx.compose.runtime.snapshots.f.q(old)
            }
        } finally {
            snapshot.c()
        }
        // This is skipped if block throws, because the exception leaves the method before reaching
        // it.
        manager.g0()
        return result
    }

    fun B(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (b_2 as r0).m()
        // pivot packs X as float bits in the high 32 bits and Y in the low 32. The canvas moves to
        // the pivot, scales, then moves back, so the pivot stays fixed. With pivot (10, 20) and
        // scale 2, point (10, 20) does not move.
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.f(pivotX, Float.fromBits(pivotYBits))
        canvas.a(scaleX, scaleY)
        canvas.f(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun C(index: Int): ArrayList<Any?> {
        val res = ArrayList<Any?>()
        val gridState = b_2 as e0
        // The layout state is read with the current snapshot's read observer taken off, so this
        // read is not recorded. The finally block puts the observer back even on failure.
        val current = r.e()
        val readObserver = if (current != null) current.e() else null
        val previous = r.h(current)
        try {
            val layout = if (gridState.b_2) gridState.c
                else gridState.e.getValue() as androidx.compose.foundation.lazy.grid.s
            if (layout != null) {
                // The same counter and items list go to every prefetch request made for this
                // index.
                val counter = a0()
                counter.a = 1
                val items = layout.k.invoke(index) as List<*>
                val size = items.size
                for (itemPosition in 0 until size) {
                    val pair = items[itemPosition] as Pair<*, *>
                    val prefetchState = gridState.o
                    val itemIndex = (pair.first as Number).toInt()
                    val constraints = (pair.second as androidx.compose.ui.unit.a).a_3
                    res.add(
                        prefetchState.a(
                            itemIndex,
                            constraints,
                            false,
                            androidx.compose.animation.core.a(null, counter, items, index, layout),
                        )
                    )
                }
            }
        } finally {
            r.k(current, previous, readObserver)
        }
        return res
    }

    fun t(): Long {
        val magnifier = b_2 as Magnifier
        // Width goes in the high 32 bits and height in the low 32. A 100 by 50 magnifier gives
        // (100 shl 32) or 50.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    fun u(left: Float, top: Float, right: Float, bottom: Float) {
        val layer = b_2 as r0
        val canvas = layer.m()
        // The layer shrinks by the insets and the canvas moves to the inset origin. For a 100 by
        // 80 layer with insets 10, 5, 20, 15, the new size is 70 by 60 and the origin moves to
        // (10, 5).
        val width = Float.fromBits((layer.A() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((layer.A() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // These are written as !(x >= 0) so that NaN sizes are rejected too.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            i0.a("Width and height must be greater than or equal to zero")
        }
        layer.T(size)
        canvas.f(left, top)
    }

    /**
     * This rotates about the pivot in the same way B scales about it: move to the pivot, rotate,
     * move back.
     */
    fun z(degrees: Float, pivot: Long) {
        val canvas = (b_2 as r0).m()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.f(pivotX, Float.fromBits(pivotYBits))
        canvas.l(degrees)
        canvas.f(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Both add and remove require an attached node.
     */
    fun x(node: androidx.compose.ui.node.f0): Boolean {
        if (!node.G()) {
            androidx.compose.ui.internal.a.b("DepthSortedSet.remove called on an unattached node")
        }
        return (b_2 as x1).remove(node)
    }

    fun b(node: androidx.compose.ui.node.f0) {
        if (!node.G()) {
            androidx.compose.ui.internal.a.b("DepthSortedSet.add called on an unattached node")
        }
        (b_2 as x1).add(node)
    }

    fun w(change: m0, positionCalculator: androidx.compose.ui.platform.t): s0 {
        val previousStates = b_2 as androidx.collection.t
        val changedPointers = change.b_2 as List<*>
        val combined = androidx.collection.t(changedPointers.size)
        val size = changedPointers.size
        for (i in 0 until size) {
            val pointerChange = changedPointers[i] as x
            val pointerId = pointerChange.a_3
            val previousState = previousStates.b(pointerId) as w?
            val previousUptime: Long
            val previousPosition: Long
            val previousPressed: Boolean
            // A pointer with no stored state reports its own current uptime and position as the
            // previous ones, and "not pressed".
            if (previousState == null) {
                previousUptime = pointerChange.b
                previousPosition = pointerChange.d
                previousPressed = false
            } else {
                previousUptime = previousState.a
                previousPressed = previousState.c
                previousPosition = positionCalculator.D(previousState.b)
            }
            val id = pointerChange.a_3
            combined.e(
                id,
                androidx.compose.ui.input.pointer.v(
                    id,
                    pointerChange.b,
                    pointerChange.d,
                    pointerChange.e,
                    pointerChange.f,
                    previousUptime,
                    previousPosition,
                    previousPressed,
                    pointerChange.g_2,
                    pointerChange.i,
                    pointerChange.j,
                    pointerChange.k,
                    pointerChange.l,
                    pointerChange.m
                )
            )
            // State is kept only while a pointer is down and is dropped on release. The next press
            // with the same id then starts as new.
            val down = pointerChange.e
            if (down) {
                previousStates.e(
                    pointerId,
                    androidx.compose.ui.input.pointer.w(pointerChange.b, pointerChange.c, down)
                )
            } else {
                previousStates.f(pointerId)
            }
        }
        return s0(combined, change)
    }

    fun p() {
    }

    fun E(dx: Float, dy: Float) {
        (b_2 as r0).m().f(dx, dy)
    }

    override fun d(request: j1) {
        // Re-dispatch to the main thread.
        if (!h0.f()) {
            (b_2 as androidx.camera.view.i).context.mainExecutor.execute(
                Runnable { d(request) }
            )
            return
        }
        b0.b("PreviewView", "Surface requested by Preview.")
        val camera = request.d
        val previewView = b_2 as androidx.camera.view.i
        previewView.i = camera.g()
        val transformation = previewView.h_2
        val cropRect = camera.d().a()
        Rational(cropRect.width(), cropRect.height())
        synchronized(transformation) {
            transformation.b = cropRect
        }
        request.b(previewView.context.mainExecutor, n0(this, camera, request, 2))
        val implementation = previewView.b
        val mode = previewView.a_3
        // The current implementation is kept only when it is already a q and the request does not
        // call for the alternative.
        if (implementation !is androidx.camera.view.q || androidx.camera.view.i.b(request, mode)) {
            val useAlternative = androidx.camera.view.i.b(request, previewView.a_3)
            val listener = previewView.d
            val newImplementation: androidx.camera.view.j
            if (useAlternative) {
                val alternative = androidx.camera.view.t(previewView, listener)
                newImplementation = alternative
                alternative.i = false
                alternative.k = AtomicReference()
            } else {
                newImplementation = androidx.camera.view.q(previewView, listener)
            }
            previewView.b = newImplementation
        }
        val stateObserver = m1(camera.g(), previewView.f_2, previewView.b)
        previewView.g_2.set(stateObserver)
        camera.j().e(previewView.context.mainExecutor, stateObserver)
        previewView.b.e(request, n0(this, stateObserver, camera, 3))
        // The child view is added only once, so repeated requests do not add it twice.
        if (previewView.indexOfChild(previewView.c_2) == -1) {
            previewView.addView(previewView.c_2)
        }
    }

    override fun apply(obj: Any?): t {
        return j.c((b_2 as androidx.arch.core.util.a).apply_2(obj))
    }

    override fun h(completer: androidx.concurrent.futures.i): Any? {
        return when (a_3) {
            // The completer may be set only once. Kind 0 holds a chain, and every other kind holds
            // a list future.
            0 -> {
                val chain = b_2 as e
                s9.e(
                    "The result can only set once!",
                    chain.b == null
                )
                chain.b = completer
                "FutureChain[${chain}]"
            }
            else -> {
                val future = b_2 as m
                s9.e(
                    "The result can only set once!",
                    future.f == null
                )
                future.f = completer
                "ListFuture[${this}]"
            }
        }
    }

    override fun e(initialVelocity: Float, playTimeNanos: Long): Float {
        // Play time is cut down to whole milliseconds. A duration of 0 or less counts as fully
        // elapsed (fraction 1.0).
        val playTimeMillis = playTimeNanos / 1000000L
        val flingInfo = (b_2 as k1).a(initialVelocity)
        val duration = flingInfo.c
        val delta = androidx.compose.animation.b.a(
            if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        ).b
        return Math.signum(flingInfo.a) * delta * flingInfo.b / duration * 1000.0f
    }

    override fun f(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val flingInfo = (b_2 as k1).a(initialVelocity)
        val duration = flingInfo.c
        val decayElapsed = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = flingInfo.b
        return Math.signum(flingInfo.a) * distance * androidx.compose.animation.b.a(decayElapsed).a +
            initialValue
    }

    override fun c(
        initialValue: androidx.compose.animation.core.u,
        targetValue: androidx.compose.animation.core.u,
        initialVelocity: androidx.compose.animation.core.u
    ): Long {
        return (b_2 as androidx.appcompat.view.f).c(initialValue, targetValue, initialVelocity)
    }

    override fun y(
        value: Long,
        startPadding: androidx.compose.animation.core.u,
        p2: androidx.compose.animation.core.u,
        p3: androidx.compose.animation.core.u
    ): androidx.compose.animation.core.u {
        return (b_2 as androidx.appcompat.view.f).y(value, startPadding, p2, p3)
    }

    override fun k(
        value: androidx.compose.animation.core.u,
        offset: androidx.compose.animation.core.u,
        p2: androidx.compose.animation.core.u
    ): androidx.compose.animation.core.u {
        return (b_2 as androidx.appcompat.view.f).k(value, offset, p2)
    }

    override fun r(
        value: Long,
        p1: androidx.compose.animation.core.u,
        p2: androidx.compose.animation.core.u,
        p3: androidx.compose.animation.core.u
    ): androidx.compose.animation.core.u {
        return (b_2 as androidx.appcompat.view.f).r(value, p1, p2, p3)
    }

    override fun a(): Boolean {
        return false
    }

    override fun g(): Float {
        return 0.0f
    }

    override fun i(initialVelocity: Float): Long {
        // The result is computed in milliseconds, truncated, and then turned into nanoseconds, so
        // it always lands on a whole millisecond.
        return (Math.exp((b_2 as k1).b(initialVelocity) / (l1.a - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun l(initialValue: Float, initialVelocity: Float): Float {
        val exponentialDecay = b_2 as k1
        val decayElapsed = exponentialDecay.b(initialVelocity)
        val decelerationRate = l1.a.toDouble()
        val baseValue = (exponentialDecay.a * exponentialDecay.b_2).toDouble()
        // This is the total travel distance. It is signed by the velocity's direction and added to
        // the start value.
        val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * decayElapsed) * baseValue).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    fun n(maximumVelocity: Long): Long {
        val trackers = b_2 as androidx.camera.core.streamsharing.h
        // Both axes must be strictly positive. NaN fails these checks as well.
        if (!(androidx.compose.ui.unit.q.b(maximumVelocity) > 0.0f)
            || !(androidx.compose.ui.unit.q.c(maximumVelocity) > 0.0f)
        ) {
            androidx.compose.ui.internal.a.b(
                "maximumVelocity should be a positive value. You specified=" +
                    androidx.compose.ui.unit.q.g(maximumVelocity)
            )
        }
        return g9.a(
            (trackers.b as androidx.compose.ui.input.pointer.util.c).b(androidx.compose.ui.unit.q.b(maximumVelocity)),
            (trackers.c as androidx.compose.ui.input.pointer.util.c).b(androidx.compose.ui.unit.q.c(maximumVelocity))
        )
    }

    /**
     * This maps an index back by skipping up to two positions at the b, c and d boundaries, and it
     * undoes q. With b = 2, c = 5, d = 8: o(1) = 1, o(4) = 3, o(8) = 6, and any index past 9 gives
     * 8.
     */
    override fun o(itemIndex: Int): Int {
        val offsets = b_2 as j3
        if (itemIndex <= offsets.b - 1) return itemIndex
        if (itemIndex <= offsets.c - 1) return itemIndex - 1
        val c: Int = offsets.d
        return if (itemIndex <= c + 1) itemIndex - 2 else c
    }

    /**
     * With b = 2, c = 5, d = 8: q(1) = 1, q(3) = 4, q(6) = 8, and any index past 8 gives 10.
     */
    override fun q(itemIndex: Int): Int {
        val offsets = b_2 as j3
        if (itemIndex < offsets.b) return itemIndex
        if (itemIndex < offsets.c) return itemIndex + 1
        val c: Int = offsets.d
        return if (itemIndex <= c) {
            itemIndex + 2
        } else {
            c + 2
        }
    }

    fun s(index: Int): androidx.compose.animation.core.e0 {
        return when (a_3) {
            // Kind 7 returns the same shared spring for every index.
            6 -> (b_2 as Array<androidx.compose.animation.core.g0>)[index]
            7 -> b_2 as androidx.compose.animation.core.g0
            else -> b_2 as androidx.compose.animation.core.e0
        }
    }

    override fun toString(): String {
        return when (a_3) {
            29 -> (b_2 as x1).toString()
            else -> super.toString()
        }
    }

    fun v(view: View, virtualId: Int, isVisible: Boolean) {
        (b_2 as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    companion object {
        @JvmStatic
        fun D(owner: d, index: Int): w0 {
            val listState = owner.b_2 as g0
            val current = r.e()
            val readObserver = if (current != null) current.e() else null
            val previous = r.h(current)
            // The layout info is read without recording the read, and the previous observer is
            // restored afterwards.
            val layoutInfo = try {
                listState.f_2.getValue() as u
            } finally {
                r.k(current, previous, readObserver)
            }
            return listState.q_2.a(
                index,
                layoutInfo.j,
                listState.d_2,
                androidx.compose.foundation.gestures.e(index, layoutInfo)
            )
        }
    }
}
