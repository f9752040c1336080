/*
 * Runs the file bridges against a real Robolectric activity: document picking for GPX import,
 * profile photos from the library or camera, sharing through FileProvider and a calendar insert.
 * The intents the bridges start are read from the activity shadow. Their results are fed back
 * through result(), which offers each to DocumentPicker first and to ProfilePhotoPicker only if
 * DocumentPicker declines it. Answers come back as values queued in SwiftEventsPoll. start() sets
 * AppHost.activity, clears FileProvider's cache and drains leftover answers, so each test begins
 * clean.
 */
package obmevan.ride

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import de.obmevan.ride.core.AppHost
import de.obmevan.ride.core.DocumentPicker
import de.obmevan.ride.core.ProfilePhotoPicker
import de.obmevan.ride.map.SwiftEvents
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The file jobs as the Swift side starts them, with results coming back as MainActivity hands them on. */
@RunWith(RobolectricTestRunner::class)
class FileBridgesTest {
    /**
     * A fresh activity per test, built in start().
     */
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppHost.activity = WeakReference(activity) // as MainActivity.onCreate does
        // FileProvider keeps the roots it read first (an earlier test's data folder) in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // take discards answers an earlier test left queued under these keys.
        listOf("import", "photo").forEach { SwiftEventsPoll.take(it) }
    }

    /**
     * Registers the bytes under a content URI, so the resolver returns them when the bridge opens
     * it. The last segment serves as the picked file's name.
     */
    private fun content(name: String, bytes: ByteArray): Uri =
        Uri.parse("content://downloads/$name").also {
            shadowOf(activity.contentResolver).registerInputStream(it, ByteArrayInputStream(bytes))
        }

    private fun jpeg(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()

    /** MainActivity.onActivityResult */
    private fun result(request: Int, code: Int, data: Intent?) {
        // onResult returns true when it handled the request, and only then is the photo picker
        // skipped.
        if (!DocumentPicker.onResult(activity, request, code, data)) ProfilePhotoPicker.onResult(activity, request, code, data)
    }

    /** The photo is made on a worker thread: poll as the Swift side does. */
    private fun await(key: String): String {
        // Polls up to 200 times, 25 ms apart, about 5 s.
        repeat(200) { SwiftEventsPoll.take(key).let { if (it.isNotEmpty()) return it }; Thread.sleep(25) }
        return ""
    }

    @Test
    fun gpxImportCopiesTheGpxFilesAndRefusesOthers() {
        DocumentPickerBridge.open("import")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        val gpx = content("Alpen: Tour.gpx", "<?xml version=\"1.0\"?>\n<gpx version=\"1.1\"><trk/></gpx>".toByteArray())
        // One pick returns two items in a ClipData: a GPX file and a text file.
        val clip = ClipData.newRawUri("", gpx).apply { addItem(ClipData.Item(content("notes.txt", "hello".toByteArray()))) }
        result(started.requestCode, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // The colon in the picked name becomes an underscore in the copy, which lands under
        // cacheDir/Import.
        val copy = File(activity.cacheDir, "Import/Alpen_ Tour.gpx")
        // The accepted file posts "file|path" and then one final "done", joined by the separator.
        // The text file adds no entry.
        assertEquals("file|${copy.absolutePath}${SwiftEvents.SEPARATOR}done", SwiftEventsPoll.take("import"))
        assertTrue(copy.readText().contains("<trk/>"))
        assertEquals("Das ist keine GPX-Datei.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelledPickerAnswersDoneOnceAndTheQueueIsThenEmpty() {
        DocumentPickerBridge.open("import")
        result(DocumentPicker.REQUEST, Activity.RESULT_CANCELED, null)
        // A second cancel with no picker open adds nothing, so exactly one "done" is queued.
        result(DocumentPicker.REQUEST, Activity.RESULT_CANCELED, null)
        assertEquals("done", SwiftEventsPoll.take("import"))
        assertEquals("", SwiftEventsPoll.take("import"))
    }

    @Test
    fun profilePhotoFromTheLibraryBecomesA640SquareJpeg() {
        ProfilePhotoCall.openLibrary("photo")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, started.intent.action)
        // An 800×600 source comes back as a 640×640 JPEG, read from the path after "file|".
        result(started.requestCode, Activity.RESULT_OK, Intent().setData(content("bild.jpg", jpeg(800, 600))))
        val answer = await("photo")
        assertTrue(answer, answer.startsWith("file|"))
        val image = ImageIO.read(File(answer.removePrefix("file|")))
        assertEquals(640, image.width)
        assertEquals(640, image.height)
    }

    @Test
    fun profilePhotoCameraWritesThroughTheFileProviderOrIsCancelled() {
        ProfilePhotoCall.openCamera("photo")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        @Suppress("DEPRECATION")
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        // The camera is told to write to a fixed FileProvider URI in the profilbild root.
        assertEquals("content://obmevan.ride.fotos/profilbild/aufnahme.jpg", output.toString())
        // (the shot itself is decoded as a library pick is; Robolectric's ImageDecoder reads no file source)
        result(started.requestCode, Activity.RESULT_CANCELED, null)
        // A cancelled shot answers "cancel".
        assertEquals("cancel", SwiftEventsPoll.take("photo"))
    }

    @Test
    fun photoPickedWithoutAnImageAnswersError() {
        ProfilePhotoCall.openLibrary("photo")
        // An OK result with no image URI answers "error".
        result(ProfilePhotoPicker.REQUEST_LIBRARY, Activity.RESULT_OK, Intent())
        assertEquals("error", SwiftEventsPoll.take("photo"))
    }

    @Test
    fun shareGoesThroughTheFileProviderAgainAndAgain() {
        val file = File(activity.filesDir, "fahrt.gpx").apply { writeText("<gpx/>") }
        // share returns true when the chooser was started. It is called again after the file
        // changes.
        assertTrue(FileShareCall.share(file.path, "application/gpx+xml", "Fahrt teilen"))
        file.writeText("<gpx>2</gpx>")
        assertTrue(FileShareCall.share(file.path, "application/gpx+xml", "Fahrt teilen"))
        // The first chooser belongs to the first share and is dropped, so the second one is
        // checked.
        shadowOf(activity).nextStartedActivity
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI uses the teilen root and keeps the file name.
        assertEquals("content://obmevan.ride.fotos/teilen/fahrt.gpx", uri.toString())
        // Reading the URI gives the rewritten content, so the second share serves the file as it
        // is now.
        assertEquals("<gpx>2</gpx>", activity.contentResolver.openInputStream(uri)!!.reader().readText())
        // A missing file gives false.
        assertFalse(FileShareCall.share(File(activity.filesDir, "fehlt.gpx").path, "application/gpx+xml", "x"))
    }

    @Test
    fun groupRideOpensTheCalendarInsert() {
        // The begin time passes through unchanged as EXTRA_EVENT_BEGIN_TIME, and the title as
        // TITLE.
        assertTrue(GroupCalendarCall.add("Gruppenfahrt", 1_000L, 2_000L, "Köln", "Treffpunkt Dom"))
        val insert = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        assertEquals(1_000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals("Gruppenfahrt", insert.getStringExtra(CalendarContract.Events.TITLE))
    }
}
