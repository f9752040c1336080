/*
 * Defines the three separator characters by which the Kotlin views split the record texts they get
 * from the Swift side.
 */
package de.obmevan.ride.map

/**
 * Separators of the texts the Swift side hands to the Kotlin views (map lines, pins and camera, elevation
 * profile, statistics chart): one record per line, its fields split by [FIELD], the points of a field by
 * [POINT] with "a,b" inside a point (as route thumbnails take them), a list of texts in a field by [TEXT].
 * No value contains its separator.
 */
object SwiftSeparators {
    const val FIELD = '\t'
    const val POINT = ';'
    /**
     * A control character (U+001F), distinct from the tab and semicolon above.
     */
    const val TEXT = '\u001F'
}
