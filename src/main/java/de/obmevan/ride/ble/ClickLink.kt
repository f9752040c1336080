/*
 * Scans for Bluetooth LE advertisements carrying manufacturer data of COMPANY and publishes them
 * in found, strongest signal first. connect opens one DeviceLink per address, and keepOnly closes
 * all links except those for the given addresses. Scanning starts in the constructor and only if
 * Bluetooth is on at that moment. The link map is guarded by its own lock, while closing runs on
 * an IO coroutine scope. Phases arrive through the static setPhase and are collected in phases,
 * from which connection derives one state for all halves.
 */
package de.obmevan.ride.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Lenker-Controller (Klick-Hälften): sucht sie über ihre Herstellerdaten, verbindet die
 * gewählten mit je einem [DeviceLink] und führt die Phase je Adresse.
 */
@SuppressLint("MissingPermission")
class ClickLink(val context: Context) {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val links = HashMap<String, DeviceLink>()

    private val _found = MutableStateFlow<List<FoundClick>>(emptyList())
    val found: StateFlow<List<FoundClick>> = _found
    private val _phases = MutableStateFlow<Map<String, String>>(emptyMap())
    val phases: StateFlow<Map<String, String>> = _phases

    private fun adapter(): BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Die Art steht im ersten Byte der Herstellerdaten.
            val kind = result.scanRecord?.getManufacturerSpecificData(COMPANY)?.firstOrNull()?.toInt() ?: return
            // The advertised name comes first, then the device's own name, then the address; a
            // throw while reading the device name counts as no name.
            val name = result.scanRecord?.deviceName ?: runCatching { result.device.name }.getOrNull() ?: result.device.address
            val click = FoundClick(result.device.address, name, kind, result.rssi)
            // A repeat advertisement replaces the earlier entry for its address, so each address
            // appears once. Example: entries at −50 and −70 plus a new one at −60 sort as −50,
            // −60, −70.
            _found.value = (_found.value.filterNot { it.address == click.address } + click).sortedByDescending { it.rssi }
        }
        override fun onScanFailed(errorCode: Int) = logMessage("Suche fehlgeschlagen ($errorCode)")
    }

    init {
        // Gesucht wird, solange die Verbindung lebt; ohne Bluetooth bleibt die Liste leer.
        val filter = ScanFilter.Builder().setManufacturerData(COMPANY, byteArrayOf()).build()
        adapter()?.takeIf { it.isEnabled }?.bluetoothLeScanner?.startScan(
            listOf(filter), ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback,
        )
    }

    /** Trennt alle Hälften, deren Adresse nicht in [addresses] steht. */
    fun keepOnly(addresses: Set<String>) {
        // Links are taken out under the lock but closed on the scope, outside it.
        val gone = synchronized(links) { links.keys.filter { it !in addresses }.mapNotNull { links.remove(it) } }
        scope.launch { closeLinks(gone) }
    }

    /** Verbindet die Hälfte [address] (Art [kind]) und hält sie verbunden. */
    fun connect(address: String, kind: Int, name: String) {
        // Null when there is no adapter or the address cannot be resolved.
        val device = runCatching { adapter()?.getRemoteDevice(address) }.getOrNull()
        // The signal is 0 when the address is not in the current scan list.
        val rssi = _found.value.firstOrNull { it.address == address }?.rssi ?: 0
        logMessage("verbinde $name (Art $kind)")
        // The three ClickLinkDispatch objects share this link and address and differ only in the
        // numbers 0, 1 and 2; the two empty lambdas do nothing.
        val link = DeviceLink(
            context, scope, FoundDevice(address, name, rssi, emptyList(), device),
            ::logMessage,
            ClickLinkDispatch(this, address, 0),
            ClickLinkDispatch(this, address, 1),
            { _, _ -> },
            ClickLinkDispatch(this, address, 2),
            { },
        )
        // A link already held for the address is replaced, and the old one is closed on the scope.
        synchronized(links) { links.put(address, link) }?.let { old -> scope.launch { closeOldLink(old) } }
        link.start()
    }

    companion object {
        /** Bluetooth-Herstellerkennung der Klick-Controller. */
        const val COMPANY = 0x094A

        private fun logMessage(text: String) {
            Log.i(TrainerLink.TAG, "Klick: $text")
        }

        /**
         * updateState and updateFlag only log; their link argument is not used.
         */
        @JvmStatic
        fun updateState(link: ClickLink, address: String, text: String) = logMessage("$address: $text")

        @JvmStatic
        fun updateFlag(link: ClickLink, address: String, connected: Boolean) =
            logMessage("$address: " + if (connected) "verbunden" else "getrennt")

        /** Phase einer Hälfte; `idle` (geschlossen) nimmt sie aus der Liste. */
        @JvmStatic
        fun setPhase(link: ClickLink, address: String, phase: String) {
            // Example: phases {a: ready}; setPhase(b, connecting) gives {a: ready, b: connecting},
            // and setPhase(a, idle) then leaves {b: connecting}.
            link._phases.value = if (phase == "idle") link._phases.value - address
                                 else link._phases.value + (address to phase)
        }

        /** Gesamtzustand aller Hälften für die Kachel: null ohne Hälfte, `ready` nur wenn alle bereit sind. */
        fun connection(phases: Collection<String>): String? =
            if (phases.isEmpty()) null
            else listOf("failed", "reconnecting", "connecting").firstOrNull { it in phases } ?: "ready"
    }
}
