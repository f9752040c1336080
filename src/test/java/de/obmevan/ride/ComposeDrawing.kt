package de.obmevan.ride

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCanvas

/** Lists the compose test activity, which the app manifest doesn't name, before the compose rule starts it. */
class RegisterComposeActivity : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }
}

/** Draws the composed content on a software canvas; Robolectric's canvas records each call. */
fun AndroidComposeTestRule<*, ComponentActivity>.drawn(): ShadowCanvas {
    val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    runOnIdle { activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).draw(canvas) }
    return shadowOf(canvas)
}

val ShadowCanvas.texts: List<String> get() = (0 until textHistoryCount).map { getDrawnTextEvent(it).text }
