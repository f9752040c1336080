/*
 * Lets the user choose a profile photo from the library or take one with the camera, and answers
 * the caller's key through SwiftEvents. openLibrary or openCamera stores the key in pendingKey and
 * starts an activity for result. The host must pass its results to onResult, which decodes on a
 * background thread, crops to a centered square, scales it and writes a JPEG into the cache
 * folder. finish posts "cancel", "error" or "file|path" and clears the key, so at most one event
 * goes out per stored key.
 */
package de.obmevan.ride.core

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import de.obmevan.ride.map.SwiftEvents
import java.io.File
import java.io.IOException

internal object ProfilePhotoPicker {
    /**
     * onResult recognises its own results by these codes and returns false for all others, so the
     * host can handle those.
     */
    const val REQUEST_LIBRARY = 7302
    const val REQUEST_CAMERA = 7303

    private const val SIDE = 640

    /**
     * Read and written by the start calls, the UI thread and the decoding thread; a new request
     * replaces the key of an unfinished one.
     */
    private var pendingKey: String? = null
    private var cameraFile: File? = null

    fun openLibrary(key: String) {
        // Without a live activity the caller gets "cancel" at once, and pendingKey stays
        // unchanged.
        val activity = AppHost.activity?.get() ?: run {
            SwiftEvents.post(key, "cancel")
            return
        }
        pendingKey = key
        // Der klassische Dokumentenwähler dient als Ausweich, falls der
        // System-Fotowähler nicht startet.
        val pick = Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*")
        val fallback = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
        activity.runOnUiThread { launchLibrary(activity, pick, fallback) }
    }

    /**
     * True only when an activity exists and reports any camera; without an activity it is false.
     */
    fun hasCamera(): Boolean = AppHost.activity?.get()?.packageManager
        ?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true

    fun openCamera(key: String) {
        val activity = AppHost.activity?.get() ?: run {
            SwiftEvents.post(key, "cancel")
            return
        }
        pendingKey = key
        // Fester Dateiname; eine ältere Aufnahme wird vorher gelöscht.
        val file = File(folder(activity), "aufnahme.jpg").also { it.delete() }
        cameraFile = file
        activity.runOnUiThread { startCamera(activity, file) }
    }

    private fun startCamera(activity: Activity, file: File) {
        runCatching {
            // The file reaches the camera app through a FileProvider whose authority is the
            // package name plus ".fotos"; the URI grants let the camera write into it.
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fotos", file)
            val start = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .putExtra("android.intent.extras.CAMERA_FACING", 1)
                .putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                .putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            activity.startActivityForResult(start, REQUEST_CAMERA)
        }.onFailure { error ->
            Log.i("ObmevanRide", "Profilbild: Kamera nicht startbar ($error)")
            // A failure here, such as a missing camera app or a file outside the provider's paths,
            // reports "error".
            finish("error")
        }
    }

    fun onResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_LIBRARY && requestCode != REQUEST_CAMERA) return false
        // Every result other than OK, backing out included, reports "cancel".
        if (resultCode != Activity.RESULT_OK) {
            finish("cancel")
            return true
        }
        // Camera results are read from the stored file, because the camera writes to EXTRA_OUTPUT;
        // library results carry the chosen URI in the intent data.
        val source = if (requestCode == REQUEST_CAMERA) cameraFile?.let(Uri::fromFile) else data?.data
        if (source == null) {
            finish("error")
            return true
        }
        // Dekodieren und Beschneiden nicht auf dem UI-Thread ausführen.
        Thread { processResult(context, source) }.start()
        return true
    }

    // Gewähltes Bild als quadratisches JPEG übernehmen. Die Kameraaufnahme wird
    // in jedem Fall gelöscht; ist das Bild nicht lesbar, kommt „error“ zurück.
    private fun processResult(context: Context, source: Uri) {
        val result = runCatching { square(context, source) }.onFailure { error ->
            Log.i("ObmevanRide", "Profilbild: Bild nicht lesbar ($error)")
        }.getOrNull()
        cameraFile?.delete()
        cameraFile = null
        finish(result?.let { "file|${it.absolutePath}" } ?: "error")
    }

    // Erst den System-Fotowähler, dann den klassischen Dokumentenwähler versuchen.
    private fun launchLibrary(activity: Activity, pick: Intent, fallback: Intent) {
        val picker = runCatching { activity.startActivityForResult(pick, REQUEST_LIBRARY) }
            .isSuccess
        if (picker) return
        val documents = runCatching { activity.startActivityForResult(fallback, REQUEST_LIBRARY) }
            .isSuccess
        // "cancel" is posted only when both launches throw; a picker that starts reports later
        // through onResult.
        if (!documents) finish("cancel")
    }

    private fun finish(event: String) {
        // Without a pending key the event is dropped, so a second finish for the same request
        // posts nothing.
        val key = pendingKey ?: return
        pendingKey = null
        SwiftEvents.post(key, event)
    }

    @Throws(IOException::class)
    private fun square(context: Context, source: Uri): File {
        val limitedReads = ProfilePhotoHeaderListener()
        // File URIs, such as the camera shot, are decoded from their path; all other URIs go
        // through the content resolver.
        val decoded = if (source.scheme == ContentResolver.SCHEME_FILE) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(File(source.path!!)), limitedReads)
        } else {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(context.contentResolver, source),
                limitedReads,
            )
        }
        // Center crop: 4000x3000 gives side 3000, x offset 500 and y offset 0.
        val side = minOf(decoded.width, decoded.height)
        val crop = Bitmap.createBitmap(
            decoded,
            (decoded.width - side) / 2,
            (decoded.height - side) / 2,
            side,
            side,
        )
        // The square is scaled to 640x640 with filtering and saved at JPEG quality 85.
        val scaled = Bitmap.createScaledBitmap(crop, SIDE, SIDE, true)
        // The timestamp gives each result a new name next to the camera shot in the same folder.
        val target = File(folder(context), "profilbild-${System.currentTimeMillis()}.jpg")
        target.outputStream().use { stream ->
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, stream)
        }
        return target
    }

    // Software-Bitmap; die kürzere Seite wird beim Dekodieren auf höchstens
    // 1280 Pixel begrenzt.
    @JvmStatic
    fun configureDecoder(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        val shortSide = minOf(info.size.width, info.size.height)
        if (shortSide > 1280) {
            // Example: 4000x3000 gives factor 1280/3000, so the target is 1706x1280 and the aspect
            // ratio is kept.
            val factor = 1280.0 / shortSide
            decoder.setTargetSize((info.size.width * factor).toInt(), (info.size.height * factor).toInt())
        }
    }

    /**
     * Creates the Profilbild folder under the cache directory when needed; camera shots and
     * finished pictures both go there.
     */
    fun folder(context: Context): File = File(context.cacheDir, "Profilbild").apply { mkdirs() }
}
