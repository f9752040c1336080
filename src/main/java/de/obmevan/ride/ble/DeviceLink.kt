/*
 * Keeps one GATT connection to a found device alive. start launches open, which connects, runs the
 * caller's setup and then reports the ready state through the callbacks. A drop of the current
 * connection clears it and schedules a retry after a delay from DELAYS; a failed open reschedules
 * the same way. close clears wanted, so pending retries stop and an open that finishes later
 * disconnects at once.
 */
package de.obmevan.ride.ble

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceLink(
    private val context: Context,
    private val scope: CoroutineScope,
    private val device: FoundDevice,
    private val note: (text: String) -> Unit,
    private val onState: (text: String) -> Unit,
    private val onLink: (linked: Boolean) -> Unit,
    private val onValue: (uuid: UUID, data: ByteArray) -> Unit,
    private val onPhase: (text: String) -> Unit = { },
    private val setup: suspend (GattConnection) -> Unit,
) {
    // Null until connect and setup have begun; cleared on drop, failed setup or close.
    @Volatile
    var connection: GattConnection? = null
        private set

    // Retries since the last completed open; picks the DELAYS entry.
    private var attempt = 0

    private var reconnect: Job? = null

    @Volatile
    private var wanted = true

    private suspend fun open() {
        val bleDevice = device.device ?: throw BleError("Gerät unbekannt")
        onState("verbinde mit ${device.name} …")
        onPhase(if (attempt == 0) "connecting" else "reconnecting")
        // Stays null until connect returns, so a loss reported during connecting is ignored by
        // onLinkLost.
        var link: GattConnection? = null
        val conn = GattConnection(context, bleDevice,
            { status -> onLinkLost(link, this, status) },
            onValue,
        )
        conn.connect()
        // close() may have run while connecting: the new connection is let go, not kept.
        if (!wanted) return conn.disconnect()
        link = conn
        connection = conn
        note("Verbunden: ${device.name}")
        // A failed setup lets the connection go, so that the retry opens a new one.
        try { setup(conn) } catch (e: Exception) { connection = null; conn.disconnect(); throw e }
        attempt = 0
        onLink(true)
        onPhase("ready")
        onState("verbunden: ${device.name}")
    }

    private fun onLinkLost(dropped: GattConnection?, self: DeviceLink, status: Int) {
        // Drops of a connection that is not current, such as one already replaced or released by
        // close, trigger nothing.
        if (dropped == null || self.connection !== dropped) return
        self.connection = null
        self.onState("getrennt ($status) – verbinde neu …")
        self.note("${self.device.name}: getrennt ($status)")
        self.onLink(false)
        self.onPhase("reconnecting")
        self.scheduleReconnect()
    }

    private fun scheduleReconnect() {
        if (!wanted) return
        reconnect?.cancel()
        // E.g. attempt 0 waits 3 s, attempt 2 waits 10 s, attempt 4 and above wait 30 s.
        val wait = DELAYS[minOf(attempt, DELAYS.size - 1)]
        attempt++
        reconnect = scope.launch {
            delay(wait * 1000)
            // Closed meanwhile or already linked again: no new connection.
            if (!wanted || connection != null) return@launch
            note("${device.name}: neuer Verbindungsversuch (${attempt})")
            try {
                open()
            } catch (e: Exception) {
                note("${device.name}: Versuch gescheitert (${e.message})")
                onPhase("failed")
                scheduleReconnect()
            }
        }
    }

    suspend fun close() {
        // Set first, so a running open or queued retry sees it and stops.
        wanted = false
        reconnect?.cancel()
        onPhase("idle")
        val conn = connection
        connection = null
        conn?.disconnect()
    }

    fun start() {
        scope.launch {
            try {
                open()
            } catch (e: Exception) {
                onState("Fehler: ${e.message}")
                note("${device.name}: ${e.message}")
                onPhase("failed")
                scheduleReconnect()
            }
        }
    }

   companion object {
        // Reconnect waits in seconds; the last one repeats
        val DELAYS = longArrayOf(3, 5, 10, 20, 30)
   }
}
