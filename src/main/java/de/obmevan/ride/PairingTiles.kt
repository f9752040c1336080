/*
 * Bridges the pairing screen to the native core and draws its tiles. pairingTiles serialises each
 * device class's inputs, plus optional live power, cadence and heart-rate readings, into one JSON
 * object. It hands that object to RideCoreNative.pairingTiles and maps the returned array into
 * PairingTileUi values. PairingTileView renders one such value, choosing title, glyph and status
 * colour from its kind and state strings through the three private lookup functions. Taps on an
 * offered device leave through onFound, and the composable keeps no state of its own.
 */
package de.obmevan.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Air
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.obmevan.ride.core.RideCoreNative
import de.obmevan.ride.design.ComicIcon
import de.obmevan.ride.design.ComicTokens
import de.obmevan.ride.design.comicFont
import de.obmevan.ride.design.comicPanel

import org.json.JSONArray
import org.json.JSONObject

/// Evaluate the pairing-tiles reducer in the native core: the inputs cross as a JSON
/// string, the returned JSON array is parsed into the render-ready [PairingTileUi] model.
/// A failing call or an unparsable result yields no tiles.
fun pairingTiles(
    tiles: List<PairingTileInput>,
    powerWatts: Double? = null,
    cadenceRpm: Double? = null,
    heartRateBpm: Int? = null,
): List<PairingTileUi> {
    // Optional fields are written only when non-null, so the core sees an absent key rather than a
    // JSON null. For example, a tile with no connection and powerWatts = 250.0 gives a tile object
    // without "connection" and a top-level "power": 250.0.
    val input = JSONObject().apply {
        put("tiles", JSONArray(tiles.map { tile ->
            JSONObject().apply {
                put("kind", tile.kind); put("saved", tile.saved); put("mock", tile.mock)
                tile.connection?.let { put("connection", it) }
                tile.lost?.let { put("lost", it) }
                // Outgoing devices go under "found" with id, name and saved, while the result
                // brings offered devices back under "offer" and only their id and name are read.
                put("found", JSONArray(tile.found.map { f ->
                    JSONObject().apply {
                        put("id", f.id); put("name", f.name); put("saved", f.saved)
                    }
                }))
            }
        }))
        powerWatts?.let { put("power", it) }
        cadenceRpm?.let { put("cadence", it) }
        heartRateBpm?.let { put("heartRate", it) }
    }
    // Only the native call and the top-level parse are guarded, and a null return from the core is
    // treated as an empty array.
    val arr = runCatching {
        JSONArray(RideCoreNative.pairingTiles(input.toString()) ?: "[]")
    }.getOrElse { JSONArray() }
    val result = ArrayList<PairingTileUi>(arr.length())
    // Per-element reads are outside the guard, so an element lacking kind, state or statusText, or
    // an offer entry lacking id or name, throws a JSONException out of this function.
    for (i in 0 until arr.length()) {
        val o = arr.getJSONObject(i)
        val found = ArrayList<PairingFound>()
        // When the offer array is absent, the tile's offer list stays empty.
        o.optJSONArray("offer")?.let { offer ->
            for (j in 0 until offer.length()) {
                val f = offer.getJSONObject(j)
                found += PairingFound(f.getString("id"), f.getString("name"))
            }
        }
        // The has/isNull checks turn an explicit JSON null into Kotlin null instead of letting
        // optString return it as text, and absent booleans read as false.
        result += PairingTileUi(
            kind = o.getString("kind"),
            state = o.getString("state"),
            statusText = o.getString("statusText"),
            value = if (o.has("value") && !o.isNull("value")) o.optString("value") else null,
            fromTrainer = o.optBoolean("fromTrainer"),
            offersOthers = o.optBoolean("offersOthers"),
            offerHeading = if (o.has("offerHeading") && !o.isNull("offerHeading")) o.optString("offerHeading") else null,
            offer = found,
            moreText = if (o.has("moreText") && !o.isNull("moreText")) o.optString("moreText") else null,
        )
    }
    return result
}

