/*
 * Shows a Bluetooth test screen that runs a TrainerLink either as a simulator or against real
 * devices once both Bluetooth permissions are granted. The permission loop flips `allowed`, which
 * restarts the second effect so that scanning and reconnecting saved devices start. A separate
 * loop polls the native ride core every 250 ms for a snapshot and plays queued sounds. The link's
 * state flows, the saved devices per role and the ClickLink results feed `PairingInputs.tiles` and
 * `pairingTiles`. Picking an offer goes through `PairingActions` and bumps `pickCount` to force a
 * redraw. The link is closed when the screen leaves composition.
 */
package de.obmevan.ride.ble

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import de.obmevan.ride.PairingTileView
import de.obmevan.ride.core.AppHost
import de.obmevan.ride.core.ProfilePrefs
import de.obmevan.ride.core.RideCoreNative
import de.obmevan.ride.core.RideSnapshot
import de.obmevan.ride.core.SoundEffects
import de.obmevan.ride.pairingTiles
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * Both permissions must be granted for `allowed` to become true; a single missing one keeps the
 * scan from starting.
 */
private val blePermissions = arrayOf(
    Manifest.permission.BLUETOOTH_SCAN,
    Manifest.permission.BLUETOOTH_CONNECT,
)

/**
 * BLE-Versuchsanzeige: Zustand, Scan, manuelles Verbinden und Koppel-Fliesen je Rolle.
 * `fake = true` startet stattdessen den Simulator.
 */
