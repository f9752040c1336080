/*
 * Turns a saved photo into a speed-camera style picture. develop decodes the file, magnifies a
 * disc around the head position with bump, rescales brightness with expose, and redraws the result
 * through a saturation and contrast matrix. It then draws a red ring, four glyphs and a dark text
 * bar onto the picture. The JPEG is written next to the source and its path is returned; any
 * Throwable is logged and gives null. headX and headY are fractions of the width and height.
 */
package de.obmevan.ride.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Entwickelt das Blitzerfoto: Vergrößerung um den Kopf, Auto-Exposure,
 * Farbanhebung, Warnring und Messzeile.
 */
object SpeedTrapDeveloper {

    private fun colors(saturation: Float, contrast: Float): ColorMatrix {
        val m = ColorMatrix()
        m.setSaturation(saturation)
        // The offset keeps mid-grey 128 fixed while other values move away from it; with contrast
        // 1.12, t is -15.36, so 200 becomes 208.64.
        val t = (1f - contrast) * 128f
        // postConcat applies the contrast step after the saturation change.
        m.postConcat(ColorMatrix(floatArrayOf(
            contrast, 0f, 0f, 0f, t,
            0f, contrast, 0f, 0f, t,
            0f, 0f, contrast, 0f, t,
            0f, 0f, 0f, 1f, 0f
        )))
        return m
    }

    @JvmStatic
    fun develop(path: String, headX: Double, headY: Double, speed: Double, limit: Double): String? {
        return try {
            val raw = BitmapFactory.decodeFile(path) ?: return null
            // A mutable ARGB_8888 copy is needed so that getPixels returns packed ARGB ints and
            // setPixels can write them back.
            val bmp = raw.copy(Bitmap.Config.ARGB_8888, true) ?: return null
            val w = bmp.width; val h = bmp.height
            val pixels = IntArray(w * h)
            bmp.getPixels(pixels, 0, w, 0, 0, w, h)
            // Konvexe Vergrößerung um den Kopf
            val magnified = bump(pixels, w, h, (headX * w).toFloat(), (headY * h).toFloat(), 0.20f * w, 1.5f)
            // Auto-Exposure (gemeinsamer Faktor für alle Kanäle)
            expose(magnified)
            bmp.setPixels(magnified, 0, w, 0, 0, w, h)

            val dev = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(dev)
            canvas.drawBitmap(bmp, 0f, 0f, Paint().apply {
                colorFilter = ColorMatrixColorFilter(colors(1.6f, 1.12f))
            })
            // Only the working copy is recycled here; dev still holds the drawn result.
            bmp.recycle()
            // Warnring um den Kopf
            val cx = (headX * w).toFloat(); val cy = (headY * h).toFloat()
            val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE; strokeWidth = 6f; color = 0xFFFF0000.toInt()
            }
            // The ring radius is a fixed 150 px, while the magnified disc has a radius of 0.20 of
            // the width.
            canvas.drawCircle(cx, cy, 150f, ring)
            // Vier Sterne rund um den Kopf
            val star = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = 0xFFFFFF00.toInt(); textSize = 40f; typeface = Typeface.DEFAULT_BOLD
            }
            listOf("\u2736", "\u2605", "\u2737", "\u2726").forEachIndexed { i, s ->
                val a = Math.PI / 4 + i * Math.PI / 2
                // The angles are 45, 135, 225 and 315 degrees at a distance of 175 px; the ∓18
                // shifts move each text origin left and down.
                canvas.drawText(s, (cx + 175 * cos(a) - 18).toFloat(), (cy + 175 * sin(a) + 18).toFloat(), star)
            }

