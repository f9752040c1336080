/*
 * Shows the front camera in a SurfaceView with a white oval drawn over it, and hands preview
 * frames to FaceCameraBridge.report. Each frame is first turned upright, mirrored and run through
 * the platform face detector. The composable keeps one FaceCameraFeed across recompositions and
 * closes it when it leaves the composition. The feed opens the camera when the surface is created
 * and releases it when the surface goes away. Frames arrive on the camera callback, and at most
 * one at a time goes to a single worker thread, so conversion and detection never run on the main
 * thread.
 */
package de.obmevan.ride.avatar

import android.graphics.Bitmap
import android.graphics.PointF
import android.hardware.Camera
import android.media.FaceDetector
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.viewinterop.AndroidView
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Front-camera preview for the face photo; every analysed frame goes to [FaceCameraBridge.report].
 * The oval shows where the face belongs: centred at ([centerX], [centerY]) as shares of the view,
 * [widthShare] of the view's width wide and [aspect] times as tall as wide.
 */
@Composable
fun SwiftFaceCamera(modifier: Modifier, centerX: Double, centerY: Double, widthShare: Double, aspect: Double) {
    // remember keeps the same feed, and with it the same camera and worker thread, across
    // recompositions.
    val feed = remember { FaceCameraFeed() }
    // Keyed on the feed, the effect runs close once, when the composable leaves the composition;
    // that releases the camera and stops the worker.
    DisposableEffect(feed) { onDispose { feed.close() } }
    Box(modifier) {
        // The factory hands the new view to the feed before registering the feed as surface
        // callback, so surfaceCreated can read the display rotation from it.
        AndroidView(factory = { context -> SurfaceView(context).also { feed.view = it; it.holder.addCallback(feed) } },
            modifier = Modifier.fillMaxSize())
        Canvas(Modifier.fillMaxSize()) {
            // Example: a 1080 px wide view with widthShare 0.6 and aspect 1.3 gives an oval 648 px
            // wide and 842.4 px tall, its top left corner half of that size up and left of the
            // centre point.
            val w = size.width * widthShare.toFloat()
            val h = w * aspect.toFloat()
            // The stroke is 3 dp wide, converted to pixels through the draw scope's density.
            drawOval(Color.White, Offset(size.width * centerX.toFloat() - w / 2, size.height * centerY.toFloat() - h / 2),
                Size(w, h), style = Stroke(3f * density))
        }
    }
}

