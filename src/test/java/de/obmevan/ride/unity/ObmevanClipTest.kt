/*
 * Drives ObmevanClip's static begin, frame and end sequence against Robolectric's media classes.
 * begin returns 1 when recording is set up and 0 when the output cannot be created. After a failed
 * begin, frame and end can still be called, no file appears and exactly one line is logged under
 * the tag "ObmevanClip".
 */
package de.obmevan.ride.unity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.nio.ByteBuffer

/** Robolectric's MediaCodec is a pass-through without input images, so no picture is encoded here; what runs is
 *  codec and muxer setup, the frame queue on the worker, end of stream and finalizing. */
@RunWith(RobolectricTestRunner::class)
class ObmevanClipTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun recordsFramesAndFinalizesFile() {
        val out = File(tmp.root, "clip.mp4")
        // An odd size such as 65×49 is accepted.
        assertEquals(1, ObmevanClip.begin(out.path, 65, 49))
        // Each frame holds four bytes per pixel, and the second argument steps by 1/30 per frame.
        repeat(3) { i -> ObmevanClip.frame(ByteBuffer.wrap(ByteArray(65 * 49 * 4) { (i * 40).toByte() }), i / 30.0) }
        ObmevanClip.end()
        assertTrue(out.exists())
        // A successful run logs nothing under the tag.
        assertTrue(ShadowLog.getLogsForTag("ObmevanClip").isEmpty())
    }

    @Test
    fun beginFailsWhereNoFileCanBeWritten() {
        val out = File(tmp.root, "missing/clip.mp4")
        assertEquals(0, ObmevanClip.begin(out.path, 64, 48))
        ObmevanClip.frame(ByteBuffer.allocate(64 * 48 * 4), 0.0)
        ObmevanClip.end()
        assertFalse(out.exists())
        assertEquals(1, ShadowLog.getLogsForTag("ObmevanClip").size)
    }
}