            // Messzeile unten: Zeitstempel, erlaubte und gemessene Geschwindigkeit
            val barH = 64f
            canvas.drawRect(0f, h - barH, w.toFloat(), h.toFloat(), Paint().apply { color = 0xCC000000.toInt() })
            val txt = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = 22f; typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD); color = 0xFFFFFFFF.toInt()
            }
            val stamp = SimpleDateFormat("dd.MM.yyyy, HH:mm:ss", Locale.GERMANY).format(Date())
            canvas.drawText("OBMEVAN-RADAR  $stamp", 16f, h - barH + 28f, txt)
            txt.color = 0xFFFF4D40.toInt()
            // Both values are multiplied by 3.6, which converts m/s to km/h; 13.9 gives 50.04,
            // which rounds to 50.
            val limKmh = (limit * 3.6).roundToInt()
            val measKmh = (speed * 3.6).roundToInt()
            canvas.drawText("ERLAUBT $limKmh km/h   GEMESSEN $measKmh km/h", 16f, h - barH + 56f, txt)

            // The name uses the current milliseconds and is placed in the source file's directory.
            val out = File(File(path).parentFile, "blitzer-${System.currentTimeMillis()}.jpg")
            FileOutputStream(out).use { dev.compress(Bitmap.CompressFormat.JPEG, 88, it) }
            dev.recycle()
            out.absolutePath
        } catch (t: Throwable) {
            Log.w("ObmevanRide", "Blitzerfoto: ${t.message}")
            null
        }
    }

    /** Auto-Exposure: zieht die mittlere Helligkeit Richtung 0,45, Korrektur auf -2..+3 Blendenstufen begrenzt. */
    internal fun expose(pixels: IntArray) {
        if (pixels.isEmpty()) return
        var sum = 0.0; var n = 0
        // The step keeps the sample near 40000 pixels; a 4000×3000 picture gives a step of 300.
        val step = max(1, pixels.size / 40000)
        var i = 0
        while (i < pixels.size) {
            val p = pixels[i]
            val r = (p shr 16) and 0xFF; val g = (p shr 8) and 0xFF; val b = p and 0xFF
            sum += 0.2126 * r + 0.7152 * g + 0.0722 * b; n++; i += step
        }
        val meanN = (sum / n) / 255.0
        // The 0.01 floor prevents division by zero on black frames; a mean of 0.1125 gives ev 2,
        // which is a gain of 4.
        val evRaw = log2(0.45 / max(meanN, 0.01))
        val ev = evRaw.coerceIn(-2.0, 3.0)
        // Corrections of a tenth of a stop or less leave the pixels unchanged.
        if (abs(ev) <= 0.1) return
        val gain = 2.0.pow(ev)
        for (i in pixels.indices) {
            val p = pixels[i]
            val r = (((p shr 16) and 0xFF) * gain).toInt().coerceAtMost(255)
            val g = (((p shr 8) and 0xFF) * gain).toInt().coerceAtMost(255)
            val b = ((p and 0xFF) * gain).toInt().coerceAtMost(255)
            // Alpha is kept; each channel is clamped only at 255 because the gain is always
            // positive.
            pixels[i] = (p and 0xFF000000.toInt()) or (r shl 16) or (g shl 8) or b
        }
    }

    /** Lokale konvexe Vergrößerung um (cx,cy) innerhalb von radius. */
    internal fun bump(src: IntArray, w: Int, h: Int, cx: Float, cy: Float, radius: Float, scale: Float): IntArray {
        val out = src.copyOf()
        // The box is clipped to the image, so a head near the border only scans pixels that exist.
        val x0 = max(0, (cx - radius).toInt()); val x1 = min(w - 1, (cx + radius).toInt())
        val y0 = max(0, (cy - radius).toInt()); val y1 = min(h - 1, (cy + radius).toInt())
        // Stauchung der Quellkoordinaten am Zentrum: 1 / (scale + 1)
        val k = scale / (scale + 1f)
        for (y in y0..y1) for (x in x0..x1) {
            val dx = x - cx; val dy = y - cy
            val d = sqrt(dx * dx + dy * dy)
            if (d >= radius) continue
            val t = 1f - (d / radius)
            // Pull rises to 1 at the rim, so the edge matches its surroundings; at half the radius
            // t is 0.5 and pull is 0.85.
            val pull = 1f - k * t * t
            val sx = (cx + dx * pull).roundToInt().coerceIn(0, w - 1)
            val sy = (cy + dy * pull).roundToInt().coerceIn(0, h - 1)
            // Reading from src rather than out keeps earlier writes from feeding later samples.
            out[y * w + x] = src[sy * w + sx]
        }
        return out
    }
}
