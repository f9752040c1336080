package de.obmevan.ride.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Robolectric's Bluetooth as the BLE code meets it: permissions granted, adapter on. */
object BleTestKit {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun bluetoothOn(): android.bluetooth.BluetoothAdapter {
        shadowOf(context as Application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        return adapter
    }

    fun scanner() = shadowOf(bluetoothOn().bluetoothLeScanner)

    /** An advertisement with a name, 16-bit and 128-bit services and manufacturer data. */
    fun advert(name: String, ids: List<Int> = emptyList(), uuid128: UUID? = null, company: Int? = null, data: ByteArray = byteArrayOf()): ScanRecord {
        val out = ArrayList<Byte>()
        fun ad(type: Int, body: List<Byte>) { out += (body.size + 1).toByte(); out += type.toByte(); out += body }
        if (ids.isNotEmpty()) ad(0x03, ids.flatMap { listOf(it.toByte(), (it shr 8).toByte()) })
        uuid128?.let { u ->
            val b = java.nio.ByteBuffer.allocate(16).putLong(u.mostSignificantBits).putLong(u.leastSignificantBits).array()
            ad(0x07, b.reversed())
        }
        company?.let { ad(0xFF, listOf(it.toByte(), (it shr 8).toByte()) + data.toList()) }
        ad(0x09, name.toByteArray().toList())
        return ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, out.toByteArray()) as ScanRecord
    }

    fun result(address: String, record: ScanRecord, rssi: Int = -60) =
        ScanResult(bluetoothOn().getRemoteDevice(address), record, rssi, 0L)

    /** A characteristic that may be written, notified and read, with its CCCD. */
    fun characteristic(uuid: UUID) = BluetoothGattCharacteristic(
        uuid,
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_WRITE,
    ).apply { addDescriptor(BluetoothGattDescriptor(BleUuids.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE)) }

    fun service(uuid: UUID, vararg chars: UUID) =
        BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { chars.forEach { addCharacteristic(characteristic(it)) } }

    /** The device at [address] connects at once and offers [services]; returns the device. */
    fun peripheral(address: String, vararg services: BluetoothGattService): BluetoothDevice {
        val device = bluetoothOn().getRemoteDevice(address)
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            services.forEach { shadowOf(gatt).addDiscoverableService(it) }
            shadowOf(gatt).notifyConnection(address)
        }
        return device
    }

    fun gatt(device: BluetoothDevice): BluetoothGatt? = shadowOf(device).bluetoothGatts.lastOrNull()

    /** A value notified by the peripheral on [characteristic]. */
    fun notify(device: BluetoothDevice, service: UUID, characteristic: UUID, value: ByteArray) {
        val g = gatt(device)!!
        shadowOf(g).gattCallback.onCharacteristicChanged(g, g.getService(service).getCharacteristic(characteristic), value)
    }

    /** The bytes last written to [characteristic] of [device], or null. */
    fun written(device: BluetoothDevice, service: UUID, characteristic: UUID): ByteArray? =
        gatt(device)?.getService(service)?.getCharacteristic(characteristic)?.value

    fun waitFor(timeoutMs: Long = 5000, what: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
