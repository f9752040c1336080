/*
 * Maps the app's permission keys to Android runtime permissions, reports whether all of them are
 * held, requests them, and opens the app's system settings page, while ComicIcon draws a tinted
 * glyph. permissionStatus and requestAndroidPermission read the same key table, so a key with no
 * Android permissions counts as granted in both. For a real request the answer arrives later under
 * PERMISSION_REQUEST, not as a return value.
 */
package de.obmevan.ride.design

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import de.obmevan.ride.core.AppHost

/** Request code of the permission requests; the answer reaches MainActivity.onRequestPermissionsResult. */
const val PERMISSION_REQUEST = 7302

/** The Android permissions behind a key the app asks for ("bluetooth", "camera", "notifications"). */
private fun androidPermissions(key: String): Array<String> = when (key) {
    "bluetooth" -> arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    "camera" -> arrayOf(Manifest.permission.CAMERA)
    "notifications" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()
    else -> emptyArray()
}

/** 1 when every permission behind [key] is granted, else 0. */
fun permissionStatus(activity: Activity, key: String): Int =
    if (androidPermissions(key).all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) 1 else 0

/** Asks for the permissions behind [key]; with nothing to ask the result is granted at once. */
fun requestAndroidPermission(activity: Activity, key: String) {
    // Unknown keys, and "notifications" below Android 13 (TIRAMISU), give an empty array here.
    val permissions = androidPermissions(key)
    // Setting 1 here agrees with permissionStatus, whose all() on an empty array is true; e.g. the
    // key "camera2" reports 1 and requests nothing.
    if (permissions.isEmpty()) AppHost.permissionResult = 1
    else ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST)
}

/** Opens the system settings page of this app. */
fun openAppSettings(activity: Activity) {
    // The package: URI built from this app's package name selects its details page, and
    // FLAG_ACTIVITY_NEW_TASK lets the settings screen start in its own task.
    activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** A comic glyph: [icon] at [size] in the comic ink. */
@Composable
fun ComicIcon(icon: ImageVector, size: Dp) {
    // A null contentDescription leaves the glyph unannounced by accessibility services, and the
    // tint paints it in ComicTokens.Colors.green.
    Icon(icon, contentDescription = null, modifier = Modifier.size(size), tint = ComicTokens.Colors.green)
}
