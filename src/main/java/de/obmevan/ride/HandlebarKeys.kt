package de.obmevan.ride

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import de.obmevan.ride.core.AppHost

/**
 * Wraps the callback of the hosting window so that key events are seen
 * before any view can consume them; the original callback is restored
 * when the effect is disposed.
 */
@Composable
public fun HandlebarKeyHook() {
    val view: View = LocalView.current
    // Keyed on the view, so a different view restores the old callback before hooking again.
    DisposableEffect(view) {
        // Walk up the view parents to the provider of the platform Window
        // and splice our callback in front of the original one.
        var node: Any? = view
        var window: Window? = null
        // The walk ends at the first DialogWindowProvider, or when a parent is not a View; with no
        // provider found, nothing is hooked.
        while (node != null) {
            if (node is DialogWindowProvider) {
                window = node.window
                break
            }
            node = (node as? View)?.parent
        }
        val original: Window.Callback? = window?.callback
        // A window without a callback is left untouched, because there is nothing to forward to.
        val hooked: HandlebarWindowCallback? = original?.let { HandlebarWindowCallback(it) }
        if (window != null && hooked != null) {
            window.callback = hooked
        }
        val target: Window? = window
        onDispose {
            // Restore only while our wrapper is still installed, so a callback set later by other
            // code is not overwritten.
            if (target != null && target.callback === hooked) {
                target.callback = original
            }
        }
    }
}

/** Pure mapping of a key code onto the handlebar input index, or null for other keys. */
public fun handlebarKey(keyCode: Int): Int? {
    // Indices run 0 to 4; headset hook and the play, pause and play/pause keys all share index 4.
    return when (keyCode) {
        KeyEvent.KEYCODE_VOLUME_UP -> 0
        KeyEvent.KEYCODE_VOLUME_DOWN -> 1
        KeyEvent.KEYCODE_MEDIA_NEXT -> 2
        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> 3
        KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
        KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE -> 4
        else -> null
    }
}

/**
 * Window callback wrapper: key events are offered to
 * [AppHost.handlebarKeyEvent] first and go to the original callback only
 * when it does not claim them. Every other method forwards unchanged.
 */
private class HandlebarWindowCallback(
    private val original: Window.Callback,
) : Window.Callback {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Short-circuit order: a key claimed by the host never reaches the original callback or
        // any view. Both down and up events are offered.
        return AppHost.handlebarKeyEvent(event) || original.dispatchKeyEvent(event)
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean =
        original.dispatchGenericMotionEvent(event)

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean =
        original.dispatchKeyShortcutEvent(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean =
        original.dispatchPopulateAccessibilityEvent(event)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean =
        original.dispatchTouchEvent(event)

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean =
        original.dispatchTrackballEvent(event)

    override fun onActionModeFinished(mode: ActionMode?) =
        original.onActionModeFinished(mode)

    override fun onActionModeStarted(mode: ActionMode?) =
        original.onActionModeStarted(mode)

    override fun onAttachedToWindow() = original.onAttachedToWindow()

    override fun onContentChanged() = original.onContentChanged()

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean =
        original.onCreatePanelMenu(featureId, menu)

    override fun onCreatePanelView(featureId: Int): View? =
        original.onCreatePanelView(featureId)

    override fun onDetachedFromWindow() = original.onDetachedFromWindow()

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean =
        original.onMenuItemSelected(featureId, item)

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean =
        original.onMenuOpened(featureId, menu)

    override fun onPanelClosed(featureId: Int, menu: Menu) =
        original.onPanelClosed(featureId, menu)

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean =
        original.onPreparePanel(featureId, view, menu)

    override fun onSearchRequested(): Boolean = original.onSearchRequested()

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean =
        original.onSearchRequested(searchEvent)

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) =
        original.onWindowAttributesChanged(attrs)

    override fun onWindowFocusChanged(hasFocus: Boolean) =
        original.onWindowFocusChanged(hasFocus)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? =
        original.onWindowStartingActionMode(callback)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? =
        original.onWindowStartingActionMode(callback, type)
}
