/*
 * Turns a face photo into a 1024×1024 PNG tile and measures the skin tone along the way. The photo
 * is drawn through an affine matrix onto a grey square and split into float channels. The channels
 * are sampled at two cheek patches, blurred with repeated box passes, slightly saturated and
 * gamma-lifted, and finally given an elliptical alpha fade around the face. Canvas positions come
 * from offsets in meters via canvasX and canvasY, centred at 512 px.
 */
package de.obmevan.ride.avatar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/** Rechnet das Gesichtsfoto in ein weich gezeichnetes, leicht gesättigtes Bild mit
 *  elliptischer Vignette auf einer quadratischen Leinwand um. */
object FaceComic {

    private const val SIDE = 1024                 // Kantenlänge der Leinwand in px
    private const val SCALE = 2844.4444444444443  // px pro Meter

    /**
     * Positive meters move toward smaller coordinates: canvasX(0.075) ≈ 298.7 and canvasX(0.0) =
     * 512.
     */
    private fun canvasX(meters: Double) = SIDE / 2.0 - meters * SCALE
    private fun canvasY(meters: Double) = SIDE / 2.0 - meters * SCALE

    /** Rechnet das Foto in eine Comic-Kachel um. [transform] = a,b,c,d,tx,ty der Abbildung
     *  Foto→Leinwand. Liefert "dateipfad|r|g|b" mit dem an den Wangen gemessenen Hautton. */
    @Throws(IOException::class)
    fun make(source: Bitmap, transform: DoubleArray, dir: String): String {
        val square = Bitmap.createBitmap(SIDE, SIDE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(square)
        canvas.drawColor(Color.rgb(128, 128, 128))   // neutral grau als Hintergrund
        val matrix = Matrix()
        // Android matrices are row-major, so this forms [a c tx; b d ty; 0 0 1], giving x' = a·x +
        // c·y + tx and y' = b·x + d·y + ty.
        matrix.setValues(                              // zeichnet vom Foto aufs Quadrat
            floatArrayOf(
                transform[0].toFloat(), transform[2].toFloat(), transform[4].toFloat(),
                transform[1].toFloat(), transform[3].toFloat(), transform[5].toFloat(),
                0f, 0f, 1f
            )
        )
        canvas.drawBitmap(source, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))

        val argb = IntArray(SIDE * SIDE)
        square.getPixels(argb, 0, SIDE, 0, 0, SIDE, SIDE)
        square.recycle()
        val r = FloatArray(argb.size)
        val g = FloatArray(argb.size)
        val b = FloatArray(argb.size)
        for (i in argb.indices) {
            val c = argb[i]
            r[i] = ((c shr 16) and 255) / 255f
            g[i] = ((c shr 8) and 255) / 255f
            b[i] = (c and 255) / 255f
        }
        val skin = cheekColor(r, g, b)                // Hautton vor dem Weichzeichnen

        blur(r, 0.8); blur(g, 0.8); blur(b, 0.8)
        for (i in r.indices) {                         // Sättigung leicht anheben, Gamma 0.92
            val lum = 0.2125f * r[i] + 0.7154f * g[i] + 0.0721f * b[i]
            // Example: r = 0.6 at lum 0.5 becomes 0.605, and the 0.92 power then lifts it to about
            // 0.63; clamping first keeps the base non-negative.
            r[i] = (lum + (r[i] - lum) * 1.05f).coerceIn(0f, 1f).toDouble().pow(0.92).toFloat()
            g[i] = (lum + (g[i] - lum) * 1.05f).coerceIn(0f, 1f).toDouble().pow(0.92).toFloat()
            b[i] = (lum + (b[i] - lum) * 1.05f).coerceIn(0f, 1f).toDouble().pow(0.92).toFloat()
        }

        // Vignette als Ellipse um die Gesichtsmitte
        val cxp = canvasX(0.0); val cyp = canvasY(-0.035)
        val outPixels = IntArray(SIDE * SIDE)
        for (y in 0 until SIDE) {
            for (x in 0 until SIDE) {
                val idx = y * SIDE + x
                val red = r[idx]; val gre = g[idx]; val blu = b[idx]
                val px = x + 0.5 - cxp
                // Scaling py by 0.8 stretches the ellipse vertically, so the fade begins 310.6 px
                // from the centre horizontally but about 388.3 px vertically.
                val py = (y + 0.5 - cyp) * 398.22222222222223 / 497.7777777777777
                val d = sqrt(py * py + px * px)
                // vig is 0 up to distance 310.6 and reaches 1 at 398.2, so alpha runs from 255
                // inside to 0 outside across that band.
                val vig = ((d - 310.61333333333334) / 87.60888888888888).coerceIn(0.0, 1.0)
                outPixels[idx] = (((1.0 - vig) * 255.0).roundToInt() shl 24) or
                        ((red * 255f).roundToInt().coerceIn(0, 255) shl 16) or
                        ((gre * 255f).roundToInt().coerceIn(0, 255) shl 8) or
                        (blu * 255f).roundToInt().coerceIn(0, 255)
            }
        }
        val comic = Bitmap.createBitmap(outPixels, SIDE, SIDE, Bitmap.Config.ARGB_8888)

        val directory = File(dir)
        directory.mkdirs()
        // The millisecond timestamp keeps names apart between calls; a directory that could not be
        // created surfaces as the IOException from FileOutputStream.
        val file = File(directory, "face-photo-${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { comic.compress(Bitmap.CompressFormat.PNG, 100, it) }
        comic.recycle()
        return "${file.absolutePath}|${skin[0]}|${skin[1]}|${skin[2]}"
    }

    /** Mittlerer Hautton aus zwei 60×60-Feldern an den Wangen, leicht aufgehellt. */
    private fun cheekColor(r: FloatArray, g: FloatArray, b: FloatArray): DoubleArray {
        // Each cheek adds half its average, so the sums end as the mean of both patches.
        val channels = doubleArrayOf(0.0, 0.0, 0.0)
        for (offset in listOf(0.075, -0.075)) {
            val px = canvasX(offset).toInt(); val py = canvasY(-0.05).toInt()
            var sr = 0.0; var sg = 0.0; var sb = 0.0; var n = 0
            // The window spans px−30 to px+29 and counts only in-canvas pixels; patches centred at
            // (298, 654) and (725, 654) give n = 3600.
            for (y in py - 30 until py + 30) for (x in px - 30 until px + 30) {
                if (x in 0 until SIDE && y in 0 until SIDE) {
                    sr += r[y * SIDE + x]; sg += g[y * SIDE + x]; sb += b[y * SIDE + x]; n += 1
                }
            }
            if (n > 0) {
                channels[0] += sr / n / 2; channels[1] += sg / n / 2; channels[2] += sb / n / 2
            }
        }
        // Brightens each channel, e.g. 0.5 becomes 0.55, capped at 1.
        return doubleArrayOf(
            min(1.0, channels[0] * 1.06 + 0.02),
            min(1.0, channels[1] * 1.06 + 0.02),
            min(1.0, channels[2] * 1.06 + 0.02)
        )
    }

    /** Setzt die Luminanz einer Farbe auf [l] und holt dabei herausfallende Komponenten
     *  farberhaltend in den Bereich 0…1 zurück. */
    private fun setLum(r: Float, g: Float, b: Float, l: Float): FloatArray {
        // Moves all three channels by the same amount so the weighted luminance becomes l.
        val shift = l - (0.3f * r + 0.59f * g + 0.11f * b)
        var outR = r + shift; var outG = g + shift; var outB = b + shift
        val outL = 0.3f * outR + 0.59f * outG + 0.11f * outB
        val mn = min(outR, min(outG, outB)); val mx = max(outR, max(outG, outB))
        // Example: (−0.2, 0.4, 0.5) has luminance 0.231; scaling toward it by 0.231/0.431 lifts
        // red to exactly 0 while the luminance stays the same.
        if (mn < 0f) {
            outR = outL + (outR - outL) * outL / (outL - mn)
            outG = outL + (outG - outL) * outL / (outL - mn)
            outB = outL + (outB - outL) * outL / (outL - mn)
        }
        if (mx > 1f) {
            outR = outL + (outR - outL) * (1f - outL) / (mx - outL)
            outG = outL + (outG - outL) * (1f - outL) / (mx - outL)
            outB = outL + (outB - outL) * (1f - outL) / (mx - outL)
        }
        return floatArrayOf(outR, outG, outB)
    }

    /** Näherung eines Gaußfilters durch drei getrennte Boxfilter-Durchläufe. */
    private fun blur(channel: FloatArray, sigma: Double) {
        // For sigma 0.8: sqrt(3.56) ≈ 1.887, (1.887−1)/2 ≈ 0.44 rounds to 0, and maxOf lifts it to
        // 1, a 3-pixel box.
        val radius = maxOf(1, ((sqrt(12.0 * sigma * sigma / 3.0 + 1.0) - 1.0) / 2.0).roundToInt())
        val tmp = FloatArray(channel.size)
        // Three horizontal-then-vertical rounds approximate the Gaussian; tmp holds the
        // intermediate, and the result lands back in channel.
        repeat(3) {
            box(channel, tmp, radius, true)
            box(tmp, channel, radius, false)
        }
    }

    private fun box(src: FloatArray, dst: FloatArray, radius: Int, horizontal: Boolean) {
        // For vertical passes y names a column and x a row, and results are written at x*SIDE+y.
        val size = 2 * radius + 1
        for (y in 0 until SIDE) {
            var acc = 0f
            for (i in -radius..radius) acc += sampleAt(horizontal, src, y, i)
            for (x in 0 until SIDE) {
                dst[if (horizontal) y * SIDE + x else x * SIDE + y] = acc / size
                // Slides the window: the sample entering on the right is added and the one leaving
                // on the left is removed, with border pixels repeated past the edges.
                acc += sampleAt(horizontal, src, y, x + radius + 1) - sampleAt(horizontal, src, y, x - radius)
            }
        }
    }

    private fun sampleAt(horizontal: Boolean, src: FloatArray, y: Int, x: Int): Float {
        val xc = x.coerceIn(0, SIDE - 1)
        return if (horizontal) src[y * SIDE + xc] else src[xc * SIDE + y]   // vertikal: transponiert
    }
}
