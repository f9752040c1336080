package de.obmevan.ride.map

import androidx.compose.ui.graphics.toArgb

import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.roundToInt

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

/**
 * The map's imperative side: holds the [MapLibreMap], its [Style] and [MapView],
 * and applies camera requests and overlay lines to them.
 */
internal class MapHolder {
    var map: MapLibreMap? = null
    var style: Style? = null
    var view: MapView? = null
    var onTap: ((Coord) -> Unit)? = null
    var onUserMove: (() -> Unit)? = null

    /** The last applied request, to apply each camera at most once. */
    private var applied: SportMapCamera? = null

    /** The screen density of the last request, for converting dp to pixels. */
    private var lastDensity: Float = 1f

    /**
     * The waypoints of the last request, for refitting when the view resizes
     * (the automatic camera also re-fits when they change - see [request]).
     */
    private var lastPoints: List<Coord> = emptyList()

    /** The content bounds the automatic camera last fitted. */
    private var appliedContent: MapBounds? = null

    /** The overlay line ids currently installed, for removal on update. */
    private var lineIds: List<String> = emptyList()

    /**
     * Record a camera request as of [density] and apply it only when the camera
     * or, for the automatic camera, the content bounds changed.
     */
    fun request(camera: SportMapCamera, points: List<Coord>, density: Float) {
        // These are stored before any early return, so resized() and apply() always use the newest
        // points and density.
        lastPoints = points
        lastDensity = density
        // Following the user needs no camera work here.
        if (camera == SportMapCamera.User) {
            applied = camera
            return
        }
        val bounds = MapBounds.of(points)
        // Other cameras apply once per distinct value, compared with equals. The automatic camera
        // also refits whenever the waypoints' bounding box changes.
        val changed = camera != applied || (camera == SportMapCamera.Automatic && bounds != appliedContent)
        if (!changed) return
        // These are recorded even when apply() bails out for lack of a map or size. resized() then
        // applies them once the view has a size.
        applied = camera
        appliedContent = bounds
        apply(camera)
    }

    /** Reapply the last applied camera after the view was resized. */
    fun resized() {
        val camera = applied ?: return
        if (camera == SportMapCamera.User) return
        apply(camera)
    }

    /** Replace the installed overlay polylines (rebuilding all sources and layers). */
    fun setLines(lines: List<MapLine>, density: Float) {
        val style = this.style ?: return
        // Each layer is removed before its source, because the layer references that source.
        for (id in lineIds) {
            style.removeLayer("line-$id")
            style.removeSource("line-$id")
        }
        // Fewer than two points cannot form a line. Such lines are skipped and left out of
        // lineIds.
        val visible = lines.filter { it.points.size >= 2 }
        // Source and layer share the id "line-<id>", so line ids must be unique.
        lineIds = visible.map { line ->
            style.addSource(GeoJsonSource("line-${line.id}", Feature.fromGeometry(LineString.fromLngLats(line.points.map { Point.fromLngLat(it.lon, it.lat) }))))
            style.addLayer(
                LineLayer("line-${line.id}", "line-${line.id}").withProperties(
                    PropertyFactory.lineColor(line.color.toArgb()),
                    // Width in dp. The cap follows the dash: butt caps for
                    // dashed lines, round ends otherwise.
                    PropertyFactory.lineWidth(line.width),
                    PropertyFactory.lineJoin("round"),
                    PropertyFactory.lineCap(if (line.dash != null) "butt" else "round"),
                ).also { layer ->
                    // Dash array in line widths — MapLibre multiplies the
                    // pattern by the line width; the width is floored at 0.5.
                    line.dash?.let { pattern ->
                        layer.setProperties(PropertyFactory.lineDasharray(pattern.map { it / max(0.5f, line.width) }.toTypedArray()))
                    }
                },
            )
            line.id
        }
    }

    /** Apply [camera] if the map and a view with a size are available. */
    private fun apply(camera: SportMapCamera) {
        val map = map ?: return
        val view = view ?: return
        // Before layout the view has zero size, so nothing is applied until resized() runs.
        if (view.width <= 0 || view.height <= 0) return
        when (camera) {
            SportMapCamera.User -> {} // nothing to apply
            SportMapCamera.Automatic -> {
                // The box grows by 2% of its span per side plus 30 m. The 36 dp padding at density
                // 2.75 is 99 px.
                val box = MapBounds.of(lastPoints)?.padded(fraction = 0.02, meters = 30.0) ?: return // 30 m border
                fit(map, box, padding = (36f * lastDensity).roundToInt())
            }
            is SportMapCamera.Region -> {
                fit(map, MapBounds.around(camera.center, camera.meters), padding = 0)
            }
            is SportMapCamera.Bounds -> fit(map, camera.bounds, padding = 0)
            is SportMapCamera.Camera -> {
                // Zoom derived from the camera distance: the view's height in dp,
                // scaled by cos(lat) for the latitude, against the distance.
                val distanceFactor = 1.15
                val metersAtLatFull = 78271.517 * cos(Math.toRadians(camera.center.lat))
                // Example: 800 dp height at the equator and distance 1000 give 800 × 78271.517 /
                // 1150 ≈ 54,450, and log2 of that is a zoom of about 15.73.
                val groundSpan = view.height / lastDensity * metersAtLatFull / (camera.distance * distanceFactor)
                // The zoom is clamped to 3..19, and the tilt below is clamped to 0..60°.
                val zoom = (ln(groundSpan) / ln(2.0)).coerceIn(3.0, 19.0)
                val target = CameraPosition.Builder()
                    .target(LatLng(camera.center.lat, camera.center.lon))
                    .zoom(zoom).bearing(camera.heading).tilt(camera.pitch.coerceIn(0.0, 60.0)).build()
                // Eases over 450 ms. The other cameras jump without animation.
                map.easeCamera(CameraUpdateFactory.newCameraPosition(target), 450)
            }
        }
    }

    /**
     * Fit [box] into the view — degenerate to a plain zoom when the box has
     * (almost) no extent in either direction.
     */
    private fun fit(map: MapLibreMap, box: MapBounds, padding: Int) {
        // A single point or a collinear box has no fittable extent; 1e-7° is about 1 cm. A fixed
        // zoom of 15 is used instead.
        if (box.north - box.south < 1e-7 || box.east - box.west < 1e-7) {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(box.center.lat, box.center.lon), 15.0),
            )
        } else {
            map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.Builder()
                        .include(LatLng(box.south, box.west))
                        .include(LatLng(box.north, box.east))
                        .build(),
                    padding,
                ),
            )
        }
    }
}
