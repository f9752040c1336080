package androidx.camera.camera2.internal

import android.util.Size

import java.util.Comparator

// One comparator whose ordering is chosen by [mode].
class SwitchableComparator(@JvmField val mode: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (mode) {

            // Areas are multiplied as Long because width * height can pass Int.MAX_VALUE, e.g.
            // 50000 x 50000; signum reduces the result to -1, 0 or 1.
            0 ->
                java.lang.Long.signum(
                    (o1 as Size).width.toLong() * o1.height.toLong() -
                            (o2 as Size).width.toLong() * o2.height.toLong()
                )

            1 ->
                (o1 as androidx.camera.core.impl.c).a.compareTo((o2 as androidx.camera.core.impl.c).a)

            // Arguments are swapped, so this mode sorts in descending order of a.
            2 ->
                (o2 as androidx.compose.foundation.lazy.layout.q1).a.compareTo((o1 as androidx.compose.foundation.lazy.layout.q1).a)

            3 ->
                (o1 as androidx.compose.foundation.lazy.layout.q0).index.compareTo((o2 as androidx.compose.foundation.lazy.layout.q0).index)

            4 ->
                (o1 as androidx.compose.runtime.n0).b.compareTo((o2 as androidx.compose.runtime.n0).b)

            5 ->
                if ((o1 as androidx.compose.ui.node.f0).t0.p.s0 == (o2 as androidx.compose.ui.node.f0).t0.p.s0) {
                    o1.v().compareTo(o2.v())
                } else {
                    val depthComparison = o1.t0.p.s0.compareTo(o2.t0.p.s0)
                    depthComparison
                }

            6 ->
                ((o1 as kotlin.ranges.i).b - o1.a) - ((o2 as kotlin.ranges.i).b - o2.a)

            7 -> {
                val o1Bytes = o1 as ByteArray
                val o2Bytes = o2 as ByteArray
                // Arrays of different length sort by length alone, shorter first, whatever their
                // contents.
                if (o1Bytes.size == o2Bytes.size) {
                    for (i in o1Bytes.indices) {
                        if (o1Bytes[i] != o2Bytes[i]) {
                            // Bytes compare as signed values, so 0x80 sorts before 0x00; the
                            // result is the difference, not just its sign.
                            return (o1Bytes[i].toInt()) - (o2Bytes[i].toInt())
                        }
                    }
                    0
                } else {
                    return (o1Bytes.size) - (o2Bytes.size)
                }
            }

            8 ->
                (androidx.health.connect.client.records.r.b.invoke(o1, o2) as Number).toInt()

            else -> {
                // Every other mode ends in a NullPointerException once both arguments have been
                // passed to z.
                androidx.activity.result.g.z(o1)
                androidx.activity.result.g.z(o2)
                throw NullPointerException()
            }
        }
    }
}
