package de.obmevan.ride.ble

import de.obmevan.ride.ble.BleTestKit.advert
import de.obmevan.ride.ble.BleTestKit.result
import de.obmevan.ride.ble.BleTestKit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ClickLinkTest {
    private val half = "C1:1C:00:00:00:01"

    @Test
    fun findsControllersByMakerDataAndKeepsThePickedOnesConnected() {
        val scanner = BleTestKit.scanner()
        scanner.addScanResult(result(half, advert("Klick L", company = ClickLink.COMPANY, data = byteArrayOf(9)), rssi = -50))
        scanner.addScanResult(result("C1:1C:00:00:00:02", advert("Uhr", company = 0x004C, data = byteArrayOf(9))))
        BleTestKit.peripheral(half, BleTestKit.service(UUID.randomUUID(), UUID.randomUUID()))

        val link = ClickLink(BleTestKit.context)
        assertEquals(listOf(FoundClick(half, "Klick L", 9, -50)), link.found.value)

        link.connect(half, 9, "Klick L")
        waitFor { link.phases.value[half] == "ready" }
        assertEquals("ready", ClickLink.connection(link.phases.value.values))

        link.keepOnly(emptySet())
        waitFor { link.phases.value.isEmpty() }
        assertNull(ClickLink.connection(link.phases.value.values))
    }

    @Test
    fun tileStatusIsReadyOnlyWhenEveryHalfIs() {
        assertEquals("connecting", ClickLink.connection(listOf("ready", "connecting")))
        assertEquals("failed", ClickLink.connection(listOf("reconnecting", "failed")))
        assertEquals("ready", ClickLink.connection(listOf("ready", "ready")))
    }
}