@Composable
fun BleSpikeScreen(
    fake: Boolean,
    latitude: Double,
    longitude: Double,
    sensorCadence: Int = 0,
    fakeFan: Boolean = false,
    /** Koppeln: dieses Gerät automatisch auswählen, sobald es angeboten wird. */
    initialPickName: String? = null,
) {
    val context = LocalContext.current
    // This is evaluated only on first composition; afterwards only the polling loop below updates
    // it, so a grant that arrives some other way is picked up only by that loop.
    var allowed by remember {
        mutableStateOf(blePermissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED })
    }
    // Remembering the link keeps one TrainerLink across recompositions, so its flows and
    // connections survive redraws until `onDispose` closes it.
    val link = remember { TrainerLink(context.applicationContext) }
    DisposableEffect(Unit) { onDispose { link.close() } }

    // Vorauswahl zum automatischen Koppeln.
    var pickName by remember { mutableStateOf(initialPickName) }
    // This has no value of its own; it only exists so that a pick changes state and recomposes the
    // tiles, which read saved devices from ProfilePrefs and not from state.
    var pickCount by remember { mutableStateOf(0) }

    // This runs once when the screen enters composition. Fake mode skips the permission check
    // entirely, and the simulated fan starts only when `fakeFan` is set.
    LaunchedEffect(Unit) {
        if (fake) {
            link.startFake(latitude, longitude, sensorCadence = sensorCadence)
            if (fakeFan) link.startFakeFan()
        } else if (!allowed) {
            // Berechtigung anfragen und warten, bis sie erteilt ist.
            AppHost.askPermission(context, "bluetooth", false)
            // This checks every 500 ms until both permissions are granted. If they never are, the
            // loop runs until the effect is cancelled with the screen.
            while (!allowed) {
                delay(500)
                allowed = blePermissions.all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }
            }
        }
    }
    // This is keyed on `allowed`, so the first run with `allowed` false does nothing and the
    // effect runs again once the loop above sets it true.
    LaunchedEffect(allowed) {
        if (allowed && !fake) {
            // Der gemeinsame ClickLink sucht die Lenker-Controller für die Kachel „controls“.
            AppHost.clickLink(context)
            link.startScan()
            // Gemerkte Geräte je Rolle automatisch verbinden.
            link.connectSaved(
                ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.HEART_RATE),
                ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.CADENCE),
                ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.FAN),
                ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.TRAINER),
                latitude,
                longitude,
            )
        }
    }

    // Fahrtwerte alle 250 ms aus dem Kern holen.
    var snapshot by remember { mutableStateOf<RideSnapshot?>(null) }
    // The loop lives as long as the screen. A null snapshot hides the ride line and the shift
    // buttons, and sound playback is tied to the same 250 ms rhythm.
    LaunchedEffect(Unit) {
        while (true) {
            snapshot = RideCoreNative.snapshotOrNull()
            SoundEffects.shared(context).playQueued()
            delay(250)
        }
    }

    // Each collected flow recomposes the screen whenever TrainerLink emits a new value.
    val state by link.state.collectAsState()
    val found by link.found.collectAsState()
    val last by link.last.collectAsState()
    val log by link.log.collectAsState()
    val strap by link.strapState.collectAsState()
    val cadence by link.cadenceState.collectAsState()
    val fan by link.fanState.collectAsState()
    val fanPct by link.fanPercent.collectAsState()
    val conn by link.connections.collectAsState()
    val click = AppHost.clickLink
    // Without a ClickLink in AppHost, empty flows are collected instead, so `zFound` is an empty
    // list and `zPhases` is an empty map.
    val zFound by (click?.found ?: MutableStateFlow(emptyList<FoundClick>())).collectAsState()
    val zPhases by (click?.phases ?: MutableStateFlow(emptyMap<String, String>())).collectAsState()

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = "BLE-Versuch (Phase 0)", fontSize = 22.sp)
        Text(text = "Zustand: $state")
        Text(text = "Pulsgurt: $strap")
        Text(text = "Trittfrequenzsensor: $cadence")
        Text(text = "Lüfter: $fan · ${fanPct?.let { "$it %" } ?: "–"}")
        if (!fake && !allowed) {
            Text(text = "Bluetooth-Berechtigung fehlt („Geräte in der Nähe“).")
        }
        // Fahrtwerte + Gangwechsel.
        snapshot?.let { s ->
            Text("Fahrt: %.2f km · %.1f km/h · %.0f W · %.0f/min · Gang %d/%d · %.1f %% · Puls %s".format(
                Locale.GERMANY,
                s.distance / 1000.0,
                s.speed * 3.6,
                s.power3s,
                s.cadence,
                s.gearIndex + 1,
                s.gearCount,
                s.grade * 100.0,
                s.heartRate?.toString() ?: "–",
            ))
            // The line above formats with the German locale. For example, 12345 m becomes "12,35
            // km", 8 m/s times 3.6 becomes "28,8 km/h", gearIndex 0 of 11 shows as "Gang 1/11",
            // and grade 0.035 shows as "3,5 %". The buttons shift down with false and up with
            // true.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = { RideCoreNative.shift(false) }) { Text("-") }
                Button(onClick = { RideCoreNative.shift(true) }) { Text("+") }
            }
        }

        // Zähler lesen, damit nach jedem Koppeln neu gezeichnet wird.
        pickCount

        // Koppel-Fliesen je Rolle.
        val tilesInputs = PairingInputs.tiles(
            conn,
            mapOf(
                "power" to ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.TRAINER),
                "heartRate" to ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.HEART_RATE),
                "cadence" to ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.CADENCE),
                "fan" to ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.FAN),
            ),
            found,
            ProfilePrefs.useZwiftClick(context) && ProfilePrefs.savedClicks(context).isNotEmpty(),
            false, zFound, ProfilePrefs.savedClicks(context).map { it.first }.toSet(), ClickLink.connection(zPhases.values),
        )
        // Power is passed only while the "power" connection is "ready", and cadence only when
        // power or cadence is ready. Heart rate is always taken straight from the snapshot.
        val tiles = pairingTiles(
            tilesInputs,
            snapshot?.takeIf { conn["power"] == "ready" }?.power3s,
            snapshot?.takeIf { conn["power"] == "ready" || conn["cadence"] == "ready" }?.cadence,
            snapshot?.heartRate,
        )
        // Fliesen-Zusammenfassung ins Log, sobald sich die Kurzform ändert.
        val tileText = tiles.joinToString(" · ") { tile ->
            tile.kind + " " + tile.statusText + (tile.value?.let { " $it" } ?: "") +
                (if (tile.offer.isNotEmpty()) " (${tile.offerHeading} ${tile.offer.joinToString { it.name }})" else "")
        }
        // The key leaves out the live value and the offer heading, so changing watts or pulse do
        // not re-log. Only status or offer changes trigger the log line, which still prints the
        // full `tileText`.
        val tileKey = tiles.joinToString(" · ") { tile ->
            tile.kind + " " + tile.statusText +
                (if (tile.offer.isNotEmpty()) " (${tile.offer.joinToString { it.name }})" else "")
        }
        LaunchedEffect(tileKey) {
            Log.i("ObmevanRide", "Koppeln: $tileText")
        }
        // In fake mode nothing is paired, but the counter still increments, so the tiles redraw.
        fun pick(kind: String, id: String) {
            if (!fake) PairingActions.pick(context, link, kind, id, latitude, longitude)
            pickCount += 1
        }
        // Vorauswahl: angebotenes Gerät mit passendem Namen koppeln.
        LaunchedEffect(pickName, found, zFound) {
            // This re-runs when the preselected name, the found devices or the ClickLink results
            // change. Without a name it returns at once.
            val name = pickName ?: return@LaunchedEffect
            // The first tile offer whose name matches exactly is picked. The name is then cleared
            // so the automatic pick happens once. The tiles come from the composition that
            // launched this run.
            tiles.forEach { t -> t.offer.firstOrNull { it.name == name }?.let { pick(t.kind, it.id); pickName = null; return@LaunchedEffect } }
        }
        // Tiles are laid out three per row, and short rows are padded with spacers to keep equal
        // widths. For example, four tiles give a full row and then one tile plus two spacers.
        tiles.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { tile -> PairingTileView(tile, Modifier.weight(1f)) { offer -> pick(tile.kind, offer.id) } }
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        Text(text = "Letzte Meldung: $last")

        if (!fake) {
            // Nur Pulsgurte, Trittfrequenzsensoren, Lüfter und Trainer-Dienste zeigen.
            val relevant = found.filter {
                // Straps, cadence sensors and fans are always listed. FTMS or cycling-power
                // trainers are listed only while the state text does not contain "verbunden".
                it.isStrap || it.isCadenceSensor ||
                    it.services.contains(BleUuids.HEADWIND_ID) ||
                    (!state.contains("verbunden") && (it.services.contains(BleUuids.FTMS) || it.services.contains(BleUuids.CYCLING_POWER)))
            }
            // At most eight matching devices are listed, in the order the link reports them.
            val shown = relevant.take(8)
            if (shown.isNotEmpty()) {
                Text("Gefunden (antippen = verbinden):")
            }
            shown.forEach { device ->
                val label = when {
                    // The order of checks decides the label. A device that is both strap and
                    // cadence sensor counts as a strap, and the role mapping below uses the same
                    // order so the label and the saved role agree.
                    device.isStrap -> "Pulsgurt"
                    device.isCadenceSensor -> "Trittfrequenzsensor"
                    device.services.contains(BleUuids.HEADWIND_ID) -> "Lüfter"
                    else -> "Trainer"
                }
                // Service ids are shown as four-digit uppercase hex, so 0x2A prints as "002A".
                val services = device.services.joinToString(", ") { "%04X".format(it) }
                Text(
                    text = "$label: ${device.name} · ${device.rssi} dBm · $services",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Antippen = verbinden + merken.
                            val role = when {
                                device.isStrap -> ProfilePrefs.SavedDevice.HEART_RATE
                                device.isCadenceSensor -> ProfilePrefs.SavedDevice.CADENCE
                                device.services.contains(BleUuids.HEADWIND_ID) -> ProfilePrefs.SavedDevice.FAN
                                else -> ProfilePrefs.SavedDevice.TRAINER
                            }
                            // The address is stored for the role before connecting, so
                            // `connectSaved` on the next start reconnects it automatically.
                            ProfilePrefs.setSavedDevice(context, role, device.address)
                            // Each role has its own connect call; only the trainer connection
                            // receives the coordinates.
                            when (role) {
                                ProfilePrefs.SavedDevice.HEART_RATE -> link.connectStrap(device)
                                ProfilePrefs.SavedDevice.CADENCE -> link.connectCadence(device)
                                ProfilePrefs.SavedDevice.FAN -> link.connectFan(device)
                                ProfilePrefs.SavedDevice.TRAINER -> link.connect(device, latitude, longitude)
                            }
                        }
                        .padding(vertical = 6.dp),
                )
            }
        }

        Text(text = "Protokoll:")
        LazyColumn {
            // Every log line from the link is rendered in small type beneath the device list.
            items(log) { line -> Text(text = line, fontSize = 12.sp) }
        }
    }
}
