/*
 * Hosts the app's Compose UI in an AppCompat activity. It relays Android lifecycle, input,
 * permission and result callbacks to app-wide singletons: ObmevanRideAppDelegate, AppHost,
 * UnityEmbed and the picker and link handlers. onCreate fixes the startup order.
 * UIApplication.launch runs first, then launch extras go into shared preferences, then AppHost
 * gets the activity and permission hooks, then a first link is delivered, and only then are the
 * content set and onLaunch fired. Links that arrive while the activity is alive come through
 * onNewIntent instead, and permission answers return to AppHost through
 * onRequestPermissionsResult.
 */
package obmevan.ride

import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import de.obmevan.ride.core.AppHost
import java.lang.ref.WeakReference
import skip.lib.split
import skip.ui.ComposeContext
import skip.ui.UIApplication

open class MainActivity: AppCompatActivity() {
    // Copies the String launch extras into the "defaults" shared preferences and records
    // their keys, so the next launch can remove them again before writing its own.
    private fun applyStartArguments() {
        try {
            val prefs = getSharedPreferences("defaults", android.content.Context.MODE_PRIVATE)
            val editor = prefs.edit()
            // Remove the keys written by the previous launch.
            for (key in prefs.getString("startArgumentKeys", "").orEmpty().split(separator = ",")) {
                // Blank entries, such as those from an empty or missing stored list, are skipped
                // rather than passed to remove.
                if (key.isNotEmpty()) editor.remove(key)
            }
            val names = ArrayList<String>()
            val extras = this.intent?.extras
            if (extras != null) {
                for (key in extras.keySet()) {
                    // Only String values are copied. An Int or Boolean extra is ignored, and
                    // because its key is never recorded, it is never removed on a later launch
                    // either.
                    val value = extras.get(key)
                    if (value !is String) continue
                    // Framework extras (`android.*`) and `startArgument*` keys are skipped.
                    if (key.startsWith("android.") || key.startsWith("startArgument")) continue
                    editor.putString(key, value)
                    names.add(key)
                }
            }
            // The key list is written even when empty, so a launch without extras still clears the
            // previous record. For example, extras a and b are stored as "a,b".
            editor.putString("startArgumentKeys", names.joinToString(","))
            // commit writes synchronously before returning. Any exception from the block above is
            // swallowed by the catch, so a failure here never stops onCreate.
            editor.commit()
        } catch (error: Throwable) {
            // Start arguments are best effort.
        }
    }

    /// Every key event wakes the comic idle timer; the handlebar input gets the event
    /// first and only unconsumed events reach `super`.
    override fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean {
        de.obmevan.ride.design.ComicIdle.touched(); return AppHost.handlebarKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    /// Any touch reaching the activity wakes the comic idle timer.
    override fun dispatchTouchEvent(event: android.view.MotionEvent): Boolean {
        de.obmevan.ride.design.ComicIdle.touched()
        return super.dispatchTouchEvent(event)
    }

    /// The document picker gets first refusal; results it doesn't handle go to the
    /// profile photo picker.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!de.obmevan.ride.core.DocumentPicker.onResult(this, requestCode, resultCode, data)) {
            de.obmevan.ride.core.ProfilePhotoPicker.onResult(this, requestCode, resultCode, data)
        }
    }

    /// Let the embedded Unity runtime track configuration changes (see
    /// [de.obmevan.ride.core.UnityEmbed]).
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        de.obmevan.ride.core.UnityEmbed.configurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        logger.info("starting activity")
        // Called before the start arguments are written and before setContent, so the Skip
        // application is launched with this activity first.
        UIApplication.launch(this)
        applyStartArguments()
        // Hand AppHost a weak reference to the live activity and the main activity's class name.
        AppHost.activity = WeakReference(this)
        AppHost.mainActivityClass = "obmevan.ride.MainActivity"
        // The asker ignores its first and third arguments and forwards only the key. The answer
        // arrives later as AppHost.permissionResult, set in onRequestPermissionsResult.
        AppHost.permissionAsker = { _, key, _ -> AppHost.requestPermission(key) }
        // Only a fresh start delivers the launch intent's link. After recreation
        // savedInstanceState is non-null, so the same link is not received a second time.
        if (savedInstanceState == null) receiveLink(intent)
        enableEdgeToEdge()
        setContent {
            PresentationRootView(ComposeContext())
        }
        // Runs after the content is set, so the delegate's launch hook comes last in onCreate.
        ObmevanRideAppDelegate.shared.onLaunch()
    }

    override fun onDestroy() {
        super.onDestroy()
        ObmevanRideAppDelegate.shared.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ObmevanRideAppDelegate.shared.onLowMemory()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent return the new one instead of the
        // launch intent.
        setIntent(intent)
        receiveLink(intent)
    }

    /// A GPX file opened with the app goes to the link inbox, any other link to AppLinks.
    private fun receiveLink(intent: Intent?) {
        // An intent with no data URI carries no link and is ignored.
        val uri = intent?.data ?: return
        // Both content and file URIs go to receiveFile along with the activity. Any other scheme,
        // such as an https or custom app link, is passed to receive as a string.
        if (uri.scheme == "content" || uri.scheme == "file") de.obmevan.ride.core.AppLinks.receiveFile(this, uri)
        else de.obmevan.ride.core.AppLinks.receive(uri.toString())
    }

    override fun onPause() {
        super.onPause()
        ObmevanRideAppDelegate.shared.onPause()
        // UnityEmbed is told about the pause after the app delegate. onResume notifies them in the
        // same order.
        de.obmevan.ride.core.UnityEmbed.activityPaused()
    }

    /// Forward picture-in-picture mode changes to the ride background.
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: android.content.res.Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        de.obmevan.ride.core.RideBackground.pipChanged(isInPictureInPictureMode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logger.info("onRequestPermissionsResult: ${requestCode}")
        // Granted (1) only if at least one result came back and none was denied, else refused (0).
        AppHost.permissionResult = if (grantResults.isNotEmpty() && grantResults.all({ it == PackageManager.PERMISSION_GRANTED })) 1 else 0
    }

    override fun onRestart() {
        logger.info("onRestart")
        super.onRestart()
    }

    override fun onRestoreInstanceState(bundle: android.os.Bundle) {
        logger.info("onRestoreInstanceState")
        super.onRestoreInstanceState(bundle)
    }

    override fun onResume() {
        super.onResume()
        ObmevanRideAppDelegate.shared.onResume()
        de.obmevan.ride.core.UnityEmbed.activityResumed()
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        // Nothing extra is saved. The restored bundle matters only as the non-null check in
        // onCreate that suppresses re-delivering the launch link.
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        logger.info("onStart")
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        ObmevanRideAppDelegate.shared.onStop()
    }

    /** Forward window focus changes to the embedded Unity runtime (see
     *  [de.obmevan.ride.core.UnityEmbed]). */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        de.obmevan.ride.core.UnityEmbed.windowFocusChanged(hasFocus)
    }

    companion object {
    }
}
