/*
 * Sets up Compose at the top level. It provides a shared logger and a root composable that picks
 * Skip's light or dark default scheme from the system setting. It also provides a helper that
 * keeps the system bars edge-to-edge with icons readable against the theme background, plus two
 * pure functions that copy a Material 3 color scheme and typography and override selected roles
 * with iOS-like values. Nothing here keeps state.
 */
package obmevan.ride

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import skip.foundation.SkipLogger
import skip.ui.ColorScheme
import skip.ui.ComposeContext
import skip.ui.PresentationRoot

/**
 * Tags log lines with subsystem obmevan.ride and category ObmevanRide; MainActivity uses it for
 * its lifecycle messages.
 */
val logger: SkipLogger = SkipLogger(subsystem = "obmevan.ride", category = "ObmevanRide")

@Composable
fun PresentationRootView(context: ComposeContext) {
    // The system dark-mode setting chooses ColorScheme.dark or ColorScheme.light as the default
    // scheme passed to the presentation root.
    PresentationRoot(
        defaultColorScheme = (if (isSystemInDarkTheme()) ColorScheme.dark else ColorScheme.light),
        context = context,
        content = `ComposableSingletons$MainKt`.presentationRootContent
    )
}

@Composable
fun SyncSystemBarsWithTheme() {
    val colorScheme = MaterialTheme.colorScheme
    // Handle dark/light appearance of the Android system bars to match the theme's background
    val systemBarStyle = if (colorScheme.background.luminance() < 0.5f) {
        SystemBarStyle.dark(scrim = Color.Transparent.toArgb())
    } else {
        SystemBarStyle.light(
            scrim = Color.Transparent.toArgb(),
            darkScrim = Color.Transparent.toArgb()
        )
    }
    // This is null when the composition's context is not a ComponentActivity, and then the effect
    // does nothing.
    val activity = (LocalContext.current as? ComponentActivity)
    // Keyed on the style, so enableEdgeToEdge runs again only when the background crosses the 0.5
    // threshold, not on every recomposition. Nothing is undone on dispose.
    DisposableEffect(systemBarStyle) {
        activity?.enableEdgeToEdge(statusBarStyle = systemBarStyle, navigationBarStyle = systemBarStyle)
        onDispose {}
    }
}

/** Material colors adjusted toward the iOS system palette. */
fun iosColors(base: androidx.compose.material3.ColorScheme, dark: Boolean): androidx.compose.material3.ColorScheme {
    fun color(argb: Long): Color = Color(argb)
    // In dark mode only primary and onPrimary change; every other role keeps the value from base.
    if (dark) {
        return base.copy(primary = color(0xFF0A84FF), onPrimary = Color.White)
    }
    // In light mode the container, background, surface, outline and surface-container roles are
    // also replaced. Any role not named here keeps its value from base.
    return base.copy(
        primary = color(0xFF007AFF),
        onPrimary = Color.White,
        primaryContainer = color(0xFFE5F1FF),
        onPrimaryContainer = color(0xFF004C99),
        secondaryContainer = color(0xFFE5F1FF),
        onSecondaryContainer = color(0xFF004C99),
        background = color(0xFFF2F2F7),
        onBackground = color(0xFF000000),
        surface = Color.White,
        onSurface = color(0xFF000000),
        surfaceVariant = color(0xFFEFEFF4),
        onSurfaceVariant = color(0xFF6C6C70),
        surfaceTint = Color.White,
        outline = color(0xFF8A8A8E),
        outlineVariant = color(0xFFE0E0E4),
        surfaceContainer = Color.White,
        surfaceContainerHigh = Color.White,
        surfaceContainerHighest = color(0xFFEFEFF4),
        surfaceContainerLow = Color.White,
        surfaceContainerLowest = Color.White,
    )
}

/** Text styles resized toward the iOS text style scale, with a 1.29 line height
 *  and no letter spacing. */
fun iosTypography(base: Typography): Typography {
    // Each styled role gets Medium weight unless a weight is passed. For example, style(17f) gives
    // 17 sp text with a line height of 21.93 sp.
    fun TextStyle.style(size: Float, weight: FontWeight? = null): TextStyle =
        copy(
            fontSize = size.sp,
            lineHeight = (size * 1.29f).sp,
            fontWeight = weight ?: FontWeight.Medium,
            letterSpacing = 0.sp,
        )
    // Roles not listed, such as the display styles, headlineLarge, labelMedium and labelSmall,
    // stay as in base. labelLarge is copied directly and keeps its own line height from base.
    return base.copy(
        headlineMedium = base.headlineMedium.style(30f),
        headlineSmall = base.headlineSmall.style(26f),
        titleLarge = base.titleLarge.style(24f),
        titleMedium = base.titleMedium.style(17f, FontWeight.SemiBold),
        titleSmall = base.titleSmall.style(15f),
        bodyLarge = base.bodyLarge.style(17f),
        bodyMedium = base.bodyMedium.style(15f),
        bodySmall = base.bodySmall.style(13f),
        labelLarge = base.labelLarge.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
        ),
    )
}
