/*
 * Exercises ProfilePrefs against the demo profile's SharedPreferences: saved device addresses,
 * saved Click pairs, the Click button mapping, and the progress that moves between the preferences
 * and the native ride core. Some tests write raw preference strings first to check how they are
 * parsed. Others read the stored strings back to check what save wrote.
 */
package de.obmevan.ride.core

import android.content.Context
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** The profile preferences and the ride core: devices, clicks, progress in and out. */
@RunWith(RobolectricTestRunner::class)
class ProfilePrefsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use fetches the preferences file again from the context.
     */
    private val prefs get() = context.getSharedPreferences("de.obmevan.ride.profile.demo", Context.MODE_PRIVATE)

    @Test
    fun savedDevicesAndClicks() {
        ProfilePrefs.setSavedDevice(context, ProfilePrefs.SavedDevice.TRAINER, "AA:01")
        assertEquals("AA:01", ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.TRAINER))
        ProfilePrefs.setSavedDevice(context, ProfilePrefs.SavedDevice.TRAINER, null)
        assertNull(ProfilePrefs.savedDevice(context, ProfilePrefs.SavedDevice.TRAINER))
        // Entries are split by ";" into an address and a kind. "BB/x" has no integer kind and is
        // dropped.
        prefs.edit().putString("savedClickAddresses", "AA/2;BB/x").commit()
        assertEquals(listOf("AA" to 2), ProfilePrefs.savedClicks(context))
    }

    @Test
    fun clickButtonsAreAssignedByTheCoreAndForgottenWithNewClicks() {
        ProfilePrefs.setSavedClicks(context, listOf("AA" to 2, "BB" to 3))
        assertNull(ProfilePrefs.assignClickButton(context, "up", "A"))
        // "A" was already on "up", so putting it on "down" moves it there and returns a hint that
        // names its previous action.
        assertEquals("Taste A war vorher „up“.", ProfilePrefs.assignClickButton(context, "down", "A"))
        assertEquals("A", JSONObject(prefs.getString("shiftMapping", null)!!).getString("down"))
        // Saving a different set of Clicks deletes the stored shiftMapping, so "A" is free again
        // and assigning it gives no hint.
        ProfilePrefs.setSavedClicks(context, listOf("CC" to 2))
        assertNull(prefs.getString("shiftMapping", null))
        assertNull(ProfilePrefs.assignClickButton(context, "up", "A"))
    }

    @Test
    fun progressIsLoadedIntoTheCoreAndTakenBackAfterARide() {
        prefs.edit().putString("powerCurve", "{\"5\":150.0,\"60\":250.0}").putString("dailyMissions", "m1").commit()
        ProfilePrefs.load(context)
        // save returns the keys it wrote. Right after load the core has nothing new, so the list
        // is empty.
        assertEquals(emptyList<String>(), ProfilePrefs.save(context)) // nothing changed yet
        RideCoreNative.bleRideStart(50.0, 7.0)
        // Seven one-second readings of 200 W on the cycling power characteristic raise the 5 s
        // best from 150 to 200 W. The ride is far too short to change the 60 s best of 250 W.
        repeat(7) {
            RideCoreNative.bleReceive(0x2A63, byteArrayOf(0, 0, 200.toByte(), 0)) // 200 W
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        }
        RideCoreNative.stop()
        // After stop the core hands back its progress, so both keys are written. The second save
        // finds nothing new.
        assertEquals(listOf("dailyMissions", "powerCurve"), ProfilePrefs.save(context))
        val curve = JSONObject(prefs.getString("powerCurve", null)!!)
        assertEquals(200.0, curve.getDouble("5"), 0.0)
        assertEquals(250.0, curve.getDouble("60"), 0.0)
        assertEquals("m1", prefs.getString("dailyMissions", null))
        assertEquals(emptyList<String>(), ProfilePrefs.save(context))
    }
}
