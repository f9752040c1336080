/*
 * Draws a free-ride map from the native ride core. A loop fetches group peers every second on the
 * IO dispatcher. The planned route is reloaded whenever the route length changes. That route is a
 * list of coordinates paired with cumulative metres, and `along` uses it to place both the rider
 * and each riding peer at their distances. The camera follows a rounded rider position until the
 * user moves the map; a centre button then brings following back. Lines and pins are rebuilt on
 * every recomposition from the phase, the direction previews, the junction options and the blink
 * state.
 */
package de.obmevan.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.obmevan.ride.core.FreeRideState
import de.obmevan.ride.core.RideCoreNative
import de.obmevan.ride.map.Coord
import de.obmevan.ride.map.MapLine
import de.obmevan.ride.map.MapPin
import de.obmevan.ride.map.SportMap
import de.obmevan.ride.map.SportMapCamera
import de.obmevan.ride.map.rideRouteLines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** Map of a free ride: live position, planned route, direction and junction previews and group riders. */
@Composable
fun FreeRideMap(
    state: FreeRideState?,
    distance: Double?,
    coord: Coord? = null,
    selectedIndex: Int? = null,
    onSelect: ((Coord) -> Unit)? = null,
) {
    // A null state draws nothing and returns before any effect is launched.
    val ride = state ?: return
    var riders by remember { mutableStateOf(emptyList<GroupRiderPin>()) }
    // Keyed on Unit, so one polling loop runs while the map is in composition and is cancelled
    // when it leaves. The fetch runs on IO, and the result is assigned back in the effect's own
    // context.
    LaunchedEffect(Unit) {
        while (true) {
            riders = withContext(Dispatchers.IO) { groupRiders() }
            delay(1_000)
        }
    }
    val live = ride.latitude?.let { la -> ride.longitude?.let { lo -> Coord(la, lo) } }
    // A live fix takes priority over the passed coordinate; with neither, nothing is drawn.
    val start = live
        ?: coord
        ?: return
    var planned by remember { mutableStateOf(emptyList<Pair<Coord, Double>>()) }
    // Runs again only when routeLength changes; if it becomes null, the previously loaded route
    // stays in place.
    LaunchedEffect(ride.routeLength) {
        if (ride.routeLength != null) planned = withContext(Dispatchers.IO) { plannedRoute() }
    }
    val junctionBlink = remember { mutableStateOf(false) }
    val junction = ride.junction
    // Keyed on whether a junction exists. The captured junction is non-null inside the loop, so it
    // toggles every 500 ms (a full blink each second) until the key flips to false and cancels the
    // effect.
    LaunchedEffect(junction != null) {
        while (junction != null) {
            junctionBlink.value = !junctionBlink.value
            delay(500)
        }
    }
    var userRegion by remember { mutableStateOf(false) }
    // Null when there is no distance or no route has been loaded yet; the camera then centres on
    // the start point instead.
    val progress = distance?.let { along(planned, it) }
    val target = progress ?: start
    // Rounded to about 100 m so the camera does not move with every small step.
    val rider =
        Coord(
            Math.round(target.lat * 1_000) / 1_000.0,
            Math.round(target.lon * 1_000) / 1_000.0,
        )
    val camera =
        if (userRegion) {
            SportMapCamera.User
        } else {
            // The wider radius is used while there is no route progress, and the tighter one once
            // the rider is placed on the route.
            SportMapCamera.Region(rider, if (progress == null) 2_500.0 else 1_200.0)
        }
    val lines = buildList {
        // Direction previews appear only in the ready phase; the selected one is drawn blue and
        // thicker.
        if (ride.phase == "ready") {
            ride.directions.forEachIndexed { i, d ->
                val selected = selectedIndex == i
                add(
                    MapLine(
                        id = "dir-$i",
                        points = d.preview.coords(),
                        color = if (selected) Color(0xFF007AFF) else Color.Gray.copy(alpha = 0.8f),
                        width = if (selected) 8f else 5f,
                    )
                )
            }
        }
        // A route line needs at least two points.
        if (planned.size >= 2) {
            addAll(rideRouteLines(planned, distance))
        }
        if (junction != null) {
            // The selected option switches between green and red on each blink tick, while the
            // others fade between 0.9 and 0.2 alpha in step.
            junction.options.forEachIndexed { i, o ->
                val selected = i == junction.selected
                add(
                    MapLine(
                        id = "junction-$i",
                        points = o.preview.coords(),
                        color =
                            if (selected) {
                                if (junctionBlink.value) {
                                    Color(0xFF34C759)
                                } else {
                                    Color(0xFFFF3B30)
                                }
                            } else {
                                Color(0xFFFF3B30).copy(alpha = if (junctionBlink.value) 0.9f else 0.2f)
                            },
                        width = if (selected) 7f else 5f,
                    )
                )
            }
        }
    }
    val pins = buildList {
        // A start pin is shown only while there is a live fix but no position on the route.
        if (progress == null && live != null) {
            add(MapPin("start", start, title = "Start", content = `ComposableSingletons$FreeRideMapKt`.startDot))
        }
        riders.forEach { g ->
            val p = along(planned, g.distance) ?: return@forEach
            add(MapPin("group-${g.uid}", p, title = g.name, content = { GroupRiderDot(g.color) }))
        }
        if (progress != null) add(MapPin("rider", progress, content = `ComposableSingletons$FreeRideMapKt`.riderMarker))
    }
    Box {
        SportMap(
            camera = camera,
            modifier = Modifier.fillMaxWidth().height(260.dp).clip(RoundedCornerShape(14.dp)),
            lines = lines,
            pins = pins,
            onCameraIdle = { if (it == SportMapCamera.User) userRegion = true },
            onMapTap = onSelect,
        )
        if (userRegion) {
            Button(
                onClick = { userRegion = false },
                modifier = Modifier.align(Alignment.Center),
                content = `ComposableSingletons$FreeRideMapKt`.centerLabel,
            )
        }
    }
}

