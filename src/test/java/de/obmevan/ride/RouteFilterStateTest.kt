package de.obmevan.ride

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteFilterStateTest {
    @Test fun filterCountsItsBoundsAndWritesThemAsJson() {
        val filter = RouteFilterState("Alpe", minDistance = 10.0, maxDistance = 50.0, maxAscent = 900.0, sort = "length")
        assertEquals(3, filter.activeCount)
        val json = JSONObject(filter.toJson(mapOf("page" to 2)))
        assertEquals(listOf("query", "minDistance", "maxDistance", "maxAscent", "sort", "server"), json.keys().asSequence().toList())
        assertEquals(50.0, json.getDouble("maxDistance"), 0.0)
        assertEquals(2, json.getJSONObject("server").getInt("page"))
    }

    @Test fun unsetBoundsAndAnEmptyServerMapAreLeftOut() {
        val json = JSONObject(RouteFilterState().toJson())
        assertEquals(0, RouteFilterState(query = "x", sort = "name").activeCount)
        assertEquals(setOf("query", "sort"), json.keys().asSequence().toSet())
        assertEquals("newest", json.getString("sort"))
    }
}
