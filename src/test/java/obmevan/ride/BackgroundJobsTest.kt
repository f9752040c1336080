package obmevan.ride

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import de.obmevan.ride.core.AppHost
import de.obmevan.ride.core.RideBackground
import de.obmevan.ride.core.RideBackgroundService
import de.obmevan.ride.map.SwiftEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import skip.ui.ComposeContext
import java.lang.ref.WeakReference

/** Each job of the area from its start: the bridge or composer the Swift side calls. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val compose = createComposeRule()
    // The compose rule's activity is declared by no manifest here: register it before the rule starts it.
    @get:Rule val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After fun reset() {
        RideBackground.end()
        RideBackground.pipChanged(false)
        AppHost.activity = null
        AppHost.setHandlebar(false)
    }

    @Test fun rideInTheBackgroundStartsTheServiceAndShowsThePipContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppHost.activity = WeakReference(activity)
        RideBackgroundBridge.update("riding|250|10|0.053|2|11|140|2500|125|3000")
        assertEquals(RideBackgroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        compose.setContent { PictureInPictureComposer().Compose(ComposeContext()) }
        compose.onNodeWithText("36,0").assertDoesNotExist()
        RideBackground.pipChanged(true)
        assertTrue(RideBackgroundBridge.inPip())
        compose.onNodeWithText("36,0").assertExists()
        compose.onNodeWithText("/ 11").assertExists()
        compose.onNodeWithText("02:05").assertExists()
        RideBackgroundBridge.end()
        assertEquals(RideBackgroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
