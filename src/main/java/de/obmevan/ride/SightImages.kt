/*
 * Fetches images over HTTP as bitmaps and keeps the last 24 in an in-memory LRU cache keyed by
 * URL; cached only reads the cache, while load also fetches on a miss.
 */
package de.obmevan.ride

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.util.LruCache

import java.net.HttpURLConnection
import java.net.URL

internal object SightImages {
    private const val USER_AGENT = "TourApp/0.1 (Android; https://www.tourapp.example)"
    private val cache = LruCache<String, Bitmap>(24)

    fun cached(url: String): Bitmap? = cache.get(url)

    fun load(url: String): Bitmap? = cache.get(url) ?: runCatching {
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            setRequestProperty("User-Agent", USER_AGENT)
            connectTimeout = 15_000
            readTimeout = 20_000
        }
        // Failures and null decodes are not cached, so each later load for that URL tries the
        // network again.
        connection.inputStream.use(BitmapFactory::decodeStream)
    }.onFailure {
        Log.w("TourApp", "Bild nicht geladen: $url: $it")
    }.getOrNull()?.also { bitmap -> cache.put(url, bitmap) }
}
