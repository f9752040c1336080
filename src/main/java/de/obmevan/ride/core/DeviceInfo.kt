/*
 * Builds short text labels for diagnostics: the device maker, model and Android release with its
 * API level, and the app's version name followed by its long version code.
 */
package de.obmevan.ride.core

import android.content.Context
import android.os.Build

/** Gerät und App-Version als Text. */
object DeviceInfo {
    @JvmStatic
    fun device(): String = "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    /**
     * Any failure while reading the package info gives "?"; a missing version name shows "?"
     * before the code, for example "? (42)".
     */
    @JvmStatic
    fun version(context: Context): String = runCatching {
        @Suppress("DEPRECATION")
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        "${info.versionName ?: "?"} (${info.longVersionCode})"
    }.getOrDefault("?")
}
