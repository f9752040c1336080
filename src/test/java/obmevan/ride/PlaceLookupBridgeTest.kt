/*
 * Checks the place lookups with Geocoder replaced by a shadow that answers every query with a
 * preset address list. The search bridge must post the hits as one text, and the country bridge
 * must post the code or an empty answer. photonPlaces is tested on its own, on a JSON body. After
 * each bridge call the main looper is idled before SwiftEvents.take reads what was posted.
 */
package obmevan.ride

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import de.obmevan.ride.map.Coord
import de.obmevan.ride.map.PlaceResult
import de.obmevan.ride.map.SwiftEvents
import de.obmevan.ride.map.photonPlaces
import java.util.Locale
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Place search and country lookup from their bridge, with a device geocoder that answers; Photon's answer parsed from a text. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceLookupBridgeTest.AnsweringGeocoder::class])
class PlaceLookupBridgeTest {
    /** Stands in for the device's geocoder service: every geocoder answers [addresses]. */
    @Implements(Geocoder::class)
    class AnsweringGeocoder {
        /**
         * Both lookups ignore their arguments and call the listener at once with the shared list,
         * which stays from test to test, so each test sets it first.
         */
        @Implementation fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(addresses)

        @Implementation fun getFromLocation(lat: Double, lon: Double, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(addresses)

        companion object {
            var addresses = mutableListOf<Address>()

            // Geocoder.isPresent is static, so its shadow sits in the companion as @JvmStatic;
            // returning true makes a geocoder count as available.
            @JvmStatic @Implementation fun isPresent() = true
        }
    }

    /**
     * Each address gets the German locale and its coordinates before block fills in the rest.
     */
    private fun address(lat: Double, lon: Double, block: Address.() -> Unit) =
        Address(Locale.GERMANY).apply { latitude = lat; longitude = lon; block() }

    @Test fun searchPostsTheGeocoderHits() {
        AnsweringGeocoder.addresses = mutableListOf(
            address(48.137, 11.575) { featureName = "Marienplatz"; setAddressLine(0, "Marienplatz, 80331 München") },
            // A feature name that is only the house number gives way to the locality; tabs become spaces.
            address(52.5, 13.4) { featureName = "12"; subThoroughfare = "12"; locality = "Alt\tBerlin" },
        )
        PlaceLookupBridge.start("Marienplatz", "search")
        shadowOf(Looper.getMainLooper()).idle()
        // Records are split by U+001E and fields by tabs: name, address line, latitude, longitude.
        // The second record has no address line, so two tabs meet.
        assertEquals(
            "=Marienplatz\tMarienplatz, 80331 München\t48.137\t11.575\u001EAlt Berlin\t\t52.5\t13.4",
            SwiftEvents.take("search"),
        )
    }

    @Test fun countryPostsTheCodeOrNothing() {
        AnsweringGeocoder.addresses = mutableListOf(address(48.1, 11.5) { countryCode = "DE" })
        PlaceLookupBridge.country(48.1, 11.5, "country")
        shadowOf(Looper.getMainLooper()).idle()
        AnsweringGeocoder.addresses = mutableListOf()
        PlaceLookupBridge.country(0.0, 0.0, "country")
        shadowOf(Looper.getMainLooper()).idle()
        // Both answers come back in posting order, joined by SEPARATOR: =DE, then a bare = for the
        // lookup that found no address.
        assertEquals("=DE" + SwiftEvents.SEPARATOR + "=", SwiftEvents.take("country"))
    }

    @Test fun photonAnswer() {
        val body = """{"features":[
            {"geometry":{"coordinates":[11.575,48.137]},"properties":{"name":"Marienplatz","postcode":"80331","city":"München","country":"Deutschland"}},
            {"geometry":{"coordinates":[9.99,48.4]},"properties":{"street":"Hauptstraße","housenumber":"5","city":"Ulm"}},
            {"geometry":{"coordinates":[0,0]},"properties":{"country":"Nirgendwo"}}]}"""
        // Photon gives coordinates as longitude then latitude, so [11.575,48.137] becomes
        // Coord(48.137, 11.575). Without a name, street and house number make the title, and the
        // feature with only a country is dropped.
        assertEquals(
            listOf(
                PlaceResult("Marienplatz", "80331 München, Deutschland", Coord(48.137, 11.575)),
                PlaceResult("Hauptstraße 5", "Ulm", Coord(48.4, 9.99)),
            ),
            photonPlaces(body),
        )
        // An answer without features throws, which the search turns into "no Photon result".
        assertThrows(JSONException::class.java) { photonPlaces("{}") }
    }
}
