package de.obmevan.ride.avatar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Packs avatar bust PNGs into a single grid atlas image and cuts them back out of it.
 * The atlas dims and the cell layout are passed in by the caller.
 */
object AvatarAtlas {
    /**
     * Packs every listed bust PNG into one opaque JPEG, stepping down the quality
     * until it fits in [maxBytes]. The gaps between cells get the background colour.
     */
    @JvmStatic
    fun build(
        dir: String, background: String, width: Int, height: Int, cell: Int,
        layout: String, maxBytes: Int, out: String,
    ): Boolean {
        val atlas = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(atlas)
        // An unparseable colour string falls back to the fixed RGB (230, 190, 160) instead of
        // failing the build.
        canvas.drawColor(runCatching { Color.parseColor(background) }.getOrDefault(Color.rgb(230, 190, 160)))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        for ((file, col, row) in cells(layout)) {
            // A missing or undecodable bust stops the build with false.
            val bust = BitmapFactory.decodeFile(File(dir, file).path) ?: return false
            // Scales the bust into a cell×cell square whose top-left corner is the layout's (x,
            // y).
            canvas.drawBitmap(bust, null, Rect(col, row, col + cell, row + cell), paint)
            bust.recycle()
        }
        try {
            // Quality steps down through 80, 65, 50 and 35, and the first encoding within maxBytes
            // is written. If even 35 is too large, nothing is written and the result is false.
            for (q in intArrayOf(80, 65, 50, 35)) {
                val bos = ByteArrayOutputStream()
                atlas.compress(Bitmap.CompressFormat.JPEG, q, bos)
                if (bos.size() <= maxBytes) {
                    File(out).writeBytes(bos.toByteArray())
                    return true
                }
            }
            return false
        } finally {
            atlas.recycle()
        }
    }

    /** "file,x,y;file,x,y;…" → (file, x, y) triples; blank entries are skipped. */
    private fun cells(layout: String): List<Triple<String, Int, Int>> =
        layout.split(';').filter { it.isNotBlank() }.map {
            val parts = it.split(',')
            // An entry with fewer than three fields or a non-numeric coordinate throws rather than
            // being skipped.
            Triple(parts[0], parts[1].toInt(), parts[2].toInt())
        }

    /**
     * Cuts the atlas back into one PNG per cell inside [dir]. A size mismatch or any
     * decode or I/O failure gives false.
     */
    @JvmStatic
    fun split(atlasPath: String, dir: String, width: Int, height: Int, cell: Int, layout: String): Boolean {
        val atlas = BitmapFactory.decodeFile(atlasPath) ?: return false
        if (atlas.width != width || atlas.height != height) {
            atlas.recycle()
            return false
        }
        val final = File(dir)
        // Extract into a sibling .tmp directory first, then rename it into place,
        // so the final directory is either complete or absent.
        val tmp = File(final.parentFile, final.name + ".tmp")
        // Clears leftovers from an earlier failed run, so stale PNGs cannot end up in the result.
        tmp.deleteRecursively()
        try {
            tmp.mkdirs()
            for ((file, col, row) in cells(layout)) {
                // A cell reaching past the atlas edge throws here, and the catch turns that into
                // false.
                val bust = Bitmap.createBitmap(atlas, col, row, cell, cell)
                FileOutputStream(File(tmp, file)).use { bust.compress(Bitmap.CompressFormat.PNG, 100, it) }
                bust.recycle()
            }
            // The old directory is removed only after every cell is written. A failed rename
            // returns false.
            final.deleteRecursively()
            return tmp.renameTo(final)
        } catch (e: Exception) {
            tmp.deleteRecursively()
            return false
        } finally {
            atlas.recycle()
        }
    }
}
