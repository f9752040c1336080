package de.obmevan.ride.ble

import de.obmevan.ride.ble.BleTestKit.context
import de.obmevan.ride.ble.BleTestKit.peripheral
import de.obmevan.ride.ble.BleTestKit.service
import de.obmevan.ride.ble.BleTestKit.waitFor
import de.obmevan.ride.ble.BleUuids.of16
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrainerLinkTest {
    private val link = TrainerLink(context)

    @After
    fun close() = link.close()

    private fun found(address: String, vararg ids: Int) =
        FoundDevice(address, "Gerät", -50, ids.toList(), BleTestKit.bluetoothOn().getRemoteDevice(address))

    @Test
    fun fanTestIsWrittenToTheHeadwindControl() {
        val fan = peripheral("FA:00:00:00:00:01", service(BleUuids.HEADWIND_SERVICE, BleUuids.HEADWIND_CONTROL))
        link.connectFan(found("FA:00:00:00:00:01", BleUuids.HEADWIND_ID))
        waitFor { link.connections.value["fan"] == "ready" }

        link.testFan(40)
        waitFor { link.fanPercent.value == 40 }
        assertArrayEquals(byteArrayOf(0x02, 40), BleTestKit.written(fan, BleUuids.HEADWIND_SERVICE, BleUuids.HEADWIND_CONTROL))
    }

    @Test
    fun aFanWithoutHeadwindControlIsRefused() {
        val fan = peripheral("FA:00:00:00:00:02", service(of16(0x180F), of16(0x2A19)))
        link.connectFan(found("FA:00:00:00:00:02", BleUuids.HEADWIND_ID))
        waitFor { link.connections.value["fan"] == "failed" }
        assertTrue(link.fanState.value, link.fanState.value.contains("HEADWIND"))
        // The refused connection is let go, and the link tries again after its first wait.
        assertTrue(shadowOf(BleTestKit.gatt(fan)).isClosed)
        waitFor(8000) { shadowOf(fan).bluetoothGatts.size == 2 }
    }

    @Test
    fun aLinkClosedWhileConnectingLetsTheConnectionGo() {
        val address = "AB:00:00:00:00:02"
        val device = BleTestKit.bluetoothOn().getRemoteDevice(address)
        val linked = mutableListOf<Boolean>()
        val strap = DeviceLink(context, CoroutineScope(Dispatchers.IO), found(address), {}, {}, { linked += it }, { _, _ -> }, setup = {})
        strap.start()
        waitFor { BleTestKit.gatt(device) != null }
        runBlocking { strap.close() }
        val gatt = BleTestKit.gatt(device)!!
        // The device answers only now, after close().
        shadowOf(gatt).addDiscoverableService(service(of16(0x180D), of16(0x2A37)))
        shadowOf(gatt).notifyConnection(address)
        waitFor { shadowOf(gatt).isClosed }
        assertNull(strap.connection)
        assertEquals(emptyList<Boolean>(), linked)
    }

    @Test
    fun strapSubscribesHandsBeatsToTheCoreAndReconnects() {
        val strap = peripheral("AB:00:00:00:00:01", service(of16(0x180D), of16(0x2A37)))
        link.connectStrap(found("AB:00:00:00:00:01", 0x180D))
        waitFor { link.connections.value["heartRate"] == "ready" }
        val cccd = BleTestKit.gatt(strap)!!.getService(of16(0x180D)).getCharacteristic(of16(0x2A37)).getDescriptor(BleUuids.CCCD)
        assertArrayEquals(byteArrayOf(1, 0), cccd.value)

        BleTestKit.notify(strap, of16(0x180D), of16(0x2A37), byteArrayOf(0, 131.toByte()))
        assertEquals("Puls: 131/min", link.strapState.value)

        shadowOf(BleTestKit.gatt(strap)).notifyDisconnection("AB:00:00:00:00:01")
        waitFor { link.connections.value["heartRate"] == "reconnecting" }
        waitFor(8000) { link.connections.value["heartRate"] == "ready" }
        assertEquals(2, shadowOf(strap).bluetoothGatts.size)
    }
}
