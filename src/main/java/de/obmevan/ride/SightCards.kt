/*
 * Shows sights as cards, map pins and a scrollable preview row, and fetches the preview data for a
 * track from the native core. Images come from SightImages. Each composable first takes the cached
 * bitmap and only loads on the IO dispatcher, inside a LaunchedEffect keyed by the URL, when
 * nothing is cached. Sight data stays as JSONObject read through opt accessors, where an empty
 * string or the text "null" counts as absent. The preview section keeps the parsed answer in state
 * keyed by kind, id and direction and shows a searching line until the answer arrives. It then
 * orders tiles by the ids in "previews", while pins get their glyph from sightIcon, which builds
 * each vector once and keeps it in a file-level field.
 */
package de.obmevan.ride

import android.content.Context
import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Place
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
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

/**
 * Six accent colours, picked by index modulo the list size so any non-negative index lands on one
 * of them; adding a colour changes the colour of every index above five.
 */
val sightPalette = listOf(
    Color(0f, 0.62f, 0.85f),
    Color(0.91f, 0.12f, 0.55f),
    Color(0.85f, 0.62f, 0f),
    Color(0f, 0.6f, 0.53f),
    Color(0.4f, 0.27f, 0.75f),
    Color(0.55f, 0.35f, 0.2f),
)

