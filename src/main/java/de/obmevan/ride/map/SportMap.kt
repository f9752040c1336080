/*
 * Hosts a MapLibre MapView inside Compose and draws lines, screen-space pins and an attribution
 * label over it. SportMap builds the view once, wires the map's listeners to a remembered
 * MapHolder and a move counter, and forwards the Compose lifecycle to the view. Lines and camera
 * requests reach the holder only after the style has loaded and flipped styleReady. PinLayer then
 * projects each pin to the screen and places it again whenever the counter changes. MapDot,
 * RiderMarker and rideRouteLines supply pin content and route lines for callers.
 */
package de.obmevan.ride.map

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.math.roundToInt
import org.maplibre.android.MapLibre
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapLibreMapOptions
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style

/**
 * Process-wide flag that ensureMapLibre reads and sets, so MapLibre.getInstance runs once before
 * the first MapView is built.
 */
private var mapLibreReady = false

/**
 * The render boundary for all maps of the app: MapLibre in View mode, hosted in Compose.
 *
 * Default style: OpenFreeMap "liberty". No API keys. Pins are positioned through the map's
 * `Projection` in screen space by Compose.
 */
@Composable
fun SportMap(
    camera: SportMapCamera,
    modifier: Modifier = Modifier,
    lines: List<MapLine> = emptyList(),
    pins: List<MapPin> = emptyList(),
    interactive: Boolean = true,
    compact: Boolean = false,
    compassEnabled: Boolean = true,
    /** Show the full map attribution; otherwise a short "© OSM ⓘ" label unless [compact]. */
    showOsmAttribution: Boolean = true,
    onCameraIdle: (SportMapCamera) -> Unit = {},
    onMapTap: ((Coord) -> Unit)? = null,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The holder survives recomposition, and the listeners registered once inside getMapAsync read
    // its mutable fields, so they always see the latest callbacks.
    val holder = remember { MapHolder() }

    // Bumped on every camera change so the pin overlay is placed again.
    var moves by remember { mutableIntStateOf(0) }
    // Whether the current style is loaded and can take lines.
    var styleReady by remember { mutableStateOf(false) }

    // This is reassigned on every recomposition so that the click listener, which is registered
    // only once, calls the current handler.
    holder.onTap = onMapTap
    // Keyed on onCameraIdle, so the same lambda is kept until the callback changes. On a user
    // gesture it reports SportMapCamera.User.
    holder.onUserMove = remember(onCameraIdle) { { onCameraIdle(SportMapCamera.User) } }

    // Unkeyed remember builds the view once while this composable stays in the composition.
    // compassEnabled is read only when the map becomes ready.
    val view = remember {
        ensureMapLibre(context)
        MapView(context, MapLibreMapOptions.createFromAttributes(context).textureMode(true))
            .also { mapView ->
                mapView.onCreate(Bundle())
                holder.view = mapView

                // This callback runs later. Until it does, holder.map is null and PinLayer lays
                // out nothing.
                mapView.getMapAsync { map ->
                    holder.map = map
                    // The logo and the built-in attribution are hidden because the Box below draws
                    // its own attribution label.
                    map.uiSettings.isLogoEnabled = false
                    map.uiSettings.isAttributionEnabled = false
                    map.uiSettings.isCompassEnabled = compassEnabled

                    // Every camera move, idle and did-change event bumps the counter. PinLayer
                    // reads it during placement, so pins follow the camera.
                    map.addOnCameraMoveListener { moves++ }
                    map.addOnCameraIdleListener { moves++ }
                    // Only gesture-started moves report the camera as User. Moves started through
                    // the API do not trigger the callback.
                    map.addOnCameraMoveStartedListener { reason ->
                        if (reason == MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
                            holder.onUserMove?.invoke()
                        }
                    }
                    map.addOnMapClickListener { point ->
                        holder.onTap?.invoke(Coord(point.latitude, point.longitude))
                        // Returning true consumes the click when a tap handler is set. Without
                        // one, the map keeps its own click handling.
                        holder.onTap != null
                    }

                    // Storing the loaded style and setting styleReady unlocks both effects below
                    // and the pin layer.
                    map.setStyle(Style.Builder().fromUri("https://tiles.openfreemap.org/styles/liberty")) { loaded ->
                        holder.style = loaded
                        styleReady = true
                    }
                }
                mapView.addOnCameraDidChangeListener { moves++ }
                // Only real size changes call holder.resized. A view that merely shifts position
                // with the same width and height is ignored.
                mapView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                        holder.resized()
                    }
                }
            }
    }

    // Keyed on the lifecycle, so a different owner removes the old observer and registers a new
    // one.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> view.onStart()
                Lifecycle.Event.ON_RESUME -> view.onResume()
                Lifecycle.Event.ON_PAUSE -> view.onPause()
                Lifecycle.Event.ON_STOP -> view.onStop()
                else -> {}
            }
        }
        lifecycle.addObserver(observer)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            view.onStart()
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            view.onResume()
        }
        // On leaving the composition, the view is paused, stopped and destroyed in that order.
        onDispose {
            lifecycle.removeObserver(observer)
            view.onPause()
            view.onStop()
            view.onDestroy()
        }
    }

    // Runs again when the style becomes ready or when the lines list changes by equality. Before
    // the style is ready, nothing is sent.
    LaunchedEffect(styleReady, lines) {
        if (styleReady) {
            holder.setLines(lines, density.density)
        }
    }

    // The key includes only the pins' coordinates, so a change to a pin's content or title does
    // not issue a new camera request. The points passed are all line points followed by every pin
    // coordinate.
    LaunchedEffect(styleReady, camera, lines, pins.map { it.at }) {
        if (styleReady) {
            holder.request(camera, lines.flatMap { it.points } + pins.map { it.at }, density.density)
        }
    }

    // clipToBounds keeps pins projected outside the map from drawing over neighbouring UI.
    Box(modifier.clipToBounds()) {
        AndroidView(
            factory = { view },
            modifier = Modifier.matchParentSize(),
            update = { it.isEnabled = interactive },
        )
        // Pins appear only once the style has loaded, which also implies holder.map has been set.
        if (styleReady) {
            PinLayer(pins, holder, { moves })
        }
        if (showOsmAttribution) {
            Text(
                "\u00a9 OpenFreeMap \u00a9 OpenMapTiles \u00a9 OpenStreetMap-Mitwirkende",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(if (compact) 2.dp else 4.dp)
                    .background(Color.White.copy(alpha = 0.7f), RoundedCornerShape(3.dp))
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                color = Color.Black.copy(alpha = 0.75f),
                fontSize = (if (compact) 7 else 9).sp,
                maxLines = 1,
            )
        } else if (!compact) {
            // This dialog flag lives only in this branch and resets if the short label leaves the
            // composition.
            var showInfo by remember { mutableStateOf(false) }
            Text(
                "\u00a9 OSM \u24d8",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp)
                    .background(Color.White.copy(alpha = 0.7f), RoundedCornerShape(3.dp))
                    .clickable { showInfo = true }
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                color = Color.Black.copy(alpha = 0.75f),
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
            if (showInfo) {
                AlertDialog(
                    onDismissRequest = { showInfo = false },
                    confirmButton = {
                        TextButton(onClick = { showInfo = false }) {
                            Text("OK")
                        }
                    },
                    title = { Text("Kartendaten") },
                    text = ComposableSingletonsSportMapKt.attributionText,
                )
            }
        }
    }
}

