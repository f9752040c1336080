/*
 * Draws an animated road scene on a SurfaceView from its own thread. surfaceCreated sets the
 * running flag and starts drawLoop. surfaceDestroyed clears the flag, joins the thread and then
 * logs the frame count, so drawing stops before the surface goes away.
 */
package obmevan.ride

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView

class WorldPlaceholderSurface(context: Context): SurfaceView(context), SurfaceHolder.Callback {
    /**
     * Volatile because the UI thread writes it and the render thread reads it on every pass.
     */
    @Volatile
    private var running: Boolean = false
    private var thread: Thread? = null

    /** Wie viele Bilder der Renderer geliefert hat; wird beim Abbau der Fläche geloggt. */
    var frames: Long = 0
        private set

    init {
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        running = true
        val renderThread = Thread { drawLoop(holder) }
        renderThread.start()
        thread = renderThread
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        running = false
        // Waits for the loop to finish its current frame and exit, so no canvas is locked after
        // this returns.
        thread?.join()
        Log.i("WorldSurface", "Bilder gezeichnet: $frames")
    }

    private fun drawLoop(holder: SurfaceHolder) {
        val skyPaint = Paint()
        val mountPaint = Paint().apply { color = Color.rgb(77, 77, 82) }
        val groundPaint = Paint().apply { color = Color.rgb(89, 140, 77) }
        val stripePaint = Paint().apply { color = Color.WHITE }
        val start = System.nanoTime()

        while (running) {
            // Ist gerade keine Zeichenfläche verfügbar, im nächsten Durchlauf erneut versuchen.
            val canvas = holder.lockHardwareCanvas() ?: continue
            val w = canvas.width.toFloat()
            val h = canvas.height.toFloat()
            // The sky takes the top 45 percent, so h = 1000 puts the horizon at 450.
            val horizon = h * 0.45f

            skyPaint.shader = LinearGradient(
                0f, 0f, 0f, horizon,
                Color.rgb(115, 179, 242), Color.rgb(191, 224, 255),
                Shader.TileMode.CLAMP
            )
            canvas.drawRect(0f, 0f, w, horizon, skyPaint)
            canvas.drawRect(0f, horizon, w, h, groundPaint)

            // The road trapezoid is 6 percent of the width at the horizon and 90 percent at the
            // bottom.
            val mountain = Path().apply {
                moveTo(w * 0.47f, horizon)
                lineTo(w * 0.53f, horizon)
                lineTo(w * 0.95f, h)
                lineTo(w * 0.05f, h)
                close()
            }
            canvas.drawPath(mountain, mountPaint)

            // A phase in [0, 1) that repeats every second, so 2.3 s elapsed gives t = 0.3.
            val t = ((System.nanoTime() - start) / 1e9f) % 1f
            val stripes = 8
            for (i in 0 until stripes) {
                // Squaring u bunches stripes near the horizon and makes them larger lower down,
                // for example i = 0 and t = 0.5 give u = 0.0625 and half ≈ 2.04. At t = 1 each
                // stripe reaches the next one's place, so the wrap is seamless.
                val u = (i + t) / stripes
                val y = horizon + (h - horizon) * u * u
                val half = 2f + 10f * u * u
                canvas.drawRect(w / 2f - half, y, w / 2f + half, y + (h - horizon) * 0.03f * u, stripePaint)
            }

            holder.unlockCanvasAndPost(canvas)
            frames += 1
        }
    }
}
