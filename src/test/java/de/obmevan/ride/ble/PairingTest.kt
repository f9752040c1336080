package de.obmevan.ride.ble

import de.obmevan.ride.PairingFound
import de.obmevan.ride.ble.BleTestKit.advert
import de.obmevan.ride.ble.BleTestKit.context
import de.obmevan.ride.ble.BleTestKit.result
import de.obmevan.ride.ble.BleTestKit.waitFor
import de.obmevan.ride.core.AppHost
import de.obmevan.ride.core.ProfilePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private fun device(address: String, vararg ids: Int, rssi: Int = -60) = FoundDevice(address, address, rssi, ids.toList(), null)

    @Test
    fun scanResultsAreSortedIntoRoles() {
        assertTrue(device("A", 0x180D).isStrap)
        assertFalse(device("A", 0x180D, 0x1826).isStrap)
        assertTrue(device("A", 0x1816).isCadenceSensor)
        assertFalse(device("A", 0x1816, 0x1818).isCadenceSensor)
        assertEquals(BleUuids.HEADWIND_ID, BleUuids.advertisedId(BleUuids.HEADWIND_SERVICE))
        assertNull(BleUuids.advertisedId(BleUuids.WAHOO_CLIMB_SERVICE))

        val found = listOf(device("T", 0x1826, 0x180D), device("P", 0x1818), device("H", 0x180D), device("H", 0x180D),
            device("C", 0x1816), device("F", BleUuids.HEADWIND_ID))
        fun ids(kind: String, mock: Boolean = false) = PairingFoundSort.forKind(kind, found, "H", mock).map { it.id }
        assertEquals(listOf("T", "P"), ids("power"))
        assertEquals(listOf("T", "H"), ids("heartRate"))
        assertEquals(listOf("C"), ids("cadence"))
        assertEquals(listOf("F"), ids("fan"))
        assertEquals(emptyList<String>(), ids("controls"))
        assertEquals(emptyList<String>(), ids("heartRate", mock = true))
        assertEquals(listOf(false, true), PairingFoundSort.forKind("heartRate", found, "H").map { it.saved })

        val sorted = listOf(device("a", rssi = -80), device("b", rssi = -40), device("c", rssi = -60)).sortedWith(ByRssiDescending())
        assertEquals(listOf("b", "c", "a"), sorted.map { it.address })
    }

    @Test
    fun tileInputsCarryConnectionSavedAndClicks() {
        val tiles = PairingInputs.tiles(
            mapOf("fan" to "ready", "power" to "connecting"), mapOf("power" to "T", "fan" to null), listOf(device("T", 0x1826)),
            clicksSaved = false, clicks = listOf(FoundClick("K", "Klick", 9, -50)), savedClicks = setOf("K"), clickConnection = "ready",
        ).associateBy { it.kind }
        assertEquals(listOf("power", "cadence", "heartRate", "controls", "fan"), tiles.keys.toList())
        assertEquals("ready", tiles["fan"]!!.connection)
        assertFalse(tiles["fan"]!!.saved)
        assertEquals(listOf(PairingFound("T", "T", true)), tiles["power"]!!.found)
        assertNull(tiles["controls"]!!.connection)
        assertEquals(listOf(PairingFound("K", "Klick", true)), tiles["controls"]!!.found)
    }

    @Test
    fun pickingRefusesWhatItCannotPairAndSavesNothing() {
        val link = TrainerLink(context)
        AppHost.clickLink = null
        assertFalse(PairingActions.pick(context, link, "speed", "X", 0.0, 0.0))
        assertFalse(PairingActions.pick(context, null, "heartRate", "X", 0.0, 0.0))
        assertFalse(PairingActions.pick(context, link, "heartRate", "X", 0.0, 0.0))
        assertFalse(PairingActions.pick(context, link, "controls", "X", 0.0, 0.0))
        assertNull(ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.HEART_RATE))
        assertNull(PairingActions.clicksFrom("kein JSON"))
        link.close()
    }

    @Test
    fun pickingAControllerSavesItSwitchesClicksOnAndConnects() {
        val half = "C1:1C:00:00:00:03"
        BleTestKit.scanner().addScanResult(result(half, advert("Klick R", company = ClickLink.COMPANY, data = byteArrayOf(9))))
        AppHost.clickLink = null
        val clicks = AppHost.clickLink(context)
        assertFalse(PairingActions.pick(context, null, "controls", "C1:1C:00:00:00:99", 0.0, 0.0))

        assertTrue(PairingActions.pick(context, null, "controls", half, 0.0, 0.0))
        assertEquals(listOf(half to 9), ProfilePrefs.savedClicks(context))
        assertTrue(ProfilePrefs.useZwiftClick(context))
        waitFor { clicks.phases.value[half] != null }
        clicks.keepOnly(emptySet())
        AppHost.clickLink = null
    }
}
