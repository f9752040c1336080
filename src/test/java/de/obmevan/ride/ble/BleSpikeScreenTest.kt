package de.obmevan.ride.ble

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.toSize
import de.obmevan.ride.ble.BleTestKit.advert
import de.obmevan.ride.ble.BleTestKit.context
import de.obmevan.ride.ble.BleTestKit.peripheral
import de.obmevan.ride.ble.BleTestKit.result
import de.obmevan.ride.ble.BleTestKit.service
import de.obmevan.ride.ble.BleUuids.of16
import de.obmevan.ride.core.ProfilePrefs
import de.obmevan.ride.core.RideCoreNative
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.abs

/** A tall window, so that the screen's column (which doesn't scroll) lays out every tile. */
@Config(qualifiers = "w480dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class BleSpikeScreenTest {
    private val compose = createComposeRule()

    /** The compose rule's host activity, which the app's manifest doesn't name. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    private fun texts(part: String) = compose.onAllNodes(hasText(part, substring = true)).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].joinToString() }

    private fun waitForText(text: String, substring: Boolean = true) = compose.waitUntil(8000) {
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The core is one object per test run: the tiles' "was ready" memory must not reach other tests. */
    @After
    fun forgetReadyTiles() = PairingInputs.kinds.forEach(RideCoreNative::pairingReset)

    private val titles = listOf("Trainer", "Puls", "Trittfrequenz", "Steuerung", "Lüfter")

    private fun bounds(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().let { Rect(it.positionInRoot, it.size.toSize()) }

    /** [offer] lies in the tile of [title]: same column, below the title, above the next tile's title. */
    private fun assertInTile(offer: String, title: String) {
        val o = bounds(offer)
        val t = bounds(title)
        val next = titles.map(::bounds).filter { abs(it.center.x - t.center.x) < 1f && it.top > t.top }.minOfOrNull { it.top }
        assertTrue(offer, abs(o.center.x - t.center.x) < 1f && o.top > t.top && o.top < (next ?: Float.MAX_VALUE))
    }

    @Test
    fun scanResultsLandInTheTileOfTheirRoleAndPairingSavesAndConnects() {
        val scanner = BleTestKit.scanner()
        scanner.addScanResult(result("AA:00:00:00:00:01", advert("Rolle", listOf(0x1826, 0x1818))))
        scanner.addScanResult(result("AA:00:00:00:00:02", advert("Gurt", listOf(0x180D))))
        scanner.addScanResult(result("AA:00:00:00:00:03", advert("Kurbel", listOf(0x1816))))
        scanner.addScanResult(result("AA:00:00:00:00:04", advert("Wind", uuid128 = BleUuids.HEADWIND_SERVICE)))
        scanner.addScanResult(result("AA:00:00:00:00:05", advert("Waage", listOf(0x181D))))
        val strap = peripheral("AA:00:00:00:00:02", service(of16(0x180D), of16(0x2A37)))

        compose.setContent { BleSpikeScreen(fake = false, latitude = 0.0, longitude = 0.0) }
        for (title in titles) waitForText(title, substring = false)
        for (name in listOf("Rolle", "Gurt", "Kurbel", "Wind")) waitForText("+ $name", substring = false)
        assertInTile("+ Rolle", "Trainer")
        assertInTile("+ Gurt", "Puls")
        assertInTile("+ Kurbel", "Trittfrequenz")
        assertInTile("+ Wind", "Lüfter")
        waitForText("Pulsgurt: Gurt")
        assertEquals(0, compose.onAllNodes(hasText("Waage", true)).fetchSemanticsNodes().size)

        compose.onNodeWithText("+ Gurt").performClick()
        assertEquals("AA:00:00:00:00:02", ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.HEART_RATE))
        compose.waitUntil(8000) { BleTestKit.gatt(strap) != null }
        waitForText("verbunden: Gurt")
    }

    @Test
    fun aGearShiftWritesToTheSavedTrainer() {
        BleTestKit.bluetoothOn()
        val trainer = peripheral("BB:00:00:00:00:01", service(of16(0x1826), of16(0x2AD2), of16(0x2AD9)))
        ProfilePrefs.setSavedDevice(context, ProfilePrefs.SavedDevice.TRAINER, "BB:00:00:00:00:01")

        compose.setContent { BleSpikeScreen(fake = false, latitude = 0.0, longitude = 0.0) }
        waitForText("Zustand: verbunden")
        compose.waitUntil(8000) { BleTestKit.written(trainer, of16(0x1826), of16(0x2AD9))?.get(0)?.toInt() == 0x11 }
        val before = BleTestKit.written(trainer, of16(0x1826), of16(0x2AD9))!!.copyOf()
        compose.onNodeWithText("+").performClick()
        compose.waitUntil(8000) { !BleTestKit.written(trainer, of16(0x1826), of16(0x2AD9)).contentEquals(before) }
        val after = BleTestKit.written(trainer, of16(0x1826), of16(0x2AD9))!!
        assertEquals(0x11, after[0].toInt())
        assertEquals(100, (after[3].toInt() and 0xff) + (after[4].toInt() shl 8) - (before[3].toInt() and 0xff) - (before[4].toInt() shl 8))
        // The screen's core poll plays the shift sound the core queued.
        compose.mainClock.advanceTimeBy(300)
        assertEquals(null, RideCoreNative.soundsTake())
    }

    @Test
    fun fakeModeRidesOnSimulatedDevices() {
        compose.setContent { BleSpikeScreen(fake = true, latitude = 0.0, longitude = 0.0, sensorCadence = 80, fakeFan = true) }
        waitForText("200 W · 80/min")
        waitForText("Puls 1")
        compose.waitUntil(8000) { texts("Lüfter: Testlüfter").any { it.endsWith(" %") } }
    }
}
