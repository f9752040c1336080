package de.obmevan.ride.avatar

import android.graphics.Bitmap
import android.util.Log

/** Brücke zwischen der Gesichtskamera und der Avatar-Seite. Die Kamera meldet pro Frame
 *  den Zustand, die Seite holt ihn über [latest] ab. Die Felder sind @Volatile, da sie
 *  aus verschiedenen Threads gelesen und geschrieben werden. */
object FaceCameraBridge {

    /** "breite,höhe,frame" oder "breite,höhe,frame|gesicht|marken". */
    @Volatile private var state: String = ""
    @Volatile private var frame: Int = 0

    // Letztes Bild mit Gesichtsmarken, Grundlage für makeComic.
    @Volatile private var shot: Bitmap? = null
    @Volatile private var shotMarks: String = ""
    @Volatile var paused: Boolean = false   // hält die Meldungen an

    /** Wird pro Analyse-Frame gerufen; solange [paused] gesetzt ist, wird nichts übernommen. */
    internal fun report(width: Int, height: Int, face: String?, marks: String?, bitmap: Bitmap?) {
        if (paused) return
        // Counted before state is built, so the first report gives frame 1, e.g. "640,480,1".
        frame += 1
        state = buildString {
            append(width).append(',').append(height).append(',').append(frame)
            // The face part is appended only when both face and marks are present.
            if (face != null && marks != null) append('|').append(face).append('|').append(marks)
        }
        // shot is replaced only by frames with marks, so a later frame without a face keeps the
        // last usable picture.
        if (marks != null && bitmap != null) {
            shot = bitmap
            shotMarks = marks
        }
    }

    /** Rechnet das letzte Bild mit der Transformation (a,b,c,d,tx,ty) in ein Comic um und
     *  speichert es unter [dir]. Ergebnis wie von FaceComic.make, bei Fehler leer. */
    fun makeComic(
        a: Double, b: Double, c: Double, d: Double, tx: Double, ty: Double,
        dir: String
    ): String {
        // Returns "" with no picture, or when FaceComic.make throws.
        val bitmap = shot ?: return ""
        return runCatching {
            FaceComic.make(
                bitmap, doubleArrayOf(a, b, c, d, tx, ty), dir
            )
        }.onFailure { Log.w("ObmevanRide", "Gesichtsfoto: Comic misslungen", it) }
            .getOrDefault("")
    }

    /** Hält die Meldungen an und liefert die Marken des letzten Bildes (leer ohne Bild). */
    fun freeze(): String {
        // From here report ignores frames, so shot and shotMarks stay as returned until resume or
        // reset.
        paused = true
        return if (shot != null) shotMarks else ""
    }

    fun resume() {
        paused = false
    }

    /** Verwirft den gesamten Zustand. */
    fun reset() {
        state = ""
        frame = 0
        shot = null
        shotMarks = ""
        // reset also lifts a pause.
        paused = false
    }

    /** Liefert den zuletzt gemeldeten Zustand. */
    fun latest(): String = state
}
