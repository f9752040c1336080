package androidx.camera.camera2.internal

import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.collection.h
import androidx.compose.foundation.text.selection.j
import androidx.compose.foundation.text.selection.v
import androidx.compose.foundation.text.selection.w
import androidx.compose.foundation.text.selection.x
import androidx.compose.runtime.i2

import com.google.android.gms.internal.mlkit_common.b0
import com.google.android.gms.internal.mlkit_common.h0
import com.google.android.gms.internal.mlkit_common.i0
import com.google.android.gms.internal.mlkit_common.n9

import java.util.ConcurrentModificationException

// One implementation shared by several callbacks; [mode] selects the behaviour.
class MultiModeAdapter(
    @JvmField val mode: Int
) : androidx.arch.core.util.a<Any?, Any?>, androidx.camera.core.impl.v0, androidx.camera.core.x0,
    androidx.compose.animation.core.a0, androidx.compose.foundation.layout.i, androidx.compose.runtime.e,
    androidx.compose.ui.graphics.colorspace.h, i2 {

    /**
     * Always builds the mode-2 adapter.
     */
    constructor(state: androidx.compose.foundation.text.input.internal.g0) : this(2)

    companion object {

        @JvmStatic
        fun failConcurrentModification() {
            throw ConcurrentModificationException()
        }

        @JvmStatic
        fun failIllegalState(o: Any?, s: String) {
            throw IllegalStateException(s + o)
        }

        @JvmStatic
        fun failIllegalArgument(s: String, first: Any?, second: Any?, third: Any?, charCode: Int) {
            // charCode is appended as a character, e.g. 41 becomes ')'.
            throw IllegalArgumentException(s + first + second + third + charCode.toChar())
        }
    }

    // Mode 8 is a bounce-out easing curve; other modes return the input unchanged.
    override fun a(f: Float): Float {
        // Each segment joins the next, so the curve is continuous: 0 gives 0, 0.36363637 gives 1.0
        // on both sides, and 1 gives 0.015625 + 0.984375 = 1.0.
        return when (mode) {
            8 -> if (f < 0.36363637f) {
                7.5625f * f * f
            } else if (f < 0.72727275f) {
                7.5625f * (f - 0.54545456f) * (f - 0.54545456f) + 0.75f
            } else if (f < 0.90909094f) {
                7.5625f * (f - 0.8181818f) * (f - 0.8181818f) + 0.9375f
            } else {
                7.5625f * (f - 0.95454544f) * (f - 0.95454544f) + 0.984375f
            }

            else -> f
        }
    }

    override fun apply(surfaces: Any?): Any? {
        return null
    }

    override fun b(image: androidx.camera.core.impl.w0) {
        try {
            // A non-null result is an image that nobody asked for; it is closed here so it does
            // not stay held.
            val imageReferenceCloseable = image.o()
            if (imageReferenceCloseable != null) {
                h0.e()
                b0.f(
                    "CaptureNode",
                    "Discarding ImageProxy which was inadvertently acquired: $imageReferenceCloseable"
                )
                imageReferenceCloseable.close()
            }
        } catch (e: IllegalStateException) {
        }
    }

    // Modes 17 and 18 are sRGB-style transfer functions that keep the sign of the input;
    // modes 19 to 22 delegate to the colour space helpers.
    override fun c(value: Double): Double {
        return when (mode) {
            17 -> {
                // The curve runs on the magnitude and copySign restores the sign, so -0.5 maps to
                // the negation of the result for 0.5.
                val magnitude = if (value < 0.0) -value else value
                Math.copySign(
                    if (magnitude >= 0.0031308049535603718) (Math.pow(
                        magnitude,
                        0.4166666666666667
                    ) - 0.05213270142180095) / 0.9478672985781991 else magnitude / 0.07739938080495357,
                    value
                )
            }
            18 -> {
                val magnitude = if (value < 0.0) -value else value
                Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(
                        0.9478672985781991 * magnitude + 0.05213270142180095,
                        2.4
                    ) else magnitude * 0.07739938080495357,
                    value
                )
            }
            19 -> androidx.compose.ui.graphics.colorspace.c.b(androidx.compose.ui.graphics.colorspace.c.c, value)
            20 -> androidx.compose.ui.graphics.colorspace.c.a(androidx.compose.ui.graphics.colorspace.c.c, value)
            21 -> androidx.compose.ui.graphics.colorspace.c.d(androidx.compose.ui.graphics.colorspace.c.d, value)
            22 -> androidx.compose.ui.graphics.colorspace.c.c(androidx.compose.ui.graphics.colorspace.c.d, value)
            else -> value
        }
    }

    override fun cancel() {
    }

    override fun d(target: androidx.camera.core.j1) {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(target.b.getWidth(), target.b.getHeight())
        // Detached so the texture is not bound to whatever GL context is current on this thread.
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        target.a(
            surface,
            i0.a(),
            androidx.camera.core.internal.d(0, surface, surfaceTexture)
        )
    }

    override fun e(): Boolean {
        return false
    }

    override fun f(size: Int, direction: androidx.compose.ui.unit.m): Int {
        // Ltr gives (1 - 1) * size / 2 = 0, any other direction gives size, e.g. 7 -> 7.
        return Math.round((1.0f + (if (direction == androidx.compose.ui.unit.m.Ltr) -1.0f else 1.0f)) * (size / 2.0f))
    }

    fun computeSelection(selection: s0): w {
        when (mode) {
            11 -> {
                val previousRawDragOffset = selection.d_2 as h
                val startOffset = previousRawDragOffset.b(previousRawDragOffset.b)
                val endOffset = previousRawDragOffset.b(previousRawDragOffset.c)
                return w(
                    startOffset,
                    endOffset,
                    selection.q() == j.CROSSED
                )
            }

            12 -> {
                val previousRawDragOffset = selection.d_2 as h
                val rawSelection =
                    w(
                        previousRawDragOffset.b(previousRawDragOffset.b),
                        previousRawDragOffset.b(previousRawDragOffset.c),
                        selection.q() == j.CROSSED
                    )
                return n9.e(rawSelection, selection)
            }

            13 -> return n9.a(selection, x.c)
            14 -> return n9.a(selection, x.b)
            else -> {
                var previousSelection = selection.c_2 as w?
                if (previousSelection == null) {
                    previousSelection = n9.a(selection, x.c)
                } else {
                    // Only an existing selection is adjusted; without one this behaves like mode
                    // 13.
                    val previousRawDragOffset = selection.d_2 as h
                    // The handle being moved is adjusted; the other one is kept.
                    var previousHandle = previousSelection.b
                    var start = previousSelection.a

                    val adjusted: v
                    val end: v
                    // When b is set the start handle moves and the end stays; otherwise the end
                    // moves.
                    if (selection.b) {
                        adjusted = n9.b(selection, previousRawDragOffset, start)
                        end = previousHandle
                        // previousHandle now holds the old start, so the change check compares the
                        // moved handle with the one it replaces.
                        previousHandle = start
                        start = adjusted
                    } else {
                        adjusted = n9.b(selection, previousRawDragOffset, previousHandle)
                        end = adjusted
                    }

                    // An unchanged handle returns the previous selection object as is.
                    if (adjusted != previousHandle) {
                        val handlesCrossed = selection.q() == j.CROSSED ||
                                (selection.q() == j.COLLAPSED && start.b > end.b)
                        previousSelection = n9.e(w(start, end, handlesCrossed), selection)
                    }
                }
                return previousSelection
            }
        }
    }
}
