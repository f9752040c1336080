package de.obmevan.ride.ble

import android.content.Context
import android.util.Log

import de.obmevan.ride.core.AppHost
import de.obmevan.ride.core.ProfilePrefs
import de.obmevan.ride.core.RideCoreNative

import org.json.JSONArray
import org.json.JSONObject

/**
 * Koppel-Aktion je Pairing-Art: merkt das gewählte Gerät im Profil und verbindet es gezielt.
 */
object PairingActions {

    /** JSON-Liste `[{"address": …, "kind": …}]` aus dem Kern als Paare (Adresse, Art);
     *  null bei null-Eingabe oder nicht lesbarem JSON. */
    fun clicksFrom(json: String?): List<Pair<String, Int>>? = runCatching {
        // A null input returns null from clicksFrom itself. A missing key or a wrong type throws
        // inside runCatching and also yields null.
        val arr = JSONArray(json ?: return null)
        (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            Pair(o.getString("address"), o.getInt("kind"))
        }
    }.getOrNull()

    /** Paare (Adresse, Art) als JSON-Liste für den Kern. */
    fun clicksJson(clicks: List<Pair<String, Int>>): String =
        JSONArray(clicks.map { JSONObject().put("address", it.first).put("kind", it.second) }).toString()

    /**
     * Koppelt das in der Liste gewählte Gerät [address] der Art [kind]: merkt es im Profil
     * und verbindet es gezielt. false, wenn Art, Verbindung oder Gerät fehlen oder der Kern
     * die Auswahl nicht liefert.
     */
    fun pick(
        context: Context,
        link: TrainerLink?,
        kind: String,
        address: String,
        latitude: Double,
        longitude: Double,
    ): Boolean {
        if (kind == "controls") {
            val clickLink = AppHost.clickLink ?: return false
            val match = clickLink.found.value.firstOrNull { it.address == address }
                ?: return false
            val pack = ProfilePrefs.savedClicks(context)
            // The core gets the saved pairs plus the chosen address and kind. Its answer becomes
            // the new saved list, and an unreadable answer aborts before anything is stored.
            val pairList = clicksFrom(RideCoreNative.clickPick(clicksJson(pack), address, match.kind))
                ?: return false
            // Das erste Koppeln einer Steuerung schaltet sie ein.
            if (!ProfilePrefs.useZwiftClick(context)) ProfilePrefs.setUseZwiftClick(context, true)
            // Writes the profile only when the core's list differs from the stored one.
            if (pairList != pack) ProfilePrefs.setSavedClicks(context, pairList)
            // Nur die gemerkten Adressen bleiben verbunden.
            clickLink.keepOnly(pairList.map { it.first }.toSet())
            // The pairing state for this kind is reset before the connection starts.
            RideCoreNative.pairingReset(kind)
            clickLink.connect(match.address, match.kind, match.name)
            Log.i("VeloCoach", "Koppeln: Steuerung ${match.name} gemerkt (${pairList.size} Hälften)")
        } else {
            // Unknown kinds stop here before anything is saved.
            val role = role(kind) ?: return false
            link ?: return false
            val match = link.found.value.firstOrNull { it.address == address } ?: return false
            // The address is stored before connecting, so it stays remembered even if the
            // connection later fails.
            ProfilePrefs.setSavedDevice(context, role, match.address)
            RideCoreNative.pairingReset(kind)
            when (role) {
                ProfilePrefs.SavedDevice.TRAINER -> link.connect(match, latitude, longitude)
                ProfilePrefs.SavedDevice.HEART_RATE -> link.connectStrap(match)
                ProfilePrefs.SavedDevice.CADENCE -> link.connectCadence(match)
                ProfilePrefs.SavedDevice.FAN -> link.connectFan(match)
            }
            Log.i("VeloCoach", "Koppeln: $kind ${match.name} gemerkt und verbinde")
        }
        // True only after the device was stored and its connection started.
        return true
    }

    /** Pairing-Art → gespeicherte Geräterolle; null für `controls` und unbekannte Arten. */
    fun role(kind: String): ProfilePrefs.SavedDevice? = when (kind) {
        "power" -> ProfilePrefs.SavedDevice.TRAINER
        "heartRate" -> ProfilePrefs.SavedDevice.HEART_RATE
        "cadence" -> ProfilePrefs.SavedDevice.CADENCE
        "fan" -> ProfilePrefs.SavedDevice.FAN
        else -> null
    }
}
