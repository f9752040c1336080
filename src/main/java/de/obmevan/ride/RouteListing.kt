/*
 * Holds listed routes with two string sets, a total, summary text and sort pairs.
 */
package de.obmevan.ride

data class RouteListing(
    val own: List<ListedRoute>,
    val climbs: Set<String>,
    val circuits: Set<String>,
    val total: Int,
    val summary: String,
    val sorts: List<Pair<String, String>>,
)
