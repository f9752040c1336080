package de.obmevan.ride.design

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import obmevan.ride.R

/** Holds the font family used for comic text; [use] switches it to a font resource. */
object ComicFonts {
    var family: FontFamily = FontFamily.Default

    init { use(R.font.marker_felt) }

    /**
     * Replaces family with a single normal-weight font from the resource, with empty variation
     * settings.
     */
    fun use(fontRes: Int) {
        family = FontFamily(listOf(Font(fontRes, FontWeight.Normal, variationSettings = FontVariation.Settings())))
    }
}
