package de.obmevan.ride.ble

import de.obmevan.ride.ble.BleTestKit.advert
import de.obmevan.ride.ble.BleTestKit.result
import de.obmevan.ride.ble.BleTestKit.waitFor
import de.obmevan.ride.ble.BleUuids.of16
import obmevan.ride.AndroidBle
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BleTransportPumpTest {
    /** The bridge keeps its one pump; it stops here so that no later test shares the core's commands with it. */
    @After
    fun stopPump() {
        val pump = AndroidBle::class.java.getDeclaredField("pump").apply { isAccessible = true }
        (pump.get(null) as BleTransportPump?)?.stop()
    }

    @Test
    fun runsTheCoresScanConnectAndNotifyAndReportsWhatHappened() {
        val address = "CC:00:00:00:00:01"
        BleTestKit.scanner().addScanResult(result(address, advert("Gurt", listOf(0x180D))))
        val strap = BleTestKit.peripheral(address, BleTestKit.service(of16(0x180D), of16(0x2A37)))

        // adapter "on" → core: startScan → found → core: connect → connected → core: notify
        AndroidBle.start()
        waitFor(10_000) {
            BleTestKit.gatt(strap)?.getService(of16(0x180D))?.getCharacteristic(of16(0x2A37))?.getDescriptor(BleUuids.CCCD)?.value != null
        }
        val cccd = BleTestKit.gatt(strap)!!.getService(of16(0x180D)).getCharacteristic(of16(0x2A37)).getDescriptor(BleUuids.CCCD)
        assertArrayEquals(byteArrayOf(1, 0), cccd.value)
    }

    @Test
    fun aScanStillWaitingWhenThePumpStopsIsNeverStarted() {
        val scanner = BleTestKit.scanner()
        // A pump stopped by an earlier test leaves the core's queue within 500 ms.
        Thread.sleep(600)
        val pump = BleTransportPump(BleTestKit.context)
        // adapter "on" → core: startScan, which the pump holds back for 400 ms
        pump.start()
        val scanRestart = BleTransportPump::class.java.getDeclaredField("scanRestart").apply { isAccessible = true }
        waitFor { scanRestart.get(pump) != null }
        pump.stop()
        Thread.sleep(800)
        assertTrue(scanner.activeScans.isEmpty())
    }
}