/** Places every pin at its screen position; [moves] is read so each camera change places them again. */
@Composable
private fun PinLayer(pins: List<MapPin>, holder: MapHolder, moves: () -> Int) {
    // Without a map there is no projection, so no layout is emitted at all.
    val map = holder.map ?: return
    Layout(
        content = {
            for (pin in pins) {
                Box {
                    pin.content()
                    pin.title?.takeIf { it.isNotEmpty() }?.let { title ->
                        Text(
                            title,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .offset(x = 0.dp, y = 15.dp)
                                .background(Color.White.copy(alpha = 0.6f), RoundedCornerShape(2.dp)),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                        )
                    }
                }
            }
        },
        measurePolicy = remember(moves, pins, map) {
            // Minimum sizes are dropped so that each pin measures at its natural size, while the
            // layout itself fills the whole map.
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                layout(constraints.maxWidth, constraints.maxHeight) {
                    // Reading the counter inside the placement block makes each bump re-run
                    // placement. Remeasuring the pins is not needed for that.
                    moves()
                    placeables.forEachIndexed { index, placeable ->
                        val pin = pins[index]
                        // The anchors are fractions of the pin's size. With anchorX 0.5 on a
                        // 20-pixel-wide pin and anchorY 1 on a 30-pixel-tall pin, the pin is
                        // shifted left 10 and up 30. Its bottom centre then sits on the
                        // coordinate.
                        val point = map.projection.toScreenLocation(LatLng(pin.at.lat, pin.at.lon))
                        placeable.place(
                            IntOffset(
                                (point.x - pin.anchorX * placeable.width).roundToInt(),
                                (point.y - pin.anchorY * placeable.height).roundToInt(),
                            )
                        )
                    }
                }
            }
        },
    )
}