/** Card for a single sight: optional photo with attribution, then title, subtitle and location. */
@Composable
fun SightCard(sight: JSONObject) {
    // optInt yields 0 when colorIndex is missing or not numeric, giving the first colour; an index
    // of 7 gives 7 % 6 = 1, the second colour.
    val accent = sightPalette[sight.optInt("colorIndex") % sightPalette.size]
    // optString returns an empty string for a missing key and the text "null" for a JSON null, so
    // both checks are needed; the photo block and the attribution placement further down both
    // branch on this value.
    val imageUrl = sight.optString("imageURL").takeIf { it.isNotEmpty() && it != "null" }
    // One shape feeds both clip and border, so the 3 dp accent outline follows the same 10 dp
    // corners as the clipped background.
    val shape = RoundedCornerShape(10.dp)
    // clip comes before background so the grey fill is cut to the rounded corners, and the border
    // is drawn last, over the clipped edge.
    Column(
        Modifier
            .width(190.dp)
            .clip(shape)
            .background(Color(0xFFF2F2F7))
            .border(3.dp, accent, shape),
    ) {
        // Only cards with an image address get the photo area; without one the card starts
        // directly with the text column.
        if (imageUrl != null) {
            // Remembered per URL and seeded from the cache, so an already loaded picture shows on
            // the first frame and survives recomposition; a different URL starts over.
            val image = remember(imageUrl) { mutableStateOf(SightImages.cached(imageUrl)) }
            // Separates a finished but empty load from one still running, which picks the
            // placeholder text below.
            val failed = remember(imageUrl) { mutableStateOf(false) }
            // Restarts whenever the URL changes and is cancelled when the card leaves composition.
            LaunchedEffect(imageUrl) {
                // Skips loading when the cache already supplied a bitmap, so failed stays false in
                // that case.
                if (image.value == null) {
                    // The load runs on the IO dispatcher; the two assignments after it run once
                    // withContext has returned to the effect's context.
                    val loaded = withContext(Dispatchers.IO) { loadSightCardImage(imageUrl) }
                    image.value = loaded
                    // A null result marks the load as failed, switching the placeholder from "…"
                    // to "Kein Bild"; nothing retries until the URL changes.
                    failed.value = loaded == null
                }
            }
            // A fixed 190 by 120 dp frame keeps the card height the same while loading, after a
            // failure and with a photo; the translucent grey shows until a bitmap arrives.
            Box(
                Modifier.width(190.dp).height(120.dp).background(Color(0x26808080)),
            ) {
                // Read once into a local so the null check and asImageBitmap see the same value.
                val bmp = image.value
                if (bmp != null) {
                    // Crop fills the whole frame and cuts the overflow instead of letterboxing, so
                    // every photo keeps the 190 by 120 size.
                    Image(
                        bitmap = bmp.asImageBitmap(),
                        contentDescription = sight.optString("title"),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // A centred placeholder for the loading and failed states, drawn inside the
                    // same fixed frame.
                    Text(
                        if (failed.value) "Kein Bild" else "…",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.Gray,
                        fontSize = 11.sp,
                    )
                }
                // Declared after the image, so the Box stacks it on top; the semi-transparent
                // black strip keeps the white 8 sp credit readable over any photo, and a single
                // ellipsized line keeps long credits from spreading.
                Text(
                    sight.optString("attribution"),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .background(Color(0x73000000))
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    color = Color.White,
                    fontSize = 8.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // The text block is padded 8 dp and present on every card, with or without a photo.
        Column(Modifier.padding(8.dp)) {
            // The bold title may wrap to two lines before an ellipsis; a missing title shows as
            // empty text.
            Text(
                sight.optString("title"),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Falls back to category when subtitle is missing or JSON null, e.g. subtitle "null"
            // and category "Museum" shows "Museum"; with neither, the grey line is left out rather
            // than drawn empty.
            val subtitle = sight.optString("subtitle").takeIf { it.isNotEmpty() && it != "null" }
                ?: sight.optString("category").takeIf { it.isNotEmpty() && it != "null" }
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = Color.Gray,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The location line is always drawn, in the same accent colour as the card border.
            Text(sight.optString("whereText"), color = accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            // Without a photo there is no overlay for the credit, so it goes as a grey line under
            // the text instead.
            if (imageUrl == null) {
                Text(sight.optString("attribution"), color = Color.Gray, fontSize = 8.sp, maxLines = 1)
            }
        }
    }
}

/** Map pin — a symbol in a colored disc with a short tail. */
@Composable
fun SightPin(symbol: String, tint: Color) {
    // Disc and tail are stacked and centred horizontally, so the tail's tip sits under the middle
    // of the disc.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // clip before background gives a round fill; the white 2 dp ring is drawn over the clipped
        // edge and sets the pin apart from what lies beneath.
        Box(
            Modifier
                .width(30.dp)
                .height(30.dp)
                .clip(CircleShape)
                .background(tint)
                .border(2.dp, Color.White, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The glyph is always white over the tinted disc; a null contentDescription gives it
            // no spoken label.
            Icon(
                imageVector = sightIcon(symbol),
                contentDescription = null,
                modifier = Modifier.width(16.dp).height(16.dp),
                tint = Color.White,
            )
        }
        // The 10 by 7 dp canvas size sets the tail's width and height.
        Canvas(Modifier.width(10.dp).height(7.dp)) {
            // The path runs from the top-left to the top-right corner and then to the bottom
            // middle, a downward point; close joins it back to the start.
            val triangle = Path().apply {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width / 2f, size.height)
                close()
            }
            // Filled in the same tint as the disc, so disc and tail read as one shape.
            drawPath(triangle, tint)
        }
    }
}

/**
 * A compact tile for the preview row: picture, title and the sight's distance value in kilometres.
 */
@Composable
private fun SightPreview(sight: JSONObject) {
    // The same absent rule as the card: an empty string or the text "null" means no picture.
    val imageUrl = sight.optString("imageURL").takeIf { it.isNotEmpty() && it != "null" }
    Column(
        Modifier.width(110.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Looks in the cache only when there is a URL; a null URL leaves the state null, and the
        // frame stays an empty grey tile.
        val image = remember(imageUrl) { mutableStateOf(imageUrl?.let { SightImages.cached(it) }) }
        LaunchedEffect(imageUrl) {
            // Loads only with a URL and an empty cache; there is no failure flag here, so a null
            // result just leaves the grey frame.
            if (imageUrl != null && image.value == null) {
                image.value = withContext(Dispatchers.IO) { loadSightPreviewImage(imageUrl) }
            }
        }
        // A grey 110 by 72 dp frame with 8 dp corners fixes the tile size whether or not a picture
        // arrives.
        Box(
            Modifier
                .width(110.dp)
                .height(72.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0x26808080)),
        ) {
            image.value?.let { bmp ->
                Image(
                    bitmap = bmp.asImageBitmap(),
                    contentDescription = sight.optString("title"),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // The title may take two lines and is cut with an ellipsis after that.
        Text(sight.optString("title"), fontSize = 11.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
        // distance is divided by 1000 and printed with one decimal in German format, e.g. 12345
        // becomes "km 12,3"; Locale.GERMANY fixes the comma regardless of the device locale.
        Text("km " + "%.1f".format(Locale.GERMANY, sight.optDouble("distance") / 1000), color = Color.Gray, fontSize = 11.sp)
    }
}

/** Sights along a track, loaded asynchronously. */
@Composable
fun SightPreviewSection(kind: String, id: String, gpx: ByteArray? = null, reversed: Boolean = false) {
    // Read during composition, because composition locals cannot be read inside the effect; the
    // context only supplies cacheDir to the native call.
    val context = LocalContext.current
    // Keyed on kind, id and reversed, so changing any of them resets the answer to null and brings
    // back the searching text; gpx is not a key, so a different byte array alone neither clears
    // nor reloads.
    val answer = remember(kind, id, reversed) { mutableStateOf<JSONObject?>(null) }
    // Uses the same keys as the state, so each reset is followed by a new request and the previous
    // coroutine is cancelled.
    LaunchedEffect(kind, id, reversed) {
        // A null gpx is passed as an empty array, and the native call runs on the IO dispatcher.
        val json = withContext(Dispatchers.IO) { sightPreviewSection(kind, id, gpx ?: ByteArray(0), context, reversed) }
        // A null answer becomes a fallback object with a no-sights headline and an empty sights
        // array, so the section leaves the searching state even when nothing comes back.
        answer.value = json?.let { JSONObject(it) }
            ?: JSONObject().put("headline", "Keine Sehenswürdigkeiten").put("sights", JSONArray())
        // Logs the headline and the sight count; the count prints as null if the answer has no
        // sights array.
        Log.i("ObmevanRide", "Sehenswürdigkeiten vorab: ${answer.value?.optString("headline")} (${answer.value?.optJSONArray("sights")?.length()})")
    }
    // A rounded grey panel with 8 dp gaps between headline, tiles or note, and credits.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF2F2F7))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // null means the request has not finished yet; the else branch shows the searching text.
        val value = answer.value
        if (value != null) {
            // optString gives empty text if the answer carries no headline, leaving only the
            // emoji.
            Text("📷 ${value.optString("headline")}", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            val array = value.optJSONArray("sights")
            // Indexes sights by id, because previews holds only ids; a repeated id keeps the last
            // object.
            val byId = HashMap<String, JSONObject>()
            // A missing sights array gives a length of 0, so the !! below is only reached when the
            // array exists.
            for (i in 0 until (array?.length() ?: 0)) {
                array!!.getJSONObject(i).let { byId[it.getString("id")] = it }
            }
            // Lists ids in display order and may name only some of the sights.
            val previews = value.optJSONArray("previews")
            // With no sights, an optional note takes the place of the tile row; if the note is
            // also missing or "null", only the headline and credits remain.
            if (byId.isEmpty()) {
                value.optString("note").takeIf { it.isNotEmpty() && it != "null" }?.let {
                    Text(it, color = Color.Gray, fontSize = 14.sp)
                }
            } else {
                // The row scrolls sideways, and its scroll position is remembered across
                // recompositions.
                Row(
                    Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Iterates previews, not sights, so order and selection come from that list;
                    // if previews is missing the length is 0 and the row stays empty even when
                    // sights exist.
                    for (i in 0 until (previews?.length() ?: 0)) {
                        // An id with no matching sight is skipped without a tile.
                        byId[previews!!.getString(i)]?.let { SightPreview(it) }
                    }
                }
            }
            // Credits are shown for every loaded answer, including the fallback with no sights.
            Text(
                "Quellen: Wikipedia, Wikimedia Commons, Wikidata, © OpenStreetMap-Mitwirkende",
                color = Color.Gray,
                fontSize = 10.sp,
            )
        } else {
            // Shown from the first composition until the effect writes an answer, and again after
            // each key change.
            Text("Suche Sehenswürdigkeiten entlang der Strecke …", color = Color.Gray, fontSize = 14.sp)
        }
    }
}

// Maps SF Symbol names to Material icons.
private var _paintpalette: ImageVector? = null
/**
 * Each field caches one icon vector and stays null until sightIcon first builds it; after that the
 * same vector is returned for that symbol.
 */
private var _binoculars: ImageVector? = null
private var _cupAndSaucer: ImageVector? = null
private var _camera: ImageVector? = null
private var _buildingCircle: ImageVector? = null
private var _wineglass: ImageVector? = null
private var _drop: ImageVector? = null
private var _crown: ImageVector? = null
private var _theatermasks: ImageVector? = null
private var _buildingColumns: ImageVector? = null
private var _forkKnife: ImageVector? = null
private var _rosette: ImageVector? = null

/**
 * The elvis operator binds looser than the builder chain, so for each symbol Builder, apply, build
 * and also run only while the field is null, and also stores the vector before it is returned. Two
 * symbols map straight to stock material icons, and any other string falls to the place icon.
 */
fun sightIcon(symbol: String): ImageVector {
    // Matching is on exact strings, so any difference in case or spelling falls through to the
    // place icon.
    return when (symbol) {
        "binoculars" -> _binoculars ?: ImageVector.Builder("Filled.TravelExplore", 24.dp, 24.dp, 24f, 24f).apply {
            // The black fill is only a base, because Icon draws the vector with the caller's tint,
            // which is white in SightPin.
            path(fill = SolidColor(Color.Black)) {
                // Each run from moveTo to close is one subpath, in coordinates of the 24 by 24
                // viewport given to the builder.
                moveTo(19.3f, 16.9f); curveToRelative(0.4f, -0.7f, 0.7f, -1.5f, 0.7f, -2.4f); curveToRelative(0f, -2.5f, -2f, -4.5f, -4.5f, -4.5f); reflectiveCurveTo(11f, 12f, 11f, 14.5f); reflectiveCurveToRelative(2f, 4.5f, 4.5f, 4.5f); curveToRelative(0.9f, 0f, 1.7f, -0.3f, 2.4f, -0.7f); lineToRelative(3.2f, 3.2f); lineToRelative(1.4f, -1.4f); lineTo(19.3f, 16.9f); close()
                moveTo(15.5f, 17f); curveToRelative(-1.4f, 0f, -2.5f, -1.1f, -2.5f, -2.5f); reflectiveCurveToRelative(1.1f, -2.5f, 2.5f, -2.5f); reflectiveCurveToRelative(2.5f, 1.1f, 2.5f, 2.5f); reflectiveCurveTo(16.9f, 17f, 15.5f, 17f); close()
                moveTo(12f, 20f); verticalLineToRelative(2f); curveTo(6.48f, 22f, 2f, 17.52f, 2f, 12f); curveTo(2f, 6.48f, 6.48f, 2f, 12f, 2f); curveToRelative(4.84f, 0f, 8.87f, 3.44f, 9.8f, 8f); horizontalLineToRelative(-2.07f); curveToRelative(-0.64f, -2.46f, -2.4f, -4.47f, -4.73f, -5.41f); verticalLineTo(5f); curveToRelative(0f, 1.1f, -0.9f, 2f, -2f, 2f); horizontalLineToRelative(-2f); verticalLineToRelative(2f); curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f); horizontalLineTo(8f); verticalLineToRelative(2f); horizontalLineToRelative(2f); verticalLineToRelative(3f); horizontalLineTo(9f); lineToRelative(-4.79f, -4.79f); curveTo(4.08f, 10.79f, 4f, 11.38f, 4f, 12f); curveTo(4f, 16.41f, 7.59f, 20f, 12f, 20f); close()
            }
        }.build().also { _binoculars = it }
        "cup.and.saucer" -> _cupAndSaucer ?: ImageVector.Builder("Filled.LocalCafe", 24.dp, 24.dp, 24f, 24f).apply {
            // Every custom icon here uses a 24 dp size with a 24-unit viewport, so all of them
            // render at one scale next to the stock icons.
            path(fill = SolidColor(Color.Black)) {
                moveTo(20f, 3f); lineTo(4f, 3f); verticalLineToRelative(10f); curveToRelative(0f, 2.21f, 1.79f, 4f, 4f, 4f); horizontalLineToRelative(6f); curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f); verticalLineToRelative(-3f); horizontalLineToRelative(2f); curveToRelative(1.11f, 0f, 2f, -0.9f, 2f, -2f); lineTo(22f, 5f); curveToRelative(0f, -1.11f, -0.89f, -2f, -2f, -2f); close()
                moveTo(20f, 8f); horizontalLineToRelative(-2f); lineTo(18f, 5f); horizontalLineToRelative(2f); verticalLineToRelative(3f); close()
                moveTo(4f, 19f); horizontalLineToRelative(16f); verticalLineToRelative(2f); lineTo(4f, 21f); close()
            }
        }.build().also { _cupAndSaucer = it }
        "paintpalette" -> _paintpalette ?: ImageVector.Builder("Filled.Palette", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(12f, 2f); curveTo(6.49f, 2f, 2f, 6.49f, 2f, 12f); reflectiveCurveToRelative(4.49f, 10f, 10f, 10f); curveToRelative(1.38f, 0f, 2.5f, -1.12f, 2.5f, -2.5f); curveToRelative(0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f); curveToRelative(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f); curveToRelative(0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f); horizontalLineTo(16f); curveToRelative(3.31f, 0f, 6f, -2.69f, 6f, -6f); curveTo(22f, 6.04f, 17.51f, 2f, 12f, 2f); close()
                moveTo(17.5f, 13f); curveToRelative(-0.83f, 0f, -1.5f, -0.67f, -1.5f, -1.5f); curveToRelative(0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f); reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f); curveTo(19f, 12.33f, 18.33f, 13f, 17.5f, 13f); close()
                moveTo(14.5f, 9f); curveTo(13.67f, 9f, 13f, 8.33f, 13f, 7.5f); curveTo(13f, 6.67f, 13.67f, 6f, 14.5f, 6f); reflectiveCurveTo(16f, 6.67f, 16f, 7.5f); curveTo(16f, 8.33f, 15.33f, 9f, 14.5f, 9f); close()
                moveTo(5f, 11.5f); curveTo(5f, 10.67f, 5.67f, 10f, 6.5f, 10f); reflectiveCurveTo(8f, 10.67f, 8f, 11.5f); curveTo(8f, 12.33f, 7.33f, 13f, 6.5f, 13f); reflectiveCurveTo(5f, 12.33f, 5f, 11.5f); close()
                moveTo(11f, 7.5f); curveTo(11f, 8.33f, 10.33f, 9f, 9.5f, 9f); reflectiveCurveTo(8f, 8.33f, 8f, 7.5f); curveTo(8f, 6.67f, 8.67f, 6f, 9.5f, 6f); reflectiveCurveTo(11f, 6.67f, 11f, 7.5f); close()
            }
        }.build().also { _paintpalette = it }
        "camera" -> _camera ?: ImageVector.Builder("Filled.PhotoCamera", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // moveToRelative(-3.2, 0) starts at (8.8, 12); two half arcs of radius 3.2 go to
                // (15.2, 12) and back, closing a full circle around (12, 12).
                moveTo(12f, 12f); moveToRelative(-3.2f, 0f); arcToRelative(3.2f, 3.2f, 0f, true, true, 6.4f, 0f); arcToRelative(3.2f, 3.2f, 0f, true, true, -6.4f, 0f)
            }
            // A second path call adds another filled path, drawn after and over the first.
            path(fill = SolidColor(Color.Black)) {
                moveTo(9f, 2f); lineTo(7.17f, 4f); lineTo(4f, 4f); curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f); verticalLineToRelative(12f); curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(16f); curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f); lineTo(22f, 6f); curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f); horizontalLineToRelative(-3.17f); lineTo(15f, 2f); lineTo(9f, 2f); close()
                moveTo(12f, 17f); curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f); reflectiveCurveToRelative(2.24f, -5f, 5f, -5f); reflectiveCurveToRelative(5f, 2.24f, 5f, 5f); reflectiveCurveToRelative(-2.24f, 5f, -5f, 5f); close()
            }
        }.build().also { _camera = it }
        "building.2.crop.circle" -> _buildingCircle ?: ImageVector.Builder("Filled.LocationCity", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(15f, 11f); lineTo(15f, 5f); lineToRelative(-3f, -3f); lineToRelative(-3f, 3f); verticalLineToRelative(2f); lineTo(3f, 7f); verticalLineToRelative(14f); horizontalLineToRelative(18f); lineTo(21f, 11f); horizontalLineToRelative(-6f); close()
                moveTo(7f, 19f); lineTo(5f, 19f); verticalLineToRelative(-2f); horizontalLineToRelative(2f); verticalLineToRelative(2f); close()
                moveTo(7f, 15f); lineTo(5f, 15f); verticalLineToRelative(-2f); horizontalLineToRelative(2f); verticalLineToRelative(2f); close()
                moveTo(7f, 11f); lineTo(5f, 11f); lineTo(5f, 9f); horizontalLineToRelative(2f); verticalLineToRelative(2f); close()
                moveTo(13f, 19f); horizontalLineToRelative(-2f); verticalLineToRelative(-2f); horizontalLineToRelative(2f); verticalLineToRelative(2f); close()
                moveTo(13f, 15f); horizontalLineToRelative(-2f); verticalLineToRelative(-2f); horizontalLineToRelative(2f); verticalLineToRelative(2f); close()
                moveTo(13f, 11f); horizontalLineToRelative(-2f); lineTo(11f, 9f); horizontalLineToRelative(2f); verticalLineToRelative(2f); close()
                moveTo(13f, 7f); horizontalLineToRelative(-2f); lineTo(11f, 5f); horizontalLineToRelative(2f); verticalLineToRelative(2f); close()
                moveTo(19f, 19f); horizontalLineToRelative(-2f); verticalLineToRelative(-2f); horizontalLineToRelative(2f); verticalLineToRelative(2f); close()
                moveTo(19f, 15f); horizontalLineToRelative(-2f); verticalLineToRelative(-2f); horizontalLineToRelative(2f); verticalLineToRelative(2f); close()
            }
        }.build().also { _buildingCircle = it }
        "person.crop.square" -> Icons.Filled.AccountBox
        "wineglass" -> _wineglass ?: ImageVector.Builder("Filled.WineBar", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(6f, 3f); lineToRelative(0f, 6f); curveToRelative(0f, 2.97f, 2.16f, 5.43f, 5f, 5.91f); verticalLineTo(19f); horizontalLineTo(8f); verticalLineToRelative(2f); horizontalLineToRelative(8f); verticalLineToRelative(-2f); horizontalLineToRelative(-3f); verticalLineToRelative(-4.09f); curveToRelative(2.84f, -0.48f, 5f, -2.94f, 5f, -5.91f); lineToRelative(0f, -6f); horizontalLineTo(6f); close()
                moveTo(16f, 8f); horizontalLineTo(8f); lineToRelative(0f, -3f); horizontalLineToRelative(8f); curveTo(16f, 5f, 16f, 8f, 16f, 8f); close()
            }
        }.build().also { _wineglass = it }
        "bell" -> Icons.Filled.Notifications
        "drop" -> _drop ?: ImageVector.Builder("Filled.WaterDrop", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // reflectiveCurveToRelative reflects the previous control point, so the outline
                // continues smoothly from the preceding curve.
                moveTo(12f, 2f); curveToRelative(-5.33f, 4.55f, -8f, 8.48f, -8f, 11.8f); curveToRelative(0f, 4.98f, 3.8f, 8.2f, 8f, 8.2f); reflectiveCurveToRelative(8f, -3.22f, 8f, -8.2f); curveTo(20f, 10.48f, 17.33f, 6.55f, 12f, 2f); close()
                moveTo(7.83f, 14f); curveToRelative(0.37f, 0f, 0.67f, 0.26f, 0.74f, 0.62f); curveToRelative(0.41f, 2.22f, 2.28f, 2.98f, 3.64f, 2.87f); curveToRelative(0.43f, -0.02f, 0.79f, 0.32f, 0.79f, 0.75f); curveToRelative(0f, 0.4f, -0.32f, 0.73f, -0.72f, 0.75f); curveToRelative(-2.13f, 0.13f, -4.62f, -1.09f, -5.19f, -4.12f); curveTo(7.01f, 14.42f, 7.37f, 14f, 7.83f, 14f); close()
            }
        }.build().also { _drop = it }
        "crown" -> _crown ?: ImageVector.Builder("Filled.Castle", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(21f, 9f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); verticalLineTo(3f); horizontalLineToRelative(-2f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); verticalLineTo(3f); horizontalLineToRelative(-2f); verticalLineToRelative(2f); horizontalLineToRelative(-2f); verticalLineTo(3f); horizontalLineTo(9f); verticalLineToRelative(2f); horizontalLineTo(7f); verticalLineTo(3f); horizontalLineTo(5f); verticalLineToRelative(8f); horizontalLineTo(3f); verticalLineTo(9f); horizontalLineTo(1f); verticalLineToRelative(12f); horizontalLineToRelative(9f); verticalLineToRelative(-3f); curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f); reflectiveCurveToRelative(2f, 0.9f, 2f, 2f); verticalLineToRelative(3f); horizontalLineToRelative(9f); verticalLineTo(9f); horizontalLineTo(21f); close()
                moveTo(11f, 12f); horizontalLineTo(9f); verticalLineTo(9f); horizontalLineToRelative(2f); verticalLineTo(12f); close()
                moveTo(15f, 12f); horizontalLineToRelative(-2f); verticalLineTo(9f); horizontalLineToRelative(2f); verticalLineTo(12f); close()
            }
        }.build().also { _crown = it }
        "theatermasks" -> _theatermasks ?: ImageVector.Builder("Filled.TheaterComedy", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(2f, 16.5f); curveTo(2f, 19.54f, 4.46f, 22f, 7.5f, 22f); reflectiveCurveToRelative(5.5f, -2.46f, 5.5f, -5.5f); verticalLineTo(10f); horizontalLineTo(2f); verticalLineTo(16.5f); close()
                moveTo(7.5f, 18.5f); curveTo(6.12f, 18.5f, 5f, 17.83f, 5f, 17f); horizontalLineToRelative(5f); curveTo(10f, 17.83f, 8.88f, 18.5f, 7.5f, 18.5f); close()
                moveTo(10f, 13f); curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f); curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f); reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f); curveTo(9f, 13.45f, 9.45f, 13f, 10f, 13f); close()
                moveTo(5f, 13f); curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f); curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f); reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f); curveTo(4f, 13.45f, 4.45f, 13f, 5f, 13f); close()
            }
            path(fill = SolidColor(Color.Black)) {
                moveTo(11f, 3f); verticalLineToRelative(6f); horizontalLineToRelative(3f); verticalLineToRelative(2.5f); curveToRelative(0f, -0.83f, 1.12f, -1.5f, 2.5f, -1.5f); curveToRelative(1.38f, 0f, 2.5f, 0.67f, 2.5f, 1.5f); horizontalLineToRelative(-5f); verticalLineTo(14f); verticalLineToRelative(0.39f); curveToRelative(0.75f, 0.38f, 1.6f, 0.61f, 2.5f, 0.61f); curveToRelative(3.04f, 0f, 5.5f, -2.46f, 5.5f, -5.5f); verticalLineTo(3f); horizontalLineTo(11f); close()
                moveTo(14f, 8.08f); curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f); curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f); reflectiveCurveToRelative(1f, 0.45f, 1f, 1f); curveTo(15f, 7.64f, 14.55f, 8.08f, 14f, 8.08f); close()
                moveTo(19f, 8.08f); curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f); curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f); reflectiveCurveToRelative(1f, 0.45f, 1f, 1f); curveTo(20f, 7.64f, 19.55f, 8.08f, 19f, 8.08f); close()
            }
        }.build().also { _theatermasks = it }
        "building.columns" -> _buildingColumns ?: ImageVector.Builder("Filled.AccountBalance", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Each column is its own rectangle: from (4, 10), three units right and seven down
                // covers x 4 to 7 and y 10 to 17.
                moveTo(4f, 10f); horizontalLineToRelative(3f); verticalLineToRelative(7f); horizontalLineToRelative(-3f); close()
            }
            path(fill = SolidColor(Color.Black)) {
                moveTo(10.5f, 10f); horizontalLineToRelative(3f); verticalLineToRelative(7f); horizontalLineToRelative(-3f); close()
            }
            path(fill = SolidColor(Color.Black)) {
                moveTo(2f, 19f); horizontalLineToRelative(20f); verticalLineToRelative(3f); horizontalLineToRelative(-20f); close()
            }
            path(fill = SolidColor(Color.Black)) {
                moveTo(17f, 10f); horizontalLineToRelative(3f); verticalLineToRelative(7f); horizontalLineToRelative(-3f); close()
            }
            path(fill = SolidColor(Color.Black)) {
                // From the apex (12, 1) the relative lines reach (2, 6), (2, 8), (22, 8) and (22,
                // 6) before close returns to the apex.
                moveTo(12f, 1f); lineToRelative(-10f, 5f); lineToRelative(0f, 2f); lineToRelative(20f, 0f); lineToRelative(0f, -2f); close()
            }
        }.build().also { _buildingColumns = it }
        "fork.knife" -> _forkKnife ?: ImageVector.Builder("Filled.Restaurant", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(11f, 9f); lineTo(9f, 9f); lineTo(9f, 2f); lineTo(7f, 2f); verticalLineToRelative(7f); lineTo(5f, 9f); lineTo(5f, 2f); lineTo(3f, 2f); verticalLineToRelative(7f); curveToRelative(0f, 2.12f, 1.66f, 3.84f, 3.75f, 3.97f); lineTo(6.75f, 22f); horizontalLineToRelative(2.5f); verticalLineToRelative(-9.03f); curveTo(11.34f, 12.84f, 13f, 11.12f, 13f, 9f); lineTo(13f, 2f); horizontalLineToRelative(-2f); verticalLineToRelative(7f); close()
                moveTo(16f, 6f); verticalLineToRelative(8f); horizontalLineToRelative(2.5f); verticalLineToRelative(8f); lineTo(21f, 22f); lineTo(21f, 2f); curveToRelative(-2.76f, 0f, -5f, 2.24f, -5f, 4f); close()
            }
        }.build().also { _forkKnife = it }
        "rosette" -> _rosette ?: ImageVector.Builder("Filled.WorkspacePremium", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(9.68f, 13.69f); lineTo(12f, 11.93f); lineToRelative(2.31f, 1.76f); lineToRelative(-0.88f, -2.85f); lineTo(15.75f, 9f); horizontalLineToRelative(-2.84f); lineTo(12f, 6.19f); lineTo(11.09f, 9f); horizontalLineTo(8.25f); lineToRelative(2.31f, 1.84f); lineTo(9.68f, 13.69f); close()
                moveTo(20f, 10f); curveToRelative(0f, -4.42f, -3.58f, -8f, -8f, -8f); reflectiveCurveToRelative(-8f, 3.58f, -8f, 8f); curveToRelative(0f, 2.03f, 0.76f, 3.87f, 2f, 5.28f); verticalLineTo(23f); lineToRelative(6f, -2f); lineToRelative(6f, 2f); verticalLineToRelative(-7.72f); curveTo(19.24f, 13.87f, 20f, 12.03f, 20f, 10f); close()
                moveTo(12f, 4f); curveToRelative(3.31f, 0f, 6f, 2.69f, 6f, 6f); reflectiveCurveToRelative(-2.69f, 6f, -6f, 6f); reflectiveCurveToRelative(-6f, -2.69f, -6f, -6f); reflectiveCurveTo(8.69f, 4f, 12f, 4f); close()
            }
        }.build().also { _rosette = it }
        else -> Icons.Filled.Place
    }
}
