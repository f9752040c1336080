package de.obmevan.ride.core

import kotlinx.serialization.Serializable

/**
 * Serializable snapshot of the free-ride state: map building progress, position,
 * the roads leaving the current node and the junction ahead.
 */
@Serializable
data class FreeRideState(
    val phase: String,
    val tilesWanted: Int,
    val tilesLoaded: Int,
    val nodes: Int,
    /** Current position; null while none is known. */
    val latitude: Double? = null,
    val longitude: Double? = null,
    val road: String? = null,
    /** Roads leaving the current node. */
    val directions: List<Direction> = emptyList(),
    val openRequests: Int = 0,
    /** Current problem, if any. */
    val problem: String? = null,
    val routeLength: Double? = null,
    val currentRoad: String? = null,
    /** The junction ahead, if any. */
    val junction: Junction? = null,
) {
    /** One road leaving the current node. */
    @Serializable
    data class Direction(
        val bearing: Double,
        val compass: String,
        val road: String? = null,
        val kind: String,
        val preview: List<List<Double>> = emptyList(),
    )

    /** The junction ahead with its options and the selected one. */
    @Serializable
    data class Junction(
        val remaining: Double,
        val selected: Int,
        /** The junction node's position. */
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val options: List<Option>,
    ) {
        /**
         * One choice at the junction ahead. If decoded input has no label, the label takes the
         * turn value, because kotlinx.serialization fills in the default after turn is read. Road
         * and preview may also be absent, leaving null and an empty list.
         */
        @Serializable
        data class Option(
            val turn: String,
            val label: String = turn,
            val road: String? = null,
            val kind: String,
            val preview: List<List<Double>> = emptyList(),
        )
    }
}