/// Title per device class; every other class is the fan.
private fun pairingTitle(kind: String): String = when (kind) {
    "power" -> "Trainer"
    "heartRate" -> "Puls"
    "cadence" -> "Trittfrequenz"
    "controls" -> "Steuerung"
    else -> "Lüfter"
}

/// Device-class glyph; every other class is the fan.
private fun pairingIcon(kind: String): ImageVector = when (kind) {
    "power" -> Icons.Filled.Bolt
    "heartRate" -> Icons.Filled.Favorite
    "cadence" -> Icons.Filled.Sync
    "controls" -> Icons.Filled.SportsEsports
    else -> Icons.Filled.Air
}

/// The status-dot colour per connection state.
private fun stateColor(state: String): Color = when (state) {
    "connected" -> Color(0xFF34C759)
    "connecting" -> Color(0xFFFF9500)
    "problem" -> Color(0xFFFF3B30)
    else -> Color.Gray
}

/// Kachel einer Geräteklasse: Comic-Panel mit Device-Glyph, Titel, Wert-Zeile,
/// Hinweis-Zeile, farbigem Statuspunkt + Status-Text und, falls geliefert, einem
/// Block mit gefundenen fremden Geräten unter `offerHeading`. [onFound] nimmt ein
/// angetipptes gefundenes Gerät mit.
@Composable
fun PairingTileView(ui: PairingTileUi, modifier: Modifier, onFound: (PairingFound) -> Unit) = Column(
    modifier.comicPanel().padding(12.dp),
    Arrangement.spacedBy(6.dp),
    Alignment.CenterHorizontally,
) {
    ComicIcon(pairingIcon(ui.kind), 56.dp)
    Text(pairingTitle(ui.kind), fontSize = 18.sp, fontFamily = comicFont, maxLines = 1)
    // Fett-Zeile: Wert; solange keiner geliefert wird, hält ein Leerzeichen die Höhe.
    Text(
        ui.value ?: " ",
        fontSize = 24.sp,
        fontWeight = FontWeight.ExtraBold,
        color = ComicTokens.Colors.green,
        maxLines = 1,
    )
    // fromTrainer takes precedence: a cadence tile with fromTrainer = true shows "vom Trainer",
    // not "Optional". Power, heartRate and controls tiles otherwise show the tap-to-search hint.
    Text(
        if (ui.fromTrainer) "vom Trainer" else if (ui.kind == "fan" || ui.kind == "cadence") "Optional" else "Antippen zum Suchen",
        fontSize = 12.sp,
        maxLines = 1,
    )
    // The status row draws a 10 dp dot filled by stateColor and ringed in black, followed by the
    // core's statusText, so any unrecognised state shows a gray dot.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier
                .size(10.dp)
                .background(stateColor(ui.state), CircleShape)
                .border(1.5.dp, Color.Black, CircleShape),
        )
        Spacer(Modifier.width(5.dp))
        Text(
            ui.statusText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }
    // The whole block, including offer entries and moreText, appears only when offerHeading is
    // non-null, so a non-empty offer without a heading is not drawn.
    ui.offerHeading?.let { heading ->
        Text(heading, fontSize = 11.sp, fontWeight = FontWeight.Normal, color = Color.DarkGray)
        // Because clickable comes before padding, the padded area of each green panel is tappable,
        // and a tap reports that exact PairingFound.
        ui.offer.forEach { other ->
            Text(
                "+ ${other.name}",
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .comicPanel(ComicTokens.Colors.green)
                    .clickable { onFound(other) }
                    .padding(horizontal = 8.dp, vertical = 5.dp),
            )
        }
        // moreText closes the block and is left out when it is null.
        ui.moreText?.let { Text(it, fontSize = 11.sp, fontWeight = FontWeight.Normal) }
    }
}
