/*
 * Checks AvatarAtlasCall in both directions. build packs bust images from a folder into one JPEG
 * atlas under a byte limit, and split cuts an atlas back into one PNG per bust. A layout is a list
 * of "name,x,y" entries separated by ';', and all entries share one square cell size. build writes
 * at a lower quality when the first file is too big, and when no quality fits it returns false and
 * writes nothing. split leaves exactly the layout's files in the target folder and no busts.tmp
 * folder behind. On a bad entry or a wrong atlas size it returns false and keeps the existing
 * cells.
 */
package obmevan.ride

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The default (legacy) graphics mode draws nothing on a Canvas, so the packed atlas's pixels are not
// checked; PNG/JPEG encoding and decoding and cutting pixels out of a bitmap are real there.
@RunWith(RobolectricTestRunner::class)
class AvatarAtlasCallTest {
    @get:Rule val tmp = TemporaryFolder()
    private val root get() = tmp.root

    /**
     * The colour function gets the column (index mod width), so the colour can vary across a row
     * but not down a column.
     */
    private fun png(file: File, w: Int, h: Int, color: (Int) -> Int) =
        file.outputStream().use { Bitmap.createBitmap(IntArray(w * h) { color(it % w) }, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

    @Test fun buildPacksTheBustsIntoOneJpegWithinTheLimit() {
        val busts = File(root, "busts").apply { mkdirs() }
        png(File(busts, "a.png"), 48, 48) { Color.RED }
        png(File(busts, "b.png"), 48, 48) { Color.BLUE }
        val out = File(root, "atlas.jpg")
        // The arguments are: bust folder, background colour, atlas width and height, cell size,
        // layout, byte limit and output path. Two 64-pixel cells at x 0 and 64 fill the 128-pixel
        // width.
        assertTrue(AvatarAtlasCall.build(busts.path, "#204060", 128, 64, 64, "a.png,0,0;b.png,64,0", 50_000, out.path))
        val atlas = BitmapFactory.decodeFile(out.path)
        // The 48-pixel busts sit in 64-pixel cells, so the atlas size comes from the arguments,
        // not from the images.
        assertEquals(128 to 64, atlas.width to atlas.height)
        assertTrue(out.length() in 1..50_000)
    }

    @Test fun buildStepsDownTheQualityAndFailsWhenNothingFits() {
        val busts = File(root, "busts").apply { mkdirs() }
        png(File(busts, "a.png"), 32, 32) { Color.GREEN }
        val out = File(root, "atlas.jpg")
        // With no real limit the first quality is kept, and its size is the reference for the next
        // call.
        assertTrue(AvatarAtlasCall.build(busts.path, "white", 256, 256, 128, "a.png,0,0", Int.MAX_VALUE, out.path))
        val first = out.length().toInt()
        // One byte less than the quality-80 file: a lower quality is written instead.
        assertTrue(AvatarAtlasCall.build(busts.path, "white", 256, 256, 128, "a.png,0,0", first - 1, out.path))
        assertTrue(out.length() < first)
        out.delete()
        // No quality fits within 100 bytes, so build returns false and does not create the output.
        assertFalse(AvatarAtlasCall.build(busts.path, "white", 256, 256, 128, "a.png,0,0", 100, out.path))
        assertFalse(out.exists())
    }

    @Test fun splitCutsTheAtlasBackIntoItsCells() {
        val atlas = File(root, "atlas.jpg")
        atlas.outputStream().use {
            Bitmap.createBitmap(IntArray(64 * 32) { i -> if (i % 64 < 32) Color.RED else Color.BLUE }, 64, 32, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val dir = File(root, "busts").apply { mkdirs(); File(this, "stale.png").writeText("old") }
        // The arguments are: atlas, target folder, expected atlas width and height, cell size and
        // layout. The stale file must be gone afterwards.
        assertTrue(AvatarAtlasCall.split(atlas.path, dir.path, 64, 32, 32, "a.png,0,0;b.png,32,0"))
        assertEquals(setOf("a.png", "b.png"), dir.list()!!.toSet())
        val a = BitmapFactory.decodeFile(File(dir, "a.png").path)
        val b = BitmapFactory.decodeFile(File(dir, "b.png").path)
        assertEquals(32 to 32, a.width to a.height)
        // JPEG is lossy, so each cell's centre is checked against thresholds rather than exact
        // colours.
        assertTrue(Color.red(a.getPixel(16, 16)) > 200 && Color.blue(a.getPixel(16, 16)) < 50)
        assertTrue(Color.blue(b.getPixel(16, 16)) > 200 && Color.red(b.getPixel(16, 16)) < 50)
        assertFalse(File(root, "busts.tmp").exists())
    }

    @Test fun layoutEntriesAreParsedAndBadOnesFailTheSplit() {
        val atlas = File(root, "atlas.jpg")
        atlas.outputStream().use { Bitmap.createBitmap(IntArray(64 * 32) { Color.GRAY }, 64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val dir = File(root, "busts")
        // Blank entries are skipped.
        assertTrue(AvatarAtlasCall.split(atlas.path, dir.path, 64, 32, 32, ";a.png,0,0;;b.png,32,0;"))
        assertEquals(setOf("a.png", "b.png"), dir.list()!!.toSet())
        // A short entry, a non-numeric coordinate, a cell past the edge and a wrong atlas size fail and keep the old cells.
        for (layout in listOf("a.png,0", "a.png,x,0", "a.png,40,0")) {
            assertFalse(layout, AvatarAtlasCall.split(atlas.path, dir.path, 64, 32, 32, layout))
        }
        // Declaring a height of 64 for a 32-pixel atlas also fails, and the cells from the first
        // split stay.
        assertFalse(AvatarAtlasCall.split(atlas.path, dir.path, 64, 64, 32, "a.png,0,0"))
        assertEquals(setOf("a.png", "b.png"), dir.list()!!.toSet())
        assertFalse(File(root, "busts.tmp").exists())
    }
}
