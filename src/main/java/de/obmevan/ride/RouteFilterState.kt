package de.obmevan.ride

import org.json.JSONObject

/** Search query, distance and ascent ranges and sort order of the route list. */
data class RouteFilterState(
    val query: String = "",
    val minDistance: Double? = null,
    val maxDistance: Double? = null,
    val minAscent: Double? = null,
    val maxAscent: Double? = null,
    val sort: String = "newest",
) {
    /**
     * Counts only the set range bounds; query and sort never count, so both distance ends set
     * gives 2.
     */
    val activeCount: Int
        get() = listOfNotNull(minDistance, maxDistance, minAscent, maxAscent).size

    /** Filter as JSON; the server map is added only when it is not empty. */
    fun toJson(server: Map<String, Int> = emptyMap()): String =
        JSONObject().apply {
            put("query", query)
            // Unset bounds are left out of the JSON instead of being written as null.
            minDistance?.let { put("minDistance", it) }
            maxDistance?.let { put("maxDistance", it) }
            minAscent?.let { put("minAscent", it) }
            maxAscent?.let { put("maxAscent", it) }
            put("sort", sort)
            if (server.isNotEmpty()) put(
                "server",
                JSONObject(server),
            )
        }.toString()
}
