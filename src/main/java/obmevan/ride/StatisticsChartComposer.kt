package obmevan.ride

import de.obmevan.ride.SwiftStatisticsChart

/// The statistics chart: its lines and bands as JSON, the highlighted range and the chart height.
internal class StatisticsChartComposer(internal val lines: String, internal val bands: String, internal val start: Double, internal val length: Double, internal val includesZero: Boolean, internal val height: Int): skip.ui.ContentComposer, skip.lib.SwiftProjecting {
    @androidx.compose.runtime.Composable
    override fun Compose(context: skip.ui.ComposeContext) {
        // context.modifier is not passed to the chart, unlike the map and thumbnail composers;
        // height is the only size given.
        SwiftStatisticsChart(lines, bands, start, start + length, includesZero, height)
    }

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>
}
