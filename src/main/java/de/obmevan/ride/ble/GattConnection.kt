/*
 * Wraps one Android GATT link to a BLE device as suspend functions. connect starts a chain of
 * callbacks: the connection succeeds, an MTU is requested, services are discovered, and the
 * `connected` deferred completes. Each read, write or descriptor write goes through operation.
 * operation holds the mutex, stores a deferred in `pending`, starts the request and waits up to 5
 * s for the matching callback to complete it with a status and optional value. Notifications skip
 * `pending` and go straight to onValue. A disconnect fails any waiting deferreds and reports to
 * onDisconnected unless the app closed the link itself. Integer overloads convert IDs with
 * BleUuids.of16 and reuse the UUID lookup.
 */
package de.obmevan.ride.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.util.UUID

/**
 * Einheitliche Verpackung von GATT. Sie verbirgt die andere API, je nach
 * Betriebssystem: ab API 33 (Android 13) kommen Werte als Parameter, davor
 * liegen sie am Merkmal (`setValue`, `writeCharacteristic(ch)`). Beide Pfade
 * sind abgedeckt.
 */
@SuppressLint("MissingPermission")
class GattConnection(
    private val context: Context,
    private val device: BluetoothDevice,
    private val onDisconnected: (Int) -> Unit,
    private val onValue: (UUID, ByteArray) -> Unit,
) {
    /**
     * Set by connect and cleared by disconnect. While it is null, find returns null and operation
     * throws "Nicht verbunden.".
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Written by coroutines and read inside the GATT callback. It suppresses onDisconnected for a
     * disconnect that this class started, or for a failed connect.
     */
    @Volatile private var intentional = false

    /** Genau ein GATT-Auftrag zugleich. */
    private val lock = Mutex()
    /**
     * Deferred of the single operation in flight, or null between operations, so a late callback
     * has nothing to complete. A second completion of the same deferred is ignored.
     */
    private var pending: CompletableDeferred<Pair<Int, ByteArray?>>? = null
    /**
     * Completed at most once and never reset, so it reflects only the first connection attempt of
     * this instance.
     */
    private val connected = CompletableDeferred<Unit>()

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            // Only a successful connection continues, by requesting an MTU of 185. The next step
            // happens in onMtuChanged.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                g.requestMtu(185)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Fails connect only while it is still waiting. After a successful setup, a later
                // drop leaves `connected` as it is.
                if (!connected.isCompleted) connected.completeExceptionally(
                    BleError("Verbindung fehlgeschlagen ($status).")
                )
                // Ends a waiting operation at once instead of letting it run into its 5 s timeout.
                pending?.completeExceptionally(BleError("Verbindung getrennt."))
                try { g.close() } catch (_: Throwable) {}
                if (!intentional) onDisconnected(status)
            }
        }

        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) {
            // The MTU status is not checked; discovery starts either way. Its result arrives in
            // onServicesDiscovered, and false here only means it could not be started.
            if (!g.discoverServices()) connected.completeExceptionally(BleError("Dienste nicht lesbar."))
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connected.complete(Unit)
            } else {
                connected.completeExceptionally(BleError("Dienste nicht lesbar ($status)."))
            }
        }

        // Alt (bis Android 12): Wert liegt am Merkmal.
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) {
            // The SDK check keeps this legacy path to devices below 33, where the value has to be
            // taken from the characteristic. The copy gives the listener an array that a later
            // setValue cannot change.
            if (Build.VERSION.SDK_INT < 33) c.value?.let { onValue(c.uuid, it.copyOf()) }
        }
        @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            // Like the notification path, the legacy read only completes below 33, with a copy of
            // the characteristic's value.
            if (Build.VERSION.SDK_INT < 33) pending?.complete(status to c.value?.copyOf())
        }
        @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            // Serves both API levels, since a write result carries only a status.
            pending?.complete(status to null)
        }
        // Neu (Android 13+): Wert kommt als Parameter.
        @Suppress("OVERRIDE_DEPRECATION")
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray) {
            onValue(c.uuid, value.copyOf())
        }
        @Suppress("OVERRIDE_DEPRECATION")
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
            pending?.complete(status to value.copyOf())
        }
        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
            // Descriptor writes complete the same `pending`. Because the mutex allows one
            // operation at a time, any completion belongs to the current one.
            pending?.complete(status to null)
        }
    }

    /**
     * Null when not connected, when the service is absent, or when the characteristic is absent.
     */
    private fun find(service: UUID, characteristic: UUID): BluetoothGattCharacteristic? =
        gatt?.getService(service)?.getCharacteristic(characteristic)

    /** Führt einen GATT-Auftrag aus; wartet, bis der Rückruf ihn quittiert. */
    private suspend fun operation(start: (BluetoothGatt) -> Boolean): Pair<Int, ByteArray?> =
        lock.withLock {
            val g = gatt ?: throw BleError("Nicht verbunden.")
            val wait = CompletableDeferred<Pair<Int, ByteArray?>>()
            // Stored before start runs so that a fast callback already finds it.
            pending = wait
            try {
                // False means the stack refused to queue the request; the finally block still
                // clears `pending`.
                if (!start(g)) throw BleError("Vorgang abgelehnt.")
                // On expiry this throws a TimeoutCancellationException, not a BleError.
                withTimeout(5000) { wait.await() }
            } finally {
                // Runs on success, failure and timeout, before the mutex is released.
                pending = null
            }
        }

    suspend fun connect() {
        // Direct connection (autoConnect false) over the LE transport.
        gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
        try {
            // This single 15 s budget covers connecting, the MTU exchange and service discovery.
            withTimeout(15000) { connected.await() }
        } catch (e: Exception) {
            intentional = true
            try { gatt?.disconnect(); gatt?.close() } catch (_: Throwable) {}
            // Any error that is not a BleError, such as the timeout, is turned into a generic
            // BleError.
            throw if (e is BleError) e else BleError("Verbindung fehlgeschlagen.")
        }
    }

    suspend fun disconnect() {
        intentional = true
        val g = gatt ?: return
        try { g.disconnect() } catch (_: Throwable) {}
        // Short pause between disconnect and close.
        delay(100)
        try { g.close() } catch (_: Throwable) {}
        gatt = null
    }

    /** Alle Dienste mit den UUIDs ihrer Merkmale. */
    fun gattMap(): Map<String, List<String>> {
        // Returns an empty map when there is no link or the service list is null.
        val g = gatt ?: return emptyMap()
        val services = g.services ?: return emptyMap()
        // If two services share a UUID, only the later one stays in the map.
        return services.associate { s ->
            s.uuid.toString() to s.characteristics.map { it.uuid.toString() }
        }
    }

    fun has(service: UUID, characteristic: UUID): Boolean = find(service, characteristic) != null

    /** Liest ein Merkmal nach UUID; null, wenn es fehlt oder die Abfrage scheitert. */
    suspend fun read(service: UUID, characteristic: UUID): ByteArray? {
        val ch = find(service, characteristic) ?: return null
        // Errors from operation, such as no link, a refused request or a timeout, are thrown. Only
        // a non-success status becomes null.
        val (status, value) = operation { g -> g.readCharacteristic(ch) }
        return if (status == BluetoothGatt.GATT_SUCCESS) value else null
    }

    /** Schreibt auf ein Merkmal nach UUID; liefert den Status des Rückrufs. */
    @Suppress("DEPRECATION")
    @Throws(BleError::class)
    suspend fun write(
        service: UUID,
        characteristic: UUID,
        bytes: ByteArray,
        withResponse: Boolean,
    ): Int {
        val ch = find(service, characteristic)
            ?: throw BleError("Merkmal $characteristic fehlt.")
        // Example: withResponse true and both write flags set gives WRITE_TYPE_DEFAULT.
        // withResponse false with both flags gives WRITE_TYPE_NO_RESPONSE. With neither flag, the
        // result falls back to WRITE_TYPE_DEFAULT.
        val writeType = when {
            withResponse && ch.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0 ->
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            ch.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0 ->
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            else -> BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        }
        val (status, _) = operation { g ->
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 returns an int status code, while the legacy call returns a boolean. Both
                // become the Boolean that operation expects.
                g.writeCharacteristic(ch, bytes, writeType) == BluetoothStatusCodes.SUCCESS
            } else {
                // Below 33 the type and bytes are set on the characteristic object itself before
                // the call.
                ch.writeType = writeType
                ch.value = bytes
                g.writeCharacteristic(ch)
            }
        }
        // The callback status is returned rather than checked, so callers must compare it with
        // GATT_SUCCESS themselves.
        return status
    }

    fun has(service: Int, characteristic: Int): Boolean =
        find(service, characteristic) != null

    private fun find(service: Int, characteristic: Int): BluetoothGattCharacteristic? =
        find(BleUuids.of16(service), BleUuids.of16(characteristic))

    suspend fun read(service: Int, characteristic: Int): ByteArray? {
        val ch = find(service, characteristic) ?: return null
        val (status, value) = operation { g ->
            g.readCharacteristic(ch)
        }
        return if (status == BluetoothGatt.GATT_SUCCESS) value else null
    }

    @Suppress("DEPRECATION")
    @Throws(BleError::class)
    suspend fun write(service: Int, characteristic: Int, bytes: ByteArray): Int {
        val ch = find(service, characteristic)
            ?: throw BleError("Merkmal %04X fehlt.".format(characteristic))
        // This overload prefers writing with a response. Only PROPERTY_WRITE_NO_RESPONSE gives
        // NO_RESPONSE, and so does having neither flag.
        val writeType = if (ch.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0) {
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        } else {
            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        }

        val (status, _) = operation { g ->
            if (Build.VERSION.SDK_INT >= 33) {
                g.writeCharacteristic(ch, bytes, writeType) == BluetoothStatusCodes.SUCCESS
            } else {
                ch.writeType = writeType
                ch.value = bytes
                g.writeCharacteristic(ch)
            }
        }
        return status
    }

    // Bevorzugt Schreiben ohne Antwort, wenn das Merkmal es erlaubt.
    @Suppress("DEPRECATION")
    @Throws(BleError::class)
    suspend fun write(service: UUID, characteristic: UUID, bytes: ByteArray): Int {
        val ch = find(service, characteristic)
            ?: throw BleError("Merkmal $characteristic fehlt.")
        // This is the reverse priority of the integer overload: both flags give NO_RESPONSE, and
        // neither flag gives DEFAULT.
        val writeType = if (ch.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0) {
            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        } else {
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        }
        val (status, _) = operation { g ->
            if (Build.VERSION.SDK_INT >= 33) {
                g.writeCharacteristic(ch, bytes, writeType) == BluetoothStatusCodes.SUCCESS
            } else {
                ch.writeType = writeType
                ch.value = bytes
                g.writeCharacteristic(ch)
            }
        }
        return status
    }

    @Suppress("DEPRECATION")
    @Throws(BleError::class)
    suspend fun subscribe(service: UUID, characteristic: UUID) {
        val ch = find(service, characteristic)
            ?: throw BleError("Merkmal $characteristic fehlt.")
        val g = gatt ?: throw BleError("Nicht verbunden.")
        // Notifications are enabled locally first; the CCCD write below then tells the device.
        g.setCharacteristicNotification(ch, true)
        // Without a CCCD the method returns after the local enable, without error.
        val cccd = ch.getDescriptor(BleUuids.CCCD) ?: return
        // If both NOTIFY and INDICATE are set, notification wins.
        val value = if (ch.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        } else {
            BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        }

        val (status, _) = operation { g2 ->
            if (Build.VERSION.SDK_INT >= 33) {
                g2.writeDescriptor(cccd, value) == BluetoothStatusCodes.SUCCESS
            } else {
                cccd.value = value
                g2.writeDescriptor(cccd)
            }
        }
        // Unlike write, a non-success status here is thrown as a BleError.
        if (status != BluetoothGatt.GATT_SUCCESS) throw BleError("Benachrichtigung abgelehnt ($status).")
    }

    @Suppress("DEPRECATION")
    suspend fun unsubscribe(service: UUID, characteristic: UUID) {
        val ch = find(service, characteristic) ?: return
        val g = gatt ?: return
        // A missing characteristic, link or descriptor ends the method silently, and the status of
        // the CCCD write is ignored.
        g.setCharacteristicNotification(ch, false)
        val descriptor = ch.getDescriptor(BleUuids.CCCD) ?: return
        val disableValue = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        operation { g2 ->
            if (Build.VERSION.SDK_INT >= 33) {
                g2.writeDescriptor(descriptor, disableValue) == BluetoothStatusCodes.SUCCESS
            } else {
                descriptor.value = disableValue
                g2.writeDescriptor(descriptor)
            }
        }
    }

    @Throws(BleError::class)
    suspend fun subscribe(service: Int, characteristic: Int) {
        // Converts both 16-bit IDs and takes the UUID path, including its errors.
        subscribe(BleUuids.of16(service), BleUuids.of16(characteristic))
    }
}
