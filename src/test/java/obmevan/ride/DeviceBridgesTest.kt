/*
 * Checks the device, diagnostics, memory and speed-trap bridges. Each test sets Robolectric shadow
 * state, such as package info, battery, power, memory and exit records, and reads it back through
 * the bridge calls. Exit reports keep a baseline between calls, so their order of calls matters.
 * Memory warnings arrive through trim callbacks and are read from SwiftEventsPoll.
 */
package obmevan.ride

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.BatteryManager
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

/** Device, diagnostics and speed-trap bridges as the Swift side calls them. */
@RunWith(RobolectricTestRunner::class)
class DeviceBridgesTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun deviceAndTablet() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            // version() formats as "name (code)", so these values give "1.4 (14)".
            versionName = "1.4"; longVersionCode = 14
        }
        assertEquals("1.4 (14)", DeviceInfoBridge.version())
        // device() ends with the API level in parentheses. The 35 follows the SDK this test runs
        // on.
        assertTrue(DeviceInfoBridge.device(), DeviceInfoBridge.device().endsWith("(API 35)"))
        assertFalse(TabletBridge.isTablet())
        // With a smallest width of 600 dp, isTablet turns true, and screenWidth gives the 960 dp
        // width.
        RuntimeEnvironment.setQualifiers("sw600dp-w960dp-h600dp")
        assertTrue(TabletBridge.isTablet())
        assertEquals(960, TabletBridge.screenWidth())
    }

    @Test
    fun diagnostics() {
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57)
        val power = shadowOf(app.getSystemService(PowerManager::class.java))
        power.setIsPowerSaveMode(true)
        // Severe thermal status is reported as 2 by both the diagnostics and the speed-trap
        // bridge.
        power.setCurrentThermalStatus(PowerManager.THERMAL_STATUS_SEVERE)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { availMem = 1_000_000L; totalMem = 4_000_000L },
        )
        assertEquals(57, DiagnosticsBridge.battery())
        assertTrue(DiagnosticsBridge.lowPower())
        assertEquals(2, DiagnosticsBridge.thermal())
        assertEquals(2, SpeedTrapBridge.thermal())
        assertEquals(1_000_000L, DiagnosticsBridge.available())
        assertEquals(4_000_000L, DiagnosticsBridge.total())
    }

    @Test
    fun exitReportsTellEachNewCrashOnceAfterTheFirstLook() {
        val manager = shadowOf(app.getSystemService(ActivityManager::class.java))
        fun exit(time: Long, reason: Int) = manager.addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setTimestamp(time).setReason(reason).setProcessName(app.packageName).build(),
        )
        exit(1_000L, ApplicationExitInfo.REASON_CRASH)
        // The second call sees two newer exits but reports only the crash, with a German crash
        // heading. The user-requested exit is left out, and no reason line appears.
        assertEquals("", DiagnosticsBridge.exitReports()) // the first look only sets the baseline
        exit(2_000L, ApplicationExitInfo.REASON_CRASH)
        exit(3_000L, ApplicationExitInfo.REASON_USER_REQUESTED)
        val report = DiagnosticsBridge.exitReports()
        assertEquals(1, Regex("## .* – Absturz \\(Java/Kotlin\\)").findAll(report).count())
        assertFalse(report.contains("Grund"))
        // A third call has nothing newer than the last look and gives "".
        assertEquals("", DiagnosticsBridge.exitReports())
    }

    @Test
    fun memoryWarningsArePostedForLowMemoryOnly() {
        // Registered twice, yet each warning is queued once.
        DiagnosticsBridge.watchMemory()
        DiagnosticsBridge.watchMemory()
        val application = RuntimeEnvironment.getApplication()
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        application.onLowMemory()
        // RUNNING_LOW (level 10) and onLowMemory each post one text. UI_HIDDEN posts nothing, and
        // the two texts are joined by the group separator.
        assertEquals("Stufe 10\u001Dwenig Speicher", SwiftEventsPoll.take("memoryWarning"))
    }

    @Test
    fun speedTrapDevelopsTheJpegNextToIt() {
        val photo = File(app.filesDir, "foto.jpg")
        ImageIO.write(BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The result is written next to the photo as blitzer-<digits>.jpg and keeps the 320 px
        // width.
        val path = SpeedTrapBridge.develop(photo.path, 0.5, 0.4, 15.0, 13.9)
        val out = File(path)
        assertTrue(path, out.name.matches(Regex("blitzer-\\d+\\.jpg")))
        assertEquals(photo.parentFile, out.parentFile)
        assertEquals(320, ImageIO.read(out).width)
    }
}
