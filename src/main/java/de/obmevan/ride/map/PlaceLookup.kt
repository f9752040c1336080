/*
 * Looks up places by free text and the country code of a coordinate, and posts each answer through
 * SwiftEvents.post under the caller's key as a string that starts with "=". A search first asks
 * the device geocoder and falls back to the Photon web service only when the geocoder finds
 * nothing, parsing its GeoJSON answer. On API 33 and later the geocoder's listener callback is
 * wrapped in a suspending continuation. Older versions run the deprecated blocking call on the IO
 * dispatcher. Search results are flattened into tab-separated fields, and the results are joined
 * by RS.
 */
package de.obmevan.ride.map

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.resume
import org.json.JSONObject

/**
 * Ortssuche und Reverse-Geocoding über den lokalen [Geocoder].
 *
 * Beide Operationen laufen asynchron; das Ergebnis geht per
 * [SwiftEvents] unter dem übergebenen Schlüssel zurück.
 */
object PlaceLookup {

    @JvmStatic
    fun start(
        context: Context,
        query: String,
        key: String,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val results = searchPlaces(context, query)
            // With two hits the body is "name\tdetail\tlat\tlon", then RS, then the second hit. An
            // empty list posts "=" alone, and a null result posts "=none".
            val body = results?.joinToString(RS, transform = ::formatResult) ?: "none"
            // The value -1 only marks a null result in the log line.
            val count = results?.size ?: -1
            Log.i(TAG, "Ortssuche \u201e$query\u201c: $count Treffer")
            SwiftEvents.post(key, "=$body")
        }
    }

    /**
     * Reverse-Geocoding: liefert nur den Ländercode der gefundenen
     * Adresse, bei Fehlern einen leeren Wert.
     */
    @JvmStatic
    fun country(
        context: Context,
        lat: Double,
        lon: Double,
        key: String,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val code =
                runCatching {
                    if (!Geocoder.isPresent()) {
                        null
                    } else {
                        val geocoder = Geocoder(context, Locale.GERMANY)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // On API 33+ the listener overload is used. Its callbacks resume this
                            // coroutine with the first address's country code, or with null on
                            // error.
                            suspendCancellableCoroutine<String?> { cont ->
                                geocoder.getFromLocation(
                                    lat,
                                    lon,
                                    1,
                                    object : Geocoder.GeocodeListener {
                                        override fun onGeocode(addresses: MutableList<Address>) {
                                            // The isActive check keeps the continuation from being
                                            // resumed after it was cancelled or already completed.
                                            if (cont.isActive) cont.resume(addresses.firstOrNull()?.countryCode)
                                        }

                                        override fun onError(errorMessage: String?) {
                                            if (cont.isActive) cont.resume(null)
                                        }
                                    },
                                )
                            }
                        } else {
                            // The pre-33 call blocks until the lookup ends, so it must not run on
                            // Main.
                            withContext(Dispatchers.IO) {
                                @Suppress("DEPRECATION")
                                geocoder.getFromLocation(lat, lon, 1)
                                    ?.firstOrNull()
                                    ?.countryCode
                            }
                        }
                    }
                }.getOrNull()
            SwiftEvents.post(key, "=${code ?: ""}")
        }
    }

    /**
     * A null detail becomes an empty field, so every result has exactly four fields.
     */
    private fun formatResult(place: PlaceResult): String =
        listOf(
            place.name,
            place.detail.orEmpty(),
            place.coord.lat.toString(),
            place.coord.lon.toString(),
        ).joinToString(FIELD_SEPARATOR) { it.sanitizeField() }

    /** Ortsnamen können Tabulatoren und Zeilenumbrüche enthalten. */
    private fun String.sanitizeField() = replace('\t', ' ').replace('\n', ' ')

    private const val TAG = "TourApp"
    private const val FIELD_SEPARATOR = "\t"
    /**
     * Results are separated by RS and fields by a tab. sanitizeField replaces tabs and newlines
     * inside names with spaces, so a name cannot shift the fields.
     */
    private const val RS = "\u001E"
}

/**
 * Ort suchen: zuerst der im Gerät eingebaute Geocoder, sonst der freie
 * Photon-Dienst (Komoot).
 *
 * Der Photon-Abruf läuft auf IO.
 */
