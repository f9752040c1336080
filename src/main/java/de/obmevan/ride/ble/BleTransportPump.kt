/*
 * Polls the native core for batches of Bluetooth commands on a daemon thread and carries them out
 * on Android's BLE stack, or on a simulated chest strap when fake is set. Outcomes go back to the
 * core as JSON events through RideCoreNative.btEvent. Scan commands only edit a shared set of
 * wanted services; a debounced, throttled job then restarts one scanner whose filters follow that
 * set. Other commands go into a per-address channel whose coroutine runs them strictly in order.
 * start must come before any traffic, and stop ends polling, scanning, simulated heartbeats and
 * open connections.
 */
package de.obmevan.ride.ble

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.ParcelUuid
import android.util.Log

import de.obmevan.ride.core.RideCoreNative

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

import org.json.JSONArray
import org.json.JSONObject

/**
 * Erfüllt, was die Kern-Bibliothek an Bluetooth-Wünschen auslegt.
 *
 * Diese Schicht liest Wünsche und erfüllt sie am Betriebssystem — nicht mehr.
 * Was dabei geschieht, meldet sie der Bibliothek als Ereignis zurück.
 */
class BleTransportPump(
    private val context: Context,
    /** Spielt einen erfundenen Brustgurt statt echter Geräte. */
    val fake: Boolean = false,
) {
  /**
   * Written by start and stop from the caller's thread and read by the poll thread, so the loop
   * sees the change without a lock.
   */
  @Volatile private var running = false
  private var thread: Thread? = null
  /**
   * With a SupervisorJob, one failing coroutine (a queue consumer, a heartbeat, a scanner restart)
   * does not cancel the others.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  // Ein Postfach je Gerät, ein Mann davor: Befehle an dasselbe Gerät laufen
  // nacheinander.
  private val queues = HashMap<String, Channel<JSONObject>>()
  /**
   * Changed from queue coroutines, from a connection's disconnect callback and from stop, hence
   * the concurrent map.
   */
  private val connections = ConcurrentHashMap<String, GattConnection>()
  /**
   * The heartbeat job per simulated address; a new notify replaces it, and disconnect or stop
   * cancels it.
   */
  private val fakeStraps = ConcurrentHashMap<String, Job>()

  // ── Suche ─────────────────────────────────────────────────────────────────
  // Eine Suche für alle gewünschten Dienste zugleich.
  private var scanCallback: ScanCallback? = null
  /**
   * Holds service UUID strings, or ALL for an unfiltered scan; handle and scheduleScanner lock on
   * the set itself.
   */
  private val scanServices = HashSet<String>()
  /**
   * The pending debounced restart; a newer scan command or stop cancels it.
   */
  private var scanRestart: Job? = null

  // Android erlaubt fünf Suchstarts in dreißig Sekunden. Die Zeiten sind darum
  // mitzuführen.
  private val scanStarts = ArrayDeque<Long>()

  private fun adapter(): BluetoothAdapter? =
      (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

  /**
   * Returns one of "on", "off", "unauthorized" or "unsupported". A missing adapter is checked
   * before permissions, so a device without Bluetooth reports "unsupported" even when permissions
   * are missing.
   */
  private fun adapterState(): String {
    if (fake) return "on"
    val granted =
        listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT).all {
          context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
    val adapter = adapter() ?: return "unsupported"
    if (!granted) return "unauthorized"
    return if (adapter.isEnabled) "on" else "off"
  }

  // ── der Bibliothek melden ─────────────────────────────────────────────────

  private fun emit(event: JSONObject) {
    // False means the core rejected the event; it is only logged, never retried.
    if (!RideCoreNative.btEvent(event.toString()))
        Log.w("ObmevanRide", "BleTransport: Ereignis nicht verstanden: $event")
  }

  // ── das Nachbild ──────────────────────────────────────────────────────────

  private fun found(address: String, name: String?, rssi: Int, services: List<String>) =
      JSONObject()
          .put("kind", "found")
          .put("address", address)
          .put("name", name)
          .put("rssi", rssi)
          .put("services", JSONArray(services))

  /** Ein erfundener Brustgurt: meldet Puls und Batteriestand — und sonst nichts. */
  private suspend fun fakeRun(address: String, command: JSONObject) {
    // optString yields "" for a missing key, so a notify without a characteristic simply matches
    // nothing.
    val characteristic = command.optString("characteristic")
    when (command.optString("op")) {
      "connect" -> {
        delay(150)
        // Only FAKE_STRAP connects, and its gatt map has the same service-to-characteristic-list
        // shape as a real connected event.
        if (address == FAKE_STRAP) {
          emit(
              JSONObject()
                  .put("kind", "connected")
                  .put("address", address)
                  .put("name", "Testgurt")
                  .put(
                      "gatt",
                      JSONObject()
                          .put(HEART_RATE, JSONArray(listOf(HR_MEASUREMENT)))
                          .put(BATTERY, JSONArray(listOf(BATTERY_LEVEL))),
                  ))
        } else {
          emit(JSONObject().put("kind", "failed").put("address", address).put("reason", "Gerät unbekannt"))
        }
      }
      "notify" ->
          // Ein Puls zwischen 118 und 132, einmal je Sekunde.
          if (characteristic == HR_MEASUREMENT) {
            // Cancelling the old job first keeps a repeated notify from running two heartbeats at
            // once.
            fakeStraps[address]?.cancel()
            fakeStraps[address] = scope.launch {
              var hr = 118
              while (isActive) {
                // The first byte is sent unchanged; the second carries hr as a single byte.
                emit(value(address, HR_MEASUREMENT, byteArrayOf(0x06, hr.toByte())))
                // The value steps 118, 120 … 132 and then wraps to 118, so the cycle repeats every
                // eight seconds.
                hr = if (hr >= 132) 118 else hr + 2
                delay(1000)
              }
            }
          }
      "read" ->
          if (characteristic == BATTERY_LEVEL) {
            emit(value(address, characteristic, byteArrayOf(0x53)))
          }
      "disconnect" -> {
        // Only the heartbeat stops; no disconnected event is emitted for the simulated strap.
        fakeStraps.remove(address)?.cancel()
      }
    }
  }

  // ── die Pumpe ─────────────────────────────────────────────────────────────

  private fun handle(command: JSONObject) {
    val op = command.optString("op")
    // Write commands are left out of the log; all other commands are logged in full.
    if (op != "write" && op != "writeNoResponse") Log.i("ObmevanRide", "BleTransport: $command")
    if (op == "startScan" || op == "stopScan") {
      // Nicht gleich ans Gerät, sondern ans Verzeichnis; der Scanner folgt dem
      // Verzeichnis danach.
      synchronized(scanServices) {
        val services = command.optJSONArray("services")
        // A missing or empty list stands for all devices. A stopScan without services therefore
        // removes only ALL and keeps specific services that are still wanted.
        if (services == null || services.length() == 0) {
          if (op == "startScan") scanServices.add(ALL) else scanServices.remove(ALL)
        } else {
          for (i in 0 until services.length())
              if (op == "startScan") scanServices.add(services.getString(i))
              else scanServices.remove(services.getString(i))
        }
        // Called while holding the lock, but it only launches a job; the actual restart takes the
        // same lock later.
        scheduleScanner()
      }
      return
    }
    // Without an address the command is dropped; the return leaves handle.
    val address = command.optString("address").ifEmpty { return }
    // The channel is unlimited, so trySend does not drop commands; nothing in this class closes
    // the channels.
    queue(address).trySend(command)
  }

  /**
   * Two characters make one byte, and a trailing odd character is ignored, so "0a1" gives [0x0a].
   * Non-hex text throws, and the queue loop logs it, so no written event follows.
   */
  private fun hexBytes(hex: String): ByteArray =
      ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

  /**
   * Made lazily, once per address, and kept for the pump's lifetime. Its coroutine takes one
   * command at a time, so commands to one device never overlap, while different devices run in
   * parallel on the IO pool.
   */
  private fun queue(address: String): Channel<JSONObject> =
      synchronized(queues) {
        queues[address]
            ?: Channel<JSONObject>(capacity = Channel.UNLIMITED).also { ch ->
              scope.launch {
                for (command in ch) {
                  try {
                    // An exception, including a failed !! on a missing service or characteristic,
                    // ends only this command; the loop goes on with the next.
                    if (fake) fakeRun(address, command) else run(address, command)
                  } catch (t: Throwable) {
                    Log.w("ObmevanRide", "BleTransport: ${command.optString("op")} $address: ${t.message}")
                  }
                }
              }
              queues[address] = ch
            }
      }

  /**
   * Runs under the scanServices lock. The old scan always stops first, so an empty set simply
   * leaves scanning off.
   */
  private fun restartScanner() {
    stopScanner()
    if (scanServices.isEmpty()) return

    // Das Nachbild hat seinen einen Brustgurt: sucht man Herzfrequenz, taucht er
    // auf. Sucht man anderes, schweigt er.
    if (fake) {
      // Each restart reports the strap once, and only while heart rate is among the wanted
      // services.
      if (scanServices.contains(HEART_RATE))
          emit(found(FAKE_STRAP, "Testgurt", rssi = -48, services = listOf(HEART_RATE)))
      return
    }

    val adapter = adapter()
    // When the adapter is missing or off, the current adapter state is emitted instead of
    // scanning; nothing retries until the next scan command.
    val scanner =
        adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner
            ?: return emit(JSONObject().put("kind", "adapter").put("state", adapterState()))

    // Wer alles sucht, bekommt keinen Filter; sonst einen je Dienst.
    val filters =
        if (scanServices.contains(ALL)) emptyList()
        else
            scanServices.map {
              // Reached only when ALL is absent; with ALL present alongside specific services, the
              // scan stays unfiltered.
              ScanFilter.Builder().setServiceUuid(ParcelUuid(UUID.fromString(it))).build()
            }
    val callback =
        object : ScanCallback() {
          override fun onScanFailed(errorCode: Int) {
            Log.w("ObmevanRide", "BleTransport: Suche fehlgeschlagen ($errorCode)")
          }

          override fun onScanResult(callbackType: Int, result: ScanResult) {
            val serviceUuids =
                result.scanRecord?.serviceUuids?.map { it.uuid.toString() } ?: emptyList()
            val reading =
                found(result.device.address, result.scanRecord?.deviceName ?: result.device.name, result.rssi, serviceUuids)
            // Only the first manufacturer entry is reported.
            val mfr = result.scanRecord?.manufacturerSpecificData?.takeIf { it.size() > 0 }
            if (mfr != null) {
              // Hersteller-Kennung (little endian) vor die Daten.
              val id = mfr.keyAt(0)
              // Id 0x1234 with data ab gives bytes 34 12 ab, reported as "3412ab".
              val bytes = byteArrayOf((id and 0xff).toByte(), ((id shr 8) and 0xff).toByte()) + mfr.valueAt(0)
              reading.put("manufacturer", bytes.joinToString("") { "%02x".format(it) })
            }
            emit(reading)
          }
        }
    // Stored before startScan, so stopScanner can still stop this callback if the start went
    // wrong.
    scanCallback = callback
    synchronized(scanStarts) {
      // Every attempt counts toward the start limit, including one that throws below.
      scanStarts.addLast(android.os.SystemClock.elapsedRealtime())
    }
    Log.i("ObmevanRide", "BleTransport: Suche " + (if (filters.isEmpty()) "alle Geräte" else scanServices.joinToString()))
    try {
      scanner.startScan(filters, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), callback)
    } catch (t: Throwable) {
      Log.w("ObmevanRide", "BleTransport: Suche nicht gestartet ($t)")
    }
  }

  private suspend fun run(address: String, command: JSONObject) {
    // A missing field becomes null; a malformed UUID throws, and the queue loop catches it.
    val service = command.optString("service").ifEmpty { null }?.let { UUID.fromString(it) }
    val characteristic =
        command.optString("characteristic").ifEmpty { null }?.let { UUID.fromString(it) }

    when (command.optString("op")) {
      "connect" -> {
        val state = adapterState()
        if (state != "on") return emit(JSONObject().put("kind", "adapter").put("state", state))
        // The old connection leaves the map before it is disconnected, so its own onDisconnected
        // finds no match and reports nothing.
        connections.remove(address)?.let { runCatching { it.disconnect() } } // alte Verbindung zuerst trennen.

        val device =
            try {
              adapter()?.getRemoteDevice(address)
            } catch (_: Throwable) {
              null
            }
                ?: return emit(
                    JSONObject().put("kind", "failed").put("address", address).put("reason", "Gerät unbekannt")
                )

        // lateinit lets the callback compare against the very connection it belongs to.
        lateinit var connection: GattConnection
        connection =
            GattConnection(
                context,
                device,
                onDisconnected = {
                  // Nur melden, wenn diese Verbindung noch die eingetragene ist.
                  if (connections[address] === connection) {
                    connections.remove(address)
                    emit(JSONObject().put("kind", "disconnected").put("address", address))
                  }
                },
                onValue = { uuid, bytes -> emit(value(address, uuid.toString(), bytes)) },
            )
        try {
          // On failure the connection is never registered, and the reason text may be empty.
          connection.connect()
        } catch (e: Exception) {
          return emit(JSONObject().put("kind", "failed").put("address", address).put("reason", e.message ?: ""))
        }
        // Registered only after connect returns, so a disconnect reported earlier finds no match
        // and emits nothing.
        connections[address] = connection

        val gatt =
            JSONObject().also {
              for ((service, chars) in connection.gattMap()) it.put(service, JSONArray(chars))
            }
        emit(JSONObject().put("kind", "connected").put("address", address).put("name", device.name).put("gatt", gatt))
      }
      "disconnect" -> connections.remove(address)?.disconnect()
      "notify" -> connections[address]?.subscribe(service!!, characteristic!!)
      "unnotify" -> connections[address]?.unsubscribe(service!!, characteristic!!)
      "read" ->
          connections[address]?.read(service!!, characteristic!!)?.let {
            // A null read result emits no event.
            emit(value(address, characteristic.toString(), it))
          }
      "write",
      "writeNoResponse" -> {
        val bytes = hexBytes(command.optString("hex"))
        val withResponse = command.optString("op") == "write"
        // Without a connection the code is -1, which a write with response reports as ok false.
        val code = connections[address]?.write(service!!, characteristic!!, bytes, withResponse) ?: -1
        // Nur ein Schreiben mit Antwort kennt ein Ergebnis.
        if (withResponse)
            emit(
                JSONObject()
                    .put("kind", "written")
                    .put("address", address)
                    .put("characteristic", characteristic.toString())
                    .put("ok", code == BluetoothGatt.GATT_SUCCESS),
            )
      }
    }
  }

  /**
   * Two lower-case hex digits per byte: 0x06, 0x7a gives "067a".
   */
  private fun value(address: String, characteristic: String, bytes: ByteArray): JSONObject =
      JSONObject()
          .put("kind", "value")
          .put("address", address)
          .put("characteristic", characteristic)
          .put("hex", bytes.joinToString("") { "%02x".format(it) })

  /**
   * Calling start again while running does nothing. btInstall runs before the first event, which
   * reports the adapter state.
   */
  fun start() {
    if (running) return
    running = true
    RideCoreNative.btInstall()
    emit(JSONObject().put("kind", "adapter").put("state", adapterState()))
    thread =
        Thread(
                {
                  // Holt Befehle der Bibliothek in Stapeln ab, solange die Pumpe läuft.
                  while (running) {
                    var raw: String? = null
                    try {
                      // Any error from btTake counts as no batch, and the loop checks running
                      // again.
                      raw = RideCoreNative.btTake(500)
                    } catch (_: Throwable) {}
                    if (raw == null) continue
                    val batch =
                        try {
                          JSONArray(raw)
                        } catch (_: Throwable) {
                          null
                        }
                    if (batch == null) continue
                    for (i in 0 until batch.length()) handle(batch.getJSONObject(i))
                  }
                },
                "BleTransportPump")
            .apply { isDaemon = true; start() }
  }

  /**
   * After running is cleared, the poll loop exits once the current btTake returns. Queues and
   * their coroutines stay, so a later start reuses them.
   */
  fun stop() {
    running = false
    // A restart still waiting out its debounce would start a scan that nothing stops.
    scanRestart?.cancel()
    stopScanner()
    // Der erfundene Brustgurt verstummt mit der Pumpe.
    fakeStraps.values.forEach { it.cancel() }
    // Noch offene Verbindungen trennen.
    scope.launch { connections.values.toList().forEach { runCatching { it.disconnect() } } }
  }

  /** Startet die Suche verzögert und gedrosselt neu. */
  private fun scheduleScanner() {
    // Each new scan command cancels the pending restart, so a burst within 400 ms leads to a
    // single restart.
    scanRestart?.cancel()
    scanRestart =
        scope.launch {
          delay(400) // fasst kurz aufeinanderfolgende Suchbefehle zusammen.
          // Android erlaubt fünf Starts je 30 s; sonst warten, bis ein Platz frei ist.
          val now = android.os.SystemClock.elapsedRealtime()
          var wait = 0L
          synchronized(scanStarts) {
            // Starts older than 30 s drop out. If four or more remain, it waits until the oldest
            // is 30.1 s old: at now = 50000 with the oldest at 30000, wait = 30100 − 20000 = 10100
            // ms.
            while (scanStarts.isNotEmpty() && now - scanStarts.first() > 30_000) scanStarts.removeFirst()
            if (scanStarts.size >= 4) wait = 30_100 - (now - scanStarts.first())
          }
          if (wait > 0) {
            Log.i("ObmevanRide", "BleTransport: Suche erst in $wait ms (Android erlaubt 5 Starts je 30 s)")
            delay(wait)
          }
          // The lock keeps handle from changing the set while filters are built.
          synchronized(scanServices) { restartScanner() }
        }
  }

  /**
   * The callback is cleared before stopScan, and stopScan errors are swallowed, so a second call
   * does nothing.
   */
  private fun stopScanner() {
    val callback = scanCallback ?: return
    scanCallback = null
    runCatching { adapter()?.bluetoothLeScanner?.stopScan(callback) }
  }

  companion object {
    /**
     * Marks the unfiltered scan among the UUID strings in scanServices.
     */
    private const val ALL = "*"
    const val BATTERY = "0000180f-0000-1000-8000-00805f9b34fb"
    const val BATTERY_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb"
    const val FAKE_STRAP = "FA:CE:00:00:00:01"
    const val HEART_RATE = "0000180d-0000-1000-8000-00805f9b34fb"
    const val HR_MEASUREMENT = "00002a37-0000-1000-8000-00805f9b34fb"
  }
}
