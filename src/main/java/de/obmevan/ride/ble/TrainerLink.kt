package de.obmevan.ride.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import android.util.Log
import de.obmevan.ride.core.BleWrite
import de.obmevan.ride.core.RideCoreNative
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.UUID

/**
 * Bluetooth-Kopplung von Trainer, Pulsgurt, Trittfrequenzsensor und Lüfter.
 * Die Auswertung der Pakete und die Schreibaufträge kommen aus dem Kernel.
 */
@SuppressLint("MissingPermission")
class TrainerLink(private val context: Context) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var trainer: DeviceLink? = null
    private var strap: DeviceLink? = null
    private var cadenceSensor: DeviceLink? = null
    private var fan: DeviceLink? = null
    private var scanCallback: ScanCallback? = null
    private var pump: Job? = null
    private var fanPump: Job? = null
    private var fakeRide: Job? = null

    private val _found = MutableStateFlow<List<FoundDevice>>(emptyList())
    val found: StateFlow<List<FoundDevice>> = _found
    private val _state = MutableStateFlow("bereit")
    val state: StateFlow<String> = _state
    private val _last = MutableStateFlow("")
    val last: StateFlow<String> = _last
    private val _log = MutableStateFlow<List<String>>(emptyList())
    val log: StateFlow<List<String>> = _log
    private val _connections = MutableStateFlow<Map<String, String>>(emptyMap())
    val connections: StateFlow<Map<String, String>> = _connections
    private val _strapState = MutableStateFlow("kein Pulsgurt")
    val strapState: StateFlow<String> = _strapState
    private val _cadenceState = MutableStateFlow("kein Trittfrequenzsensor")
    val cadenceState: StateFlow<String> = _cadenceState
    private val _fanState = MutableStateFlow("kein Lüfter")
    val fanState: StateFlow<String> = _fanState
    /** Zuletzt an den Lüfter gesendete Stufe. */
    private val _fanPercent = MutableStateFlow<Int?>(null)
    val fanPercent: StateFlow<Int?> = _fanPercent

    private fun adapter(): BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    /** Gespeichertes Gerät aufbauen – ohne erneute Suche. */
    private fun savedDevice(adapter: BluetoothAdapter, address: String, fallback: String): FoundDevice? {
        val device = runCatching { adapter.getRemoteDevice(address) }.getOrNull() ?: return null
        return FoundDevice(address, device.name ?: fallback, 0, emptyList(), device)
    }

    /** Ein empfangenes Paket an den Kernel geben und Ergebnis anzeigen. */
    internal fun deliver(characteristic: Int?, bytes: ByteArray) {
        if (characteristic == null) return
        RideCoreNative.bleReceive(characteristic, bytes)?.let { decoded ->
            _last.value = decoded
            // Laufende Messdaten (2AD2 Indoor Bike Data, 2A63 Cycling Power) kommen
            // ständig – sie sollen nicht das Meldebuch fluten.
            if (characteristic != BleUuids.INDOOR_BIKE_DATA && characteristic != BleUuids.CYCLING_POWER_MEASUREMENT) note(decoded)
        }
    }

    /** Trittfrequenz-Messung an den Kernel – der kennt die Umdrehungen. */
    internal fun deliverCadence(bytes: ByteArray) {
        RideCoreNative.cscReceive(bytes)?.let { _cadenceState.value = it }
    }

    /** Puls-Messung an den Kernel. */
    internal fun deliverHeartRate(bytes: ByteArray) {
        RideCoreNative.hrReceive(bytes)?.let { _strapState.value = it }
    }

    companion object { const val TAG = "ObmevanRideBLE" }

    internal fun note(line: String) {
        Log.i(TAG, line)
        _log.update { (listOf(line) + it).take(60) }
    }

    private fun phase(kind: String) = { s: String ->
        _connections.update { if (s == "idle") it - kind
                              else it + (kind to s) }
    }

    /** Holt die Schreibaufträge des Kernels und schickt sie ab, solange der Scope lebt. */
    private suspend fun pumpWrites(write: suspend (Int, ByteArray) -> Int) {
        while (scope.isActive) {
            for (w in RideCoreNative.bleWrites()) {
                val status = runCatching { write(w.characteristic, w.bytes) }.getOrDefault(-1)
                note("Schreibe ${w.c}: ${w.hex} → $status")
            }
            delay(100)
        }
    }

    /** Holt die Lüfter-Befehle des Kernels und schickt sie ab, solange der Scope lebt. */
    private suspend fun pumpFan(write: suspend (ByteArray) -> Int) {
        while (scope.isActive) {
            RideCoreNative.fanTake()?.let { tag ->
                val bytes = BleWrite("", tag).bytes
                val status = runCatching { write(bytes) }.getOrDefault(-1)
                // Stufenbefehl (0x02, Stufe) für die Anzeige merken.
                if (bytes.size == 2 && bytes[0].toInt() == 0x02) _fanPercent.value = bytes[1].toInt()
                note("Lüfter: $tag → $status")
            }
            delay(250)
        }
    }

    /** Abonniert eine Kennung, falls das Gerät sie anbietet; Erfolg und Fehler gehen ins Meldebuch. */
    private suspend fun subscribe(conn: GattConnection, service: UUID, characteristic: UUID, name: String) {
        if (!conn.has(service, characteristic)) return
        runCatching {
            conn.subscribe(service, characteristic)
        }.onSuccess { note("Abonniert $name") }
            .onFailure { note("$name: ${it.message}") }
    }

    fun connectFan(device: FoundDevice) {
        fan?.let { old -> scope.launch { closeOldFanLink(old) } }
        fanPump?.cancel()
        // Meldebuch, Zustandstext, Verbindungslage, Meldungen, Phase, Einrichtung.
        val link = DeviceLink(
            context, scope, device,
            fanLinkNote(),
            { _fanState.value = it },
            { RideCoreNative.fanLink(it) },
            { _, _ -> },
            phase("fan"),
            ::checkHeadwind,
        )
        fan = link
        fanPump = scope.launch {
            pumpFan { tag -> link.writeFan(tag) }
        }
        link.start()
    }

    /** Gespeicherte Geräte ohne Suche verbinden. */
    fun connectSaved(
        strap: String?,
        cadence: String?,
        fan: String?,
        trainer: String? = null,
        latitude: Double = 0.0,
        longitude: Double = 0.0,
    ) {
        val adapter = adapter() ?: return
        strap?.let { savedDevice(adapter, it, "Pulsgurt")?.let(::connectStrap) }
        cadence?.let { savedDevice(adapter, it, "Trittfrequenzsensor")?.let(::connectCadence) }
        fan?.let { savedDevice(adapter, it, "HEADWIND")?.let(::connectFan) }
        // Der Trainer nur, wenn noch keiner verbunden ist.
        if (this.trainer == null) trainer?.let { savedDevice(adapter, it, "Trainer")?.let { d -> connect(d, latitude, longitude) } }
    }

    fun connectStrap(device: FoundDevice) {
        strap?.let { old -> scope.launch { closeOldStrapLink(old) } }
        val link = DeviceLink(
            context, scope, device,
            strapLinkNote(),
            { _strapState.value = it },
            { RideCoreNative.hrLink(it) },
            { uuid, bytes -> if (BleUuids.shortId(uuid) == BleUuids.HEART_RATE_MEASUREMENT) deliverHeartRate(bytes) },
            phase("heartRate"),
            { conn ->
                subscribe(conn, BleUuids.of16(BleUuids.HEART_RATE), BleUuids.of16(BleUuids.HEART_RATE_MEASUREMENT), "Puls")
            },
        )
        strap = link
        link.start()
    }

    /** Trittfrequenzsensor verbinden: dieselbe Technik wie der Puls-Gurt. */
    fun connectCadence(device: FoundDevice) {
        cadenceSensor?.let { old -> scope.launch { closeOldCadenceLink(old) } }
        RideCoreNative.cscUse(true)
        val link = DeviceLink(
            context, scope, device,
            cadenceLinkNote(),
            { _cadenceState.value = it },
            { RideCoreNative.cscLink(it) },
            { uuid, bytes -> if (BleUuids.shortId(uuid) == BleUuids.CSC_MEASUREMENT) deliverCadence(bytes) },
            phase("cadence"),
            { conn ->
                subscribe(conn, BleUuids.of16(BleUuids.CYCLING_SPEED_CADENCE), BleUuids.of16(BleUuids.CSC_MEASUREMENT), "Trittfrequenz")
            },
        )
        cadenceSensor = link
        link.start()
    }

    fun connect(device: FoundDevice, latitude: Double, longitude: Double) {
        stopScan()
        trainer?.let { old -> scope.launch { closeOldLink(old) } }   // ersetzen
        pump?.cancel()                                         // alter Absender stirbt mit dem Trainer
        fakeRide?.cancel()
        RideCoreNative.bleRideStart(latitude, longitude)
        val link = DeviceLink(
            context, scope, device,
            linkNote(),
            { _state.value = it },
            { RideCoreNative.bleLink(it) },
            // Meldungen der Wahoo-Fläche laufen unter der Kennung 0xE037.
            { uuid, bytes -> deliver(if (uuid == BleUuids.WAHOO_CLIMB) BleUuids.WAHOO_CLIMB_ID else BleUuids.shortId(uuid), bytes) },
            phase("power"),
            { conn ->
                // Merkmale und Widerstandsbereich vorab lesen …
                conn.read(BleUuids.FTMS, BleUuids.FTMS_FEATURE)?.let {
                    deliver(BleUuids.FTMS_FEATURE, it)
                }
                conn.read(BleUuids.FTMS, BleUuids.FTMS_RESISTANCE_RANGE)?.let {
                    deliver(BleUuids.FTMS_RESISTANCE_RANGE, it)
                }
                // … dann erst abonnieren.
                listOf(
                    BleUuids.FTMS to BleUuids.INDOOR_BIKE_DATA,
                    BleUuids.FTMS to BleUuids.FTMS_CONTROL_POINT,
                    BleUuids.FTMS to BleUuids.FTMS_STATUS,
                    BleUuids.CYCLING_POWER to BleUuids.CYCLING_POWER_MEASUREMENT,
                    BleUuids.HEART_RATE to BleUuids.HEART_RATE_MEASUREMENT,
                ).forEach { (svc, ch) -> subscribe(conn, BleUuids.of16(svc), BleUuids.of16(ch), "%04X".format(ch)) }
                subscribe(conn, BleUuids.WAHOO_CLIMB_SERVICE, BleUuids.WAHOO_CLIMB, "Wahoo CLIMB")
            },
        )
        trainer = link
        // Absender für die Schreibaufträge des Kernels.
        pump = scope.launch {
            pumpWrites { characteristic, bytes ->
                link.writeFrame(characteristic, bytes)
            }
        }
        link.start()
    }

    /** Testtrainer ohne Funk: meldet sich wie eine echte Verbindung an und bildet
     *  Leistung und Trittfrequenz nach; mit sensorCadence > 0 auch einen
     *  Trittfrequenzsensor. */
    fun startFake(latitude: Double, longitude: Double, power: Int = 200, cadence: Int = 90, sensorCadence: Int = 0) {
        RideCoreNative.cscUse(sensorCadence > 0)
        RideCoreNative.bleRideStart(latitude, longitude)
        // Den Sensor erst nach dem Fahrtstart anmelden.
        if (sensorCadence > 0) RideCoreNative.cscLink(true)
        val ticks = Ref.IntRef()

        _state.value = "Testtrainer (ohne Funk)"
        deliver(BleUuids.FTMS_FEATURE, byteArrayOf())          // Merkmale …
        deliver(BleUuids.FTMS_RESISTANCE_RANGE, byteArrayOf())          // … und Widerstandsbereich

        // Der Test meldet sich zuerst an, wie eine echte Funkverbindung.
        RideCoreNative.bleLink(true)
        RideCoreNative.hrLink(true)
        phase("power")("ready")
        phase("heartRate")("ready")
        if (sensorCadence > 0) phase("cadence")("ready")
        val crank = Ref.DoubleRef()
        fakeRide?.cancel()
        pump?.cancel()
        fakeRide = scope.launch {
            // Indoor Bike Data, Puls und Trittfrequenz im Takt von 250 ms.
            fakeLoop(this@TrainerLink, cadence, power, ticks, sensorCadence, crank)
        }
        pump = scope.launch {
            pumpWrites { characteristic, bytes ->
                // Ohne Funk bestätigt der Test jeden Befehl selbst als erfolgreich.
                fakeAck(characteristic, bytes)
            }
        }
    }

    /** Testlüfter ohne Funk: die Befehle des Kernels laufen durch, ohne gesendet zu werden. */
    fun startFakeFan() {
        RideCoreNative.fanLink(true)
        _fanState.value = "Testlüfter (ohne Funk)"
        phase("fan")("ready")
        fanPump?.cancel()
        fanPump = scope.launch { pumpFan(FakeFanWrite()) }
    }

    /** Sucht nach Geräten mit den bekannten Diensten. */
    fun startScan() {
        val scanner = adapter()?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (scanner == null) { _state.value = "Bluetooth aus oder nicht vorhanden"; return }
        stopScan()
        _found.value = emptyList()
        val filters = (BleUuids.scanServices.map(BleUuids::of16) + BleUuids.scanServices128).map {
            ScanFilter.Builder().setServiceUuid(ParcelUuid(it)).build()
        }
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val ids = result.scanRecord?.serviceUuids.orEmpty().mapNotNull { BleUuids.advertisedId(it.uuid) }
                val name = result.scanRecord?.deviceName
                    ?: runCatching { result.device.name }.getOrNull()
                    ?: result.device.address
                val found = FoundDevice(result.device.address, name, result.rssi, ids, result.device)
                _found.value = (_found.value.filterNot { it.address == found.address } + found).sortedWith(ByRssiDescending())
            }
            override fun onScanFailed(errorCode: Int) { _state.value = "Suche fehlgeschlagen ($errorCode)" }
        }
        scanCallback = callback
        scanner.startScan(filters, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), callback)
        _state.value = "suche …"
    }

    fun stopScan() {
        val cb = scanCallback ?: return
        runCatching { adapter()?.bluetoothLeScanner?.stopScan(cb) }
        scanCallback = null
    }

    /** Kopplung schließen: Suche beenden, alle Verbindungen loslassen und den
     *  Kernel stoppen. Die Trennungen laufen in einem eigenen Scope, weil der
     *  eigene hier beendet wird. */
    fun close() {
        stopScan()
        val old = listOfNotNull(trainer, strap, cadenceSensor, fan)
        trainer = null
        strap = null
        cadenceSensor = null
        fan = null
        RideCoreNative.fanLink(false)
        scope.cancel()   // stoppt Pumpe und Testtrainer auch ohne Fahrt
        if (old.isNotEmpty()) kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
            runCatching { closeLinks(old) }
        }
        RideCoreNative.stop()
    }

    /** Lüfter-Probe: eine Stufe an den Kernel geben. */
    fun testFan(percent: Int) {
        RideCoreNative.fanTest(percent)
    }
}