/** Opens the front camera while the preview surface exists and analyses one frame at a time off the main thread. */
private class FaceCameraFeed : SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Set by the AndroidView factory; read for the display rotation and, in close, for the surface
     * holder.
     */
    var view: SurfaceView? = null
    private var camera: Camera? = null
    private var width = 0
    private var height = 0
    // Clockwise turn that makes the sensor's frame upright.
    private var rotation = 0
    /**
     * With one thread, analyses run one after another and never in parallel.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * True from the moment a frame is accepted until its analysis ends.
     */
    private val busy = AtomicBoolean(false)

    override fun surfaceCreated(holder: SurfaceHolder) {
        val info = Camera.CameraInfo()
        // The search stops at the first front camera, so info still holds that camera's data
        // afterwards; without a front camera nothing opens.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info); info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: return
        // Without the CAMERA permission, or with the camera in use, open throws and no preview starts.
        val cam = runCatching { Camera.open(id) }.getOrNull() ?: return
        // If the camera lists no preview sizes, its default size stays.
        val params = cam.parameters
        // The preview size nearest to 640 px wide keeps the per-frame work small.
        params.supportedPreviewSizes.minByOrNull { abs(it.width - 640) }?.let { params.setPreviewSize(it.width, it.height) }
        cam.parameters = params
        // Read back after setting, so width and height are whatever size the camera took.
        width = params.previewSize.width
        height = params.previewSize.height
        // The display rotation is a count of quarter turns, 0 to 3, hence times 90. Example: a
        // sensor orientation of 270 with the display in its natural rotation gives 270.
        rotation = (info.orientation + (view?.display?.rotation ?: 0) * 90) % 360
        // The front preview is shown mirrored, so the display turn runs the other way.
        cam.setDisplayOrientation((360 - rotation) % 360)
        cam.setPreviewDisplay(holder)
        // Registering this object makes onPreviewFrame receive every preview frame.
        cam.setPreviewCallback(this)
        cam.startPreview()
        // Set only once the preview runs, so an early return leaves camera null and
        // surfaceDestroyed has nothing to release.
        camera = cam
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The callback is cleared before stopping, so no frame reaches onPreviewFrame once the
        // camera is released.
        camera?.run { setPreviewCallback(null); stopPreview(); release() }
        camera = null
    }

    fun close() {
        // Removing the callback first keeps a later surface creation from opening the camera
        // again; surfaceDestroyed is then called directly to release the camera.
        view?.holder?.let { it.removeCallback(this); surfaceDestroyed(it) }
        // shutdown lets a running analysis finish; with the preview callback cleared above, no new
        // frame is offered to the stopped executor.
        worker.shutdown()
    }

    /** Frames that arrive while one is being analysed are dropped. */
    override fun onPreviewFrame(data: ByteArray, cam: Camera?) {
        // compareAndSet lets exactly one frame in; every other frame returns at once.
        if (!busy.compareAndSet(false, true)) return
        // Copied now because surfaceCreated may change these fields while the worker runs.
        val w = width; val h = height; val turn = rotation
        worker.execute {
            // finally frees the slot even when the analysis throws, so later frames are not
            // blocked for good.
            try { analyse(data, w, h, turn) } finally { busy.set(false) }
        }
    }

    /**
     * Reports the frame upright and mirrored like the preview. With a face found, `face` is
     * "midX,midY,eyesDistance,confidence" and `marks` is "leftEyeX,leftEyeY,rightEyeX,rightEyeY", all in
     * pixels of that picture (eyes taken level, half the eye distance either side of the midpoint);
     * without one both are null.
     */
    private fun analyse(nv21: ByteArray, w: Int, h: Int, turn: Int) {
        // pw is the width of the upright picture, since a 90 or 270 turn swaps the sides. Example:
        // a 640×480 frame turned 90 becomes 480 wide and 640 tall.
        val pw = if (turn % 180 == 0) w else h
        // One ARGB pixel for each luma byte.
        val argb = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            // NV21 starts with w·h luma bytes, one per pixel.
            val lum = (nv21[y * w + x].toInt() and 255).toFloat()
            // The chroma plane follows the luma plane, with one V,U pair per 2×2 block: row y shr
            // 1, even column. Example: w 640, x 5, y 3 gives w·h + 640 + 4.
            val uv = w * h + (y shr 1) * w + (x and 1.inv())
            val v = (nv21[uv].toInt() and 255) - 128
            val u = (nv21[uv + 1].toInt() and 255) - 128
            // The factors turn luma and chroma into RGB; each channel is rounded and clamped to
            // 0..255.
            val r = (lum + 1.402f * v).roundToInt().coerceIn(0, 255)
            val g = (lum - 0.344f * u - 0.714f * v).roundToInt().coerceIn(0, 255)
            val b = (lum + 1.772f * u).roundToInt().coerceIn(0, 255)
            // Turned clockwise by turn, then mirrored left to right.
            val at = when (turn) {
                // The index is row·pw + column. For 90, source column x becomes row x and source
                // row y becomes column y.
                90 -> x * pw + y
                // For 180 only the rows flip, because the turn and the mirror cancel left to
                // right.
                180 -> (h - 1 - y) * pw + x
                270 -> (w - 1 - x) * pw + h - 1 - y
                else -> y * pw + w - 1 - x
            }
            // Alpha 255, fully opaque.
            argb[at] = (255 shl 24) or (r shl 16) or (g shl 8) or b
        }
        // The height is w·h/pw, the other side of the frame.
        val picture = Bitmap.createBitmap(argb, pw, w * h / pw, Bitmap.Config.ARGB_8888)
        // FaceDetector only takes RGB_565 pictures.
        val faces = arrayOfNulls<FaceDetector.Face>(1)
        // At most one face is looked for; findFaces fills faces and returns how many it found.
        val found = FaceDetector(picture.width, picture.height, 1).findFaces(picture.copy(Bitmap.Config.RGB_565, false), faces)
        // A face counts only when findFaces reported at least one.
        val face = faces[0]?.takeIf { found > 0 }
        if (face == null) {
            FaceCameraBridge.report(picture.width, picture.height, null, null, picture)
            return
        }
        // getMidPoint writes into the PointF it is given.
        val mid = PointF().also { face.getMidPoint(it) }
        val eyes = face.eyesDistance()
        FaceCameraBridge.report(
            picture.width, picture.height,
            "${mid.x.roundToInt()},${mid.y.roundToInt()},${eyes.roundToInt()},${face.confidence()}",
            "${(mid.x - eyes / 2).roundToInt()},${mid.y.roundToInt()},${(mid.x + eyes / 2).roundToInt()},${mid.y.roundToInt()}",
            picture
        )
    }
}