suspend fun searchPlaces(context: Context, query: String): List<PlaceResult>? {
    val geocoderHits = searchGeocoder(context, query)
    if (!geocoderHits.isNullOrEmpty()) return geocoderHits
    // Returns null only when no geocoder exists and Photon failed. If the geocoder exists but
    // finds nothing and Photon fails, the empty list is returned. A successful but empty Photon
    // answer also gives an empty list.
    return searchPhoton(query) ?: geocoderHits
}

private suspend fun searchGeocoder(context: Context, query: String): List<PlaceResult>? {
    // Returning null rather than an empty list lets searchPlaces report that no geocoder exists at
    // all.
    if (!Geocoder.isPresent()) return null
    val geocoder = Geocoder(context, Locale.GERMANY)
    // Fehler bei der Abfrage führen zu einer leeren Trefferliste
    val addresses: List<Address> = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCancellableCoroutine<List<Address>> { continuation ->
                geocoder.getFromLocationName(
                    query,
                    6,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(results: MutableList<Address>) {
                            if (continuation.isActive) continuation.resume(results)
                        }

                        override fun onError(errorMessage: String?) {
                            Log.w("RouteApp", "Ortssuche: $errorMessage")
                            // Errors resume with an empty list, so the Photon fallback still runs.
                            if (continuation.isActive) continuation.resume(emptyList())
                        }
                    },
                )
            }
        } else {
            withContext(Dispatchers.IO) {
                @Suppress("DEPRECATION")
                geocoder.getFromLocationName(query, 6) ?: emptyList()
            }
        }
    } catch (e: Exception) {
        Log.w("RouteApp", "Ortssuche: $e")
        emptyList()
    }
    // take(6) caps the list on both API paths.
    return addresses.take(6).map { address ->
        val lines = (0..address.maxAddressLineIndex)
            .mapNotNull { index -> address.getAddressLine(index) }
        // maxAddressLineIndex is -1 when there are no lines, so the range is empty and full
        // becomes null.
        val full = lines.joinToString(", ").ifBlank { null }
        // The feature name is skipped when it is only the house number. For example, featureName
        // "12" with subThoroughfare "12" falls back to locality, then to the full address, then to
        // "Ort".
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
        // The query is URL-encoded, and the limit of 6 matches the geocoder's maximum.
        val url = URL(
            "https://photon.komoot.io/api/?limit=6&lang=de&q=" + URLEncoder.encode(query, "UTF-8"),
        )
        val connection = (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 8000
            readTimeout = 8000
            setRequestProperty("User-Agent", "RouteApp (Android; www.routeapp.example)")
        }
        // HttpURLConnection throws on an error status when inputStream is read, so HTTP failures
        // also end in the catch and yield null.
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        photonPlaces(body)
    } catch (e: Exception) {
        Log.w("RouteApp", "Ortssuche (Photon): $e")
        null
    }
}

/** The places of a Photon answer ([body] is its GeoJSON). */
internal fun photonPlaces(body: String): List<PlaceResult> {
        // A missing features array throws, and searchPhoton turns that into null.
        val features = JSONObject(body).getJSONArray("features")
        return buildList {
            for (i in 0 until features.length()) {
                val feature = features.getJSONObject(i)
                // A feature without geometry or properties throws here, and that makes the whole
                // answer null instead of skipping the feature.
                val coordinates = feature.getJSONObject("geometry")
                    .getJSONArray("coordinates")
                val properties = feature.getJSONObject("properties")
                fun prop(key: String): String? =
                    properties.optString(key, "").ifBlank { null }
                val street = prop("street")?.let { street ->
                    val number = prop("housenumber")
                    // A street "S" with housenumber "5" becomes "S 5".
                    if (number != null) "$street $number" else street
                }
                // A feature with no name, street or city is skipped.
                val name = prop("name") ?: street ?: prop("city") ?: continue
                // With name "X", postcode "1000", city "X" and country "C", the detail is "1000 X,
                // C". Without a postcode the city "X" equals the name and is filtered out, leaving
                // "C".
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
}