/** A filled dot with a white rim. */
@Composable
fun MapDot(color: Color, diameter: Dp = 14.dp) {
    Canvas(Modifier.size(diameter)) {
        // The white disc fills the canvas, and the coloured disc is 2.5 dp smaller in radius. At
        // the default 14 dp, that gives a 7 dp white disc with a 4.5 dp coloured centre.
        drawCircle(Color.White, radius = size.minDimension / 2f)
        drawCircle(
            color,
            radius = size.minDimension / 2f - density * 2.5f,
            center = Offset(size.width / 2f, size.height / 2f),
        )
    }
}

/** The rider's own position: a blue dot with a white ring and a soft shadow. */
@Composable
fun RiderMarker() {
    Canvas(Modifier.size(26.dp)) {
        val radius = 11.dp.toPx()
        val center = Offset(size.width / 2f, size.height / 2f)
        // The shadow has a radius of 13 dp, which equals half the 26 dp canvas, and it is shifted
        // 1 dp downward.
        drawCircle(
            Color.Black.copy(alpha = 0.25f),
            radius = 2.dp.toPx() + radius,
            center = center + Offset(0f, 1.dp.toPx()),
        )
        drawCircle(Color.White, radius = radius, center = center)
        // The blue centre is 3 dp smaller than the 11 dp white ring, which leaves an 8 dp radius.
        drawCircle(Color(0xFF007AFF), radius = radius - 3.dp.toPx(), center = center)
    }
}

/**
 * Splits a route into the ridden part ("done") and the rest, at the first point beyond
 * [distance]. Without a distance the whole route is one line.
 */
fun rideRouteLines(route: List<Pair<Coord, Double>>, distance: Double?): List<MapLine> {
    if (distance == null) {
        return listOf(MapLine("route", route.map { it.first }, RouteColors.done, 5f))
    }
    // The split index is the first point beyond the distance, or the route size if none is beyond.
    // For example, with distances 0, 100, 200 and 300 and a distance of 150, split is 2.
    val split = route.indexOfFirst { it.second > distance }.let { if (it < 0) route.size else it }
    // Continuing that example, done holds points 0 and 1, and rest holds points 1, 2 and 3.
    val done = route.take(split).map { it.first }
    // The rest starts at the last ridden point so both lines touch.
    val rest = route.drop(maxOf(0, split - 1)).map { it.first }
    // A line with fewer than two points is left out. A distance past the end yields only done, and
    // a distance before the first point yields only rest.
    return listOfNotNull(
        rest.takeIf { it.size >= 2 }?.let { MapLine("rest", it, RouteColors.remaining, 5f) },
        done.takeIf { it.size >= 2 }?.let { MapLine("done", it, RouteColors.done, 6f) },
    )
}

/**
 * The application context is passed so that no activity is tied to the MapLibre instance.
 */
private fun ensureMapLibre(context: Context) {
    if (!mapLibreReady) {
        MapLibre.getInstance(context.applicationContext)
        mapLibreReady = true
    }
}
