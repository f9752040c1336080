package de.obmevan.ride.avatar

import android.webkit.JavascriptInterface
import de.obmevan.ride.map.SwiftEvents

/** Brücke von der Avatar-Seite zurück zur App: "take" fordert ein Gesichtsfoto an. */
internal class AvatarPage {
    /**
     * Without this annotation the page cannot call post. Any message other than "take" is ignored.
     */
    @JavascriptInterface
    fun post(message: String) {
        when (message) {
            "take" -> SwiftEvents.post("avatarPhoto", "take")
        }
    }
}
