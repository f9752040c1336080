/*
 * Checks, under Robolectric, how AppLinks takes in what the app is opened with. GPX content is
 * copied into the Inbox folder of the app's files directory under a name that is not yet taken.
 * Content that is not GPX is refused with a toast and nothing is written. A link the core does not
 * know is not accepted, and nothing is left waiting for take.
 */
package de.obmevan.ride.core

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the activity is opened with: a GPX file lands in the inbox, a link waits until it is taken. */
@RunWith(RobolectricTestRunner::class)
class AppLinksTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val gpx = "<?xml version=\"1.0\"?>\n<gpx creator=\"x\"></gpx>"

    /**
     * Registers the text as the stream the shadow content resolver returns for this URI, so
     * receiveFile reads it without a real provider behind it.
     */
    private fun content(path: String, text: String): Uri = Uri.parse("content://files/$path").also {
        shadowOf(context.contentResolver).registerInputStream(it, ByteArrayInputStream(text.toByteArray()))
    }

    @Test
    fun gpxFilesOpenedWithTheAppLandInTheInboxUnderFreeNames() {
        // Both of the first two URIs end in "Runde.gpx", the first one with an encoded document
        // path, so the second copy becomes "Runde 2.gpx". A name that is only ".gpx" is stored as
        // "Strecke.gpx".
        assertTrue(AppLinks.receiveFile(context, content("document/primary%3ADownload%2FRunde.gpx", gpx)))
        assertTrue(AppLinks.receiveFile(context, content("Runde.gpx", gpx)))
        assertTrue(AppLinks.receiveFile(context, content(".gpx", gpx)))
        val names = File(context.filesDir, "Inbox").list()!!.sorted()
        assertEquals(listOf("Runde 2.gpx", "Runde.gpx", "Strecke.gpx"), names)
    }

    @Test
    fun aFileThatIsNoGpxIsRefused() {
        // The name ends in .gpx, but the content starts with a GIF header, so the file is refused
        // because of what it contains.
        assertFalse(AppLinks.receiveFile(context, content("Bild.gpx", "GIF89a")))
        assertEquals("Das ist keine GPX-Datei.", ShadowToast.getTextOfLatestToast())
        assertFalse(File(context.filesDir, "Inbox/Bild.gpx").exists())
    }

    @Test
    fun aLinkTheCoreDoesNotKnowIsNotOurs() {
        assertFalse(AppLinks.receive("https://example.org/route/1"))
        assertNull(AppLinks.take("route"))
    }
}
