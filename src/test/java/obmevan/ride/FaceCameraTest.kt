/*
 * Tests the face camera. A composer opens the front camera, turns each preview frame upright and
 * mirrored, runs face detection and reports through FaceCameraBridge. FaceCameraCall keeps the
 * last frame that had a face, can freeze and resume reports, and makes a comic portrait file from
 * the kept frame. Android's FaceDetector is shadowed by FoundFace, which records the bitmap it
 * gets and returns one fixed face. Reports are polled, and both tests call reset first because the
 * bridge state is shared.
 */
package obmevan.ride

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.media.FaceDetector
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import de.obmevan.ride.avatar.FaceCameraBridge
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers
import skip.ui.ComposeContext

@RunWith(RobolectricTestRunner::class)
class FaceCameraTest {
    @get:Rule val tmp = TemporaryFolder()

    /** The face finder is native code, absent here: this one "finds" a face at (120, 200) with eyes 80 px apart. */
    @Implements(FaceDetector::class)
    class FoundFace {
        // The last bitmap handed to detection, so the test can check its size and orientation.
        companion object { var seen: Bitmap? = null }

        // Returning 1 tells FaceDetector one face was found, so it then calls fft_get_face for it.
        @Implementation protected fun fft_detect(bitmap: Bitmap): Int { seen = bitmap; return 1 }

        @Implementation protected fun fft_get_face(face: FaceDetector.Face, i: Int) {
            // Sets the Face's private fields by reflection. Eyes 80 px apart around midpoint x 120
            // put them at x 80 and 160, which gives the expected "80,200,160,200".
            for ((field, value) in listOf("mMidPointX" to 120f, "mMidPointY" to 200f, "mEyesDist" to 80f, "mConfidence" to 0.9f)) {
                ReflectionHelpers.setField(face, field, value)
            }
        }
    }

    /**
     * Depth-first search for the first SurfaceView in the view tree, which carries the camera
     * preview.
     */
    private fun View.surface(): SurfaceView? =
        this as? SurfaceView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).surface() } }

    @Config(shadows = [FoundFace::class])
    @Test fun composerReportsEachAnalysedFrontCameraFrame() {
        FaceCameraBridge.reset()
        // A back camera at id 0 and a front camera at id 1. Opening id 1 shows the front camera is
        // chosen.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FaceCameraComposer(0.5, 0.45, 0.6, 1.3).Compose(ComposeContext()) }
        shadowOf(Looper.getMainLooper()).idle()
        val holder = shadowOf(activity.window.decorView.surface()!!).fakeSurfaceHolder
        val feed = holder.callbacks.single()
        // The fake holder never creates a surface itself, so the test triggers it, and the camera
        // then opens.
        feed.surfaceCreated(holder)
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())

        // A dark 640×480 NV21 frame with a bright 8×8 block in the sensor's top-left corner.
        val frame = ByteArray(640 * 480 * 3 / 2) { if (it < 640 * 480) 16 else -128 }
        // Luma 16 is dark, luma byte -21 (235 unsigned) is bright, and chroma -128 (128 unsigned)
        // is neutral. Only the top-left 8×8 block is bright.
        for (y in 0 until 8) for (x in 0 until 8) frame[y * 640 + x] = -21
        (feed as Camera.PreviewCallback).onPreviewFrame(frame, null)
        var state = ""
        // Polls up to 500 times, 10 ms apart, until the first analysed frame is reported.
        for (i in 0 until 500) { state = FaceCameraBridge.latest(); if (state.isNotEmpty()) break; Thread.sleep(10) }
        // The state is width 480 and height 640 after rotation plus a frame count of 1, then the
        // face as x,y,eye distance,confidence, then the two eye points.
        assertEquals("480,640,1|120,200,80,0.9|80,200,160,200", state)
        // Turned upright (270°) and mirrored like the preview: that corner is now bottom right.
        val seen = FoundFace.seen!!
        assertEquals(480 to 640, seen.width to seen.height)
        // The 8×8 block lands at x 472–479, y 632–639. One pixel inside is bright, while pixels
        // left of x 472 and above y 632 are dark.
        assertTrue(Color.red(seen.getPixel(472, 632)) > 200 && Color.red(seen.getPixel(471, 639)) < 40 && Color.red(seen.getPixel(479, 631)) < 40)
        // freeze answers with the eye points of the last face frame.
        assertEquals("80,200,160,200", FaceCameraCall.freeze())
    }

    @Test fun callKeepsTheLastFaceFrameAndMakesTheComicFromIt() {
        FaceCameraCall.reset()
        val photo = Bitmap.createBitmap(IntArray(200 * 200) { Color.rgb(220, 170, 140) }, 200, 200, Bitmap.Config.ARGB_8888)
        // A frame without a face still counts but keeps the earlier face frame and its photo.
        FaceCameraBridge.report(200, 200, "100,90,60,0.8", "70,90,130,90", photo)
        FaceCameraBridge.report(200, 200, null, null, null)
        assertEquals("200,200,2", FaceCameraCall.latest())
        assertEquals("70,90,130,90", FaceCameraCall.freeze())
        // While frozen, reports are ignored, so the count stays at 2.
        FaceCameraBridge.report(200, 200, null, null, null)
        assertEquals("200,200,2", FaceCameraCall.latest())
        // resume lets reports count again, and the count rises to 3.
        FaceCameraCall.resume()
        FaceCameraBridge.report(200, 200, null, null, null)
        assertEquals("200,200,3", FaceCameraCall.latest())

        // The canvas draws nothing in the legacy graphics mode, so the colours are not checked here.
        val dir = tmp.newFolder("faces")
        // Made from the kept face frame. The answer splits into the PNG path and three fractions,
        // each in 0..1.
        val parts = FaceCameraCall.makeComic(5.12, 0.0, 0.0, 5.12, 0.0, 0.0, dir.path)!!.split('|')
        assertEquals(4, parts.size)
        assertTrue(parts[0], Regex("face-photo-\\d+\\.png").matches(File(parts[0]).name) && File(parts[0]).parentFile == dir)
        parts.drop(1).forEach { assertTrue(it, it.toDouble() in 0.0..1.0) }
        val comic = BitmapFactory.decodeFile(parts[0])
        // The comic is 1024 px square even though the photo is 200 px.
        assertEquals(1024 to 1024, comic.width to comic.height)
        // The oval vignette: opaque around the face, transparent in the corners.
        assertEquals(255 to 0, Color.alpha(comic.getPixel(512, 612)) to Color.alpha(comic.getPixel(5, 5)))
        // A folder that cannot be made gives "".
        assertEquals("", FaceCameraCall.makeComic(1.0, 0.0, 0.0, 1.0, 0.0, 0.0, tmp.newFile("plain").path))

        FaceCameraCall.reset()
        assertEquals("" to "", FaceCameraCall.latest() to FaceCameraCall.freeze())
        // After reset there is no face frame, so makeComic gives "" even for a valid folder.
        assertEquals("", FaceCameraCall.makeComic(1.0, 0.0, 0.0, 1.0, 0.0, 0.0, dir.path))
    }
}
