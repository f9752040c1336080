package de.obmevan.ride.ble

import de.obmevan.ride.PairingFound
import de.obmevan.ride.PairingTileInput

/**
 * Eingaben der Pairing-Kacheln aus dem BLE-Zustand. Die Findlisten der Sensoren
 * liefert [PairingFoundSort].
 */
object PairingInputs {

    /**
     * This order decides the order of the tiles.
     */
    val kinds: List<String> = listOf("power", "cadence", "heartRate", "controls", "fan")

    /**
     * Je Art in [kinds] eine Kachel-Eingabe. `controls` zeigt die gefundenen Klick-Geräte
     * (je Adresse einmal), als gemerkt gilt, was in [savedClicks] steht. Bei [mock] gelten
     * `power` und `heartRate` als gemerkt.
     */
    fun tiles(
        connections: Map<String, String?>,
        saved: Map<String, String?>,
        found: List<FoundDevice>,
        clicksSaved: Boolean,
        mock: Boolean = false,
        clicks: List<FoundClick> = emptyList(),
        savedClicks: Set<String> = emptySet(),
        clickConnection: String? = null,
    ): List<PairingTileInput> = kinds.map { kind ->
        if (kind == "controls") {
            // The first scan entry per address wins, as in PairingFoundSort.
            val foundClicks = clicks
                .distinctBy { it.address }
                .map { click ->
                    PairingFound(
                        id = click.address,
                        name = click.name,
                        saved = click.address in savedClicks,
                    )
                }
            // Without saved clicks the connection status is hidden, even if clickConnection is
            // set.
            PairingTileInput(
                kind = kind,
                saved = clicksSaved,
                connection = if (clicksSaved) clickConnection else null,
                found = foundClicks,
            )
        } else {
            // A missing key and a null value both count as not saved.
            val savedAddress = saved[kind]
            PairingTileInput(
                kind = kind,
                saved = savedAddress != null || mock && (kind == "power" || kind == "heartRate"),
                connection = connections[kind],
                mock = mock,
                found = PairingFoundSort.forKind(kind, found, savedAddress, mock),
            )
        }
    }
}
