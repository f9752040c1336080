package de.obmevan.ride

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SightCardsTest {
    @get:Rule(order = 0) val register = RegisterComposeActivity()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<ComponentActivity>()

    /** An answer of the core's sights preview, in the fields the cards read. */
    private val answer = JSONObject("""{"headline":"2 Sehenswürdigkeiten","previews":["b","a"],"sights":[
        {"id":"a","title":"Dom","subtitle":"Kirche","category":"Bau","whereText":"km 1,2 links","attribution":"Foto: Anna",
         "imageURL":"file:///kein-http.png","colorIndex":7,"distance":1234},
        {"id":"b","title":"Brunnen","subtitle":null,"category":"Wasser","whereText":"km 5,0","attribution":"OSM",
         "imageURL":null,"colorIndex":0,"distance":5000}]}""")

    @Test fun cardsShowTheSightsOfTheAnswer() {
        val sights = answer.getJSONArray("sights")
        rule.setContent {
            Row {
                SightCard(sights.getJSONObject(0))
                SightCard(sights.getJSONObject(1))
                SightPin("bell", Color.Red)
            }
        }
        // The first card's photo can't be fetched (no HTTP URL): "Kein Bild", attribution over the photo box.
        rule.waitUntil(5_000) { runCatching { rule.onNodeWithText("Kein Bild").assertExists() }.isSuccess }
        for (text in listOf("Dom", "Kirche", "km 1,2 links", "Foto: Anna", "Brunnen", "Wasser", "km 5,0", "OSM")) {
            rule.onNodeWithText(text).assertExists()
        }
        assertSame(Icons.Filled.Notifications, sightIcon("bell"))
        assertSame(Icons.Filled.Place, sightIcon("unbekannt"))
        assertEquals("Filled.TravelExplore", sightIcon("binoculars").name)
        assertSame(sightIcon("binoculars"), sightIcon("binoculars"))
    }

    @Test fun sectionShowsTheCoresAnswerAfterTheSearch() {
        // The ride core knows no sights and answers null.
        rule.setContent { SightPreviewSection("route", "r1", reversed = true) }
        rule.waitUntil(5_000) { runCatching { rule.onNodeWithText("📷 Keine Sehenswürdigkeiten").assertExists() }.isSuccess }
        rule.onNodeWithText("Quellen: Wikipedia, Wikimedia Commons, Wikidata, © OpenStreetMap-Mitwirkende").assertExists()
        rule.onNodeWithText("Suche Sehenswürdigkeiten entlang der Strecke …").assertDoesNotExist()
    }
}