@Composable private fun GroupRiderDot(color: Color) =
    Box(
        Modifier
            .size(16.dp)
            .shadow(2.dp, CircleShape)
            .background(Color.White, CircleShape)
            .padding(2.5.dp)
            .background(color, CircleShape),
    )

/** Point at [meters] along [route], interpolated between the neighbouring route points. */
private fun along(route: List<Pair<Coord, Double>>, meters: Double): Coord? {
    if (route.isEmpty()) return null
    // Finds the first point whose cumulative distance reaches meters. With distances 0, 100 and
    // 250 and meters 175, next is 2 and f is 75/150 = 0.5, giving the midpoint. An index of 0
    // returns the first point, and -1 (past the end) returns the last point.
    val next = route.indexOfFirst { it.second >= meters }
    if (next <= 0) return if (next == 0) route.first().first else route.last().first
    val (a, ad) = route[next - 1]
    val (b, bd) = route[next]
    // Equal distances would divide by zero, so the earlier point is used instead.
    val f = if (bd > ad) ((meters - ad) / (bd - ad)).coerceIn(0.0, 1.0) else 0.0
    return Coord(a.lat + (b.lat - a.lat) * f, a.lon + (b.lon - a.lon) * f)
}

/**
 * Entries with fewer than two numbers are dropped; index 0 is the latitude and index 1 the
 * longitude.
 */
private fun List<List<Double>>.coords(): List<Coord> =
    mapNotNull { if (it.size < 2) null else Coord(it[0], it[1]) }

private fun groupRiders(): List<GroupRiderPin> =
    RideCoreNative.groupState()?.let { s ->
        val peers = JSONObject(s).optJSONArray("peers") ?: return emptyList()
        buildList {
            for (i in 0 until peers.length()) {
                val p = peers.getJSONObject(i)
                // Only peers flagged as riding get a pin.
                if (!p.optBoolean("riding")) continue
                add(
                    GroupRiderPin(
                        p.getInt("uid"),
                        p.getString("name"),
                        p.getDouble("distance").coerceAtLeast(0.0),
                        runCatching {
                            // An unparsable hex colour falls back to gray instead of failing the
                            // whole poll.
                            Color(android.graphics.Color.parseColor(p.getString("hex")))
                        }.getOrDefault(Color.Gray),
                    )
                )
            }
        }
    } ?: emptyList()

private fun plannedRoute(): List<Pair<Coord, Double>> {
    val json = RideCoreNative.routeJson() ?: return emptyList()
    val points = JSONObject(json).optJSONArray("points") ?: return emptyList()
    return buildList {
        for (i in 0 until points.length()) {
            val p = points.getJSONArray(i)
            // Index 0 is the latitude, index 1 the longitude and index 3 the cumulative distance;
            // index 2 is not read.
            add(Coord(p.getDouble(0), p.getDouble(1)) to p.getDouble(3))
        }
    }
}
