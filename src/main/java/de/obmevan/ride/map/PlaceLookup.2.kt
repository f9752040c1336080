package de.obmevan.ride.map

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Ort suchen: zuerst der im Gerät eingebaute Geocoder, sonst der freie
 * Photon-Dienst (Komoot).
 *
 * Der Photon-Abruf läuft auf IO.
 */
suspend fun searchPlaces(context: Context, query: String): List<PlaceResult>? {
    val geocoderHits = searchGeocoder(context, query)
    if (!geocoderHits.isNullOrEmpty()) return geocoderHits
    // If Photon fails it returns null, so the Geocoder result is kept: null when no Geocoder
    // exists, empty when it found nothing.
    return searchPhoton(query) ?: geocoderHits
}

private suspend fun searchGeocoder(context: Context, query: String): List<PlaceResult>? {
    if (!Geocoder.isPresent()) return null
    val geocoder = Geocoder(context, Locale.GERMANY)
    // Fehler bei der Abfrage führen zu einer leeren Trefferliste
    val addresses: List<Address> = try {
        // From API 33 the lookup reports through a listener instead of blocking.
        if (Build.VERSION.SDK_INT >= 33) {
            suspendCancellableCoroutine<List<Address>> { continuation ->
                geocoder.getFromLocationName(
                    query,
                    6,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(results: MutableList<Address>) {
                            // Resume only while still waiting, so a callback after cancellation is
                            // dropped.
                            if (continuation.isActive) continuation.resume(results)
                        }

                        override fun onError(errorMessage: String?) {
                            Log.w("RouteApp", "Ortssuche: $errorMessage")
                            if (continuation.isActive) continuation.resume(emptyList())
                        }
                    },
                )
            }
        } else {
            // The older call blocks the thread, so it runs on IO.
            withContext(Dispatchers.IO) {
                @Suppress("DEPRECATION")
                geocoder.getFromLocationName(query, 6) ?: emptyList()
            }
        }
    } catch (e: Exception) {
        Log.w("RouteApp", "Ortssuche: $e")
        emptyList()
    }
    // At most six results are kept, whatever the Geocoder returns.
    return addresses.take(6).map { address ->
        val lines = (0..address.maxAddressLineIndex)
            .mapNotNull { index -> address.getAddressLine(index) }
        val full = lines.joinToString(", ").ifBlank { null }
        // featureName is skipped when it is just the house number, e.g. "12" with subThoroughfare
        // "12"; locality is used instead.
        val name = address.featureName?.takeIf {
            it.isNotBlank() && it != address.subThoroughfare
        } ?: address.locality ?: full ?: "Ort"
        PlaceResult(
            name = name,
            detail = full?.takeIf { it != name },
            coord = Coord(address.latitude, address.longitude),
        )
    }
}

private suspend fun searchPhoton(query: String): List<PlaceResult>? = withContext(Dispatchers.IO) {
    try {
        val url = URL(
            "https://photon.komoot.io/api/?limit=6&lang=de&q=" + URLEncoder.encode(query, "UTF-8"),
        )
        val connection = (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 8000
            readTimeout = 8000
            setRequestProperty("User-Agent", "RouteApp (Android; www.routeapp.example)")
        }
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        // A missing features array throws and ends up as null below.
        val features = JSONObject(body).getJSONArray("features")
        buildList {
            for (i in 0 until features.length()) {
                val feature = features.getJSONObject(i)
                val coordinates = feature.getJSONObject("geometry")
                    .getJSONArray("coordinates")
                val properties = feature.getJSONObject("properties")
                fun prop(key: String): String? =
                    properties.optString(key, "").ifBlank { null }
                val street = prop("street")?.let { street ->
                    val number = prop("housenumber")
                    if (number != null) "$street $number" else street
                }
                // Features without name, street or city are skipped.
                val name = prop("name") ?: street ?: prop("city") ?: continue
                // Example: name "Marienplatz", postcode "80331", city "München", country
                // "Deutschland" gives "80331 München, Deutschland"; parts equal to name are
                // dropped.
                val place = listOfNotNull(
                    street?.takeIf { it != name },
                    prop("postcode")?.let { postcode -> prop("city")?.let { "$postcode $it" } }
                        ?: prop("city"),
                    prop("country"),
                ).filter { it != name }.joinToString(", ").ifBlank { null }
                add(
                    PlaceResult(
                        name = name,
                        detail = place,
                        coord = Coord(coordinates.getDouble(1), coordinates.getDouble(0)),
                    ),
                )
            }
        }
    } catch (e: Exception) {
        // Any failure returns null, so the caller keeps the Geocoder result.
        Log.w("RouteApp", "Ortssuche (Photon): $e")
        null
    }
}
