/*
 * Renders the share video frame by frame. Each frame is drawn on an Android canvas, its pixels are
 * copied into a buffer, and the buffer goes to ObmevanClip with a time stamp. render runs on the
 * caller's thread, and only one render may run at a time. busy and done let other threads ask
 * whether a render runs and how far it has got. Drawing reads the reel JSON anew for every frame
 * and reveals more of the route as the frame number grows.
 */
package de.obmevan.ride.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import de.obmevan.ride.unity.ObmevanClip
import org.json.JSONArray
import org.json.JSONObject
import java.nio.ByteBuffer

/**
 * Renders the share video ("reel") of a ride into an MP4 through the H.264 recorder [ObmevanClip].
 * Beyond the [Logo] the repository does not say what a frame shows; here it is plain: the logo, the
 * reel's title and lines, and the route drawn up to the frame's share of the reel. The JSON:
 * `{"width", "height", "seconds", "fps", "title", "lines": [text…], "route": [[x, y]…] within 0…1, "logo": "x y x y…"}`.
 */
object ReelRenderer {
    /**
     * Volatile, so progress and running see the latest value from other threads.
     */
    @Volatile private var done = 0.0
    @Volatile private var busy = false

    /** Share of the frames rendered so far, 0…1. */
    fun progress(): Double = done

    fun running(): Boolean = busy

    /** Renders [json] into the MP4 file [out] and returns "" once it is written, else the reason. */
    fun render(json: String, out: String): String {
        // The check and the set happen under one lock, so two calls cannot both start.
        synchronized(this) {
            if (busy) return "Es wird schon ein Video erstellt."
            busy = true
        }
        done = 0.0
        try {
            val reel = JSONObject(json)
            val width = reel.optInt("width", 720)
            val height = reel.optInt("height", 1280)
            val fps = reel.optInt("fps", 30)
            // Example: 5 s at 30 fps gives 150 frames; a zero or negative length still gives one
            // frame.
            val frames = maxOf(1, (reel.optDouble("seconds", 5.0) * fps).toInt())
            // Any code other than 1 ends the render with a reason; the finally below still clears
            // busy.
            if (ObmevanClip.begin(out, width, height) != 1) return "Das Video ließ sich nicht anlegen."
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // ObmevanClip takes the rows bottom-up (as Unity reads them back), so the canvas draws upside down.
            canvas.scale(1f, -1f, width / 2f, height / 2f)
            // Four bytes for each ARGB_8888 pixel.
            val pixels = ByteBuffer.allocate(width * height * 4)
            val logo = Logo.parse(reel.optString("logo"))
            for (i in 0 until frames) {
                // The share is (i+1)/frames, so the last frame shows the whole route.
                draw(canvas, reel, logo, (i + 1f) / frames)
                // clear before the copy and flip after it make the recorder read from the buffer's
                // start to the copied end.
                pixels.clear()
                bitmap.copyPixelsToBuffer(pixels)
                pixels.flip()
                // Time stamp in seconds: frame 30 at 30 fps lands at 1.0.
                ObmevanClip.frame(pixels, i.toDouble() / fps)
                done = (i + 1.0) / frames
                // ObmevanClip drops frames while 12 wait, so they are handed over at the reel's own pace.
                Thread.sleep(1000L / fps)
            }
            ObmevanClip.end()
            return ""
        } catch (e: Exception) {
            return "Video: ${e.message}"
        } finally {
            // Runs on every way out, including early returns and exceptions.
            busy = false
        }
    }

    private fun draw(canvas: Canvas, reel: JSONObject, logo: Logo, share: Float) {
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textAlign = Paint.Align.CENTER }
        canvas.drawColor(Color.rgb(20, 20, 20))
        // The logo square starts at 37.5 % of the width and is a quarter of it wide, so it sits
        // centred, 5 % down from the top.
        canvas.drawPath(logo.path(w * 0.375f, h * 0.05f, w * 0.25f), paint)
        paint.textSize = w / 12
        canvas.drawText(reel.optString("title"), w / 2, h * 0.3f, paint)
        paint.textSize = w / 20
        val lines = reel.optJSONArray("lines") ?: JSONArray()
        // Lines start at 38 % of the height, 1.5 text sizes apart.
        for (i in 0 until lines.length()) canvas.drawText(lines.getString(i), w / 2, h * 0.38f + i * paint.textSize * 1.5f, paint)
        val route = reel.optJSONArray("route") ?: JSONArray()
        val path = Path()
        // Example: 100 route points at share 0.5 draw the first 50.
        for (i in 0 until (route.length() * share).toInt()) {
            // Route x maps into 10 % to 90 % of the width, and y into 60 % to 90 % of the height.
            val x = w * 0.1f + route.getJSONArray(i).getDouble(0).toFloat() * w * 0.8f
            val y = h * 0.6f + route.getJSONArray(i).getDouble(1).toFloat() * h * 0.3f
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = w / 100
        paint.color = Color.rgb(0x51, 0xAF, 0x46)
        canvas.drawPath(path, paint)
    }

    /** The reel's logo: an outline through the points its text names, pairs x y within 0…1. */
    class Logo(val points: List<Float>) {
        fun path(left: Float, top: Float, size: Float): Path = Path().apply {
            // With an odd count of numbers the last one goes unused; close joins the last point
            // back to the first.
            for (i in 0 until points.size / 2) {
                val x = left + points[2 * i] * size
                val y = top + points[2 * i + 1] * size
                if (i == 0) moveTo(x, y) else lineTo(x, y)
            }
            close()
        }

        companion object {
            /**
             * Every number in the text counts, whatever separates them: "0.1 0.2,-.5" gives 0.1,
             * 0.2 and −0.5.
             */
            fun parse(text: String): Logo = Logo(Regex("-?[0-9]*\\.?[0-9]+").findAll(text).map { it.value.toFloat() }.toList())
        }
    }
}
