package de.obmevan.ride

import android.content.Context

import de.obmevan.ride.core.RideCoreNative

/** Loads the image of a sight card. */
suspend fun loadSightCardImage(url: String) = SightImages.load(url)

/** Loads the larger preview image of a sight. */
suspend fun loadSightPreviewImage(url: String) = SightImages.load(url)

/** Renders the sights preview of a route section, working in the cache directory. */
internal suspend fun sightPreviewSection(
    kind: String,
    id: String,
    gpx: ByteArray,
    context: Context,
    reversed: Boolean,
) = RideCoreNative.sightsPreview(
    kind,
    id,
    gpx,
    context.cacheDir.path,
    true,
    true,
    true,
    true,
    reversed,
)
