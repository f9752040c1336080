package de.obmevan.ride.core

import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Reicht eine erzeugte Datei über den System-Teilen-Dialog weiter. */
object FileShare {

    /** Öffnet den Teilen-Dialog für die Datei unter `path`. True, wenn etwas
     *  geöffnet wurde; sonst (keine Datei, keine Aktivität) false. */
    @JvmStatic
    fun share(path: String, mime: String, title: String): Boolean {
        val activity = AppHost.activity?.get() ?: return false
        val file = File(path)
        if (!file.isFile) return false
        return runCatching {
            // Ziel im Cache-Verzeichnis, damit der FileProvider es freigeben kann.
            val dir = File(activity.cacheDir, "Teilen").apply { mkdirs() }
            val target = File(dir, file.name)
            // Skipped when the file already lies at the target, since copying a file onto itself
            // would fail.
            if (file.canonicalPath != target.canonicalPath) file.copyTo(target, overwrite = true)
            // The authority is the package name plus ".fotos"; if getUriForFile throws, share
            // returns false.
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fotos", target)
            val send = Intent(Intent.ACTION_SEND)
                .setType(mime)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TITLE, target.name)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The read grant is repeated on the chooser so the chosen app can open the URI.
            val chooser = Intent.createChooser(send, title)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The result only covers preparing and posting; the start itself runs later on the UI
            // thread.
            activity.runOnUiThread { activity.startActivity(chooser) }
            true
        }.getOrDefault(false)
    }
}
