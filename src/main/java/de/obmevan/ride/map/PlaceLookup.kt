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
import java.util.Locale
import kotlin.coroutines.resume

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
            // Null results mean the search failed and post "none". An empty list posts just "=",
            // which means no hits. Records are split by RS and fields by tabs.
            val body = results?.joinToString(RS, transform = ::formatResult) ?: "none"
            // A count of -1 marks a failed search in the log.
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
                            suspendCancellableCoroutine<String?> { cont ->
                                geocoder.getFromLocation(
                                    lat,
                                    lon,
                                    1,
                                    object : Geocoder.GeocodeListener {
                                        override fun onGeocode(addresses: MutableList<Address>) {
                                            // The listener can fire after the coroutine was
                                            // cancelled, and resuming a finished continuation
                                            // throws, so each callback checks isActive first.
                                            if (cont.isActive) cont.resume(addresses.firstOrNull()?.countryCode)
                                        }

                                        override fun onError(errorMessage: String?) {
                                            if (cont.isActive) cont.resume(null)
                                        }
                                    },
                                )
                            }
                        } else {
                            // The blocking call before API 33 must leave the main thread, which
                            // this coroutine runs on.
                            withContext(Dispatchers.IO) {
                                @Suppress("DEPRECATION")
                                geocoder.getFromLocation(lat, lon, 1)
                                    ?.firstOrNull()
                                    ?.countryCode
                            }
                        }
                    }
                }.getOrNull()
            // No geocoder, an error, an exception or no address all post "=" with an empty code.
            SwiftEvents.post(key, "=${code ?: ""}")
        }
    }

    /**
     * Each record is name, detail, lat, lon, e.g. "Berlin\t\t52.52\t13.405" when detail is null.
     */
    private fun formatResult(r: PlaceResult): String =
        listOf(
            r.name,
            r.detail.orEmpty(),
            r.coord.lat.toString(),
            r.coord.lon.toString(),
        ).joinToString(FIELD_SEPARATOR) { it.sanitizeField() }

    /** Ortsnamen können Tabulatoren und Zeilenumbrüche enthalten. */
    private fun String.sanitizeField() = replace('\t', ' ').replace('\n', ' ')

    private const val TAG = "TourApp"
    private const val FIELD_SEPARATOR = "\t"
    private const val RS = "\u001E"
}
