/*
 * Forwards two Boolean-returning calls to AvatarAtlas with their arguments unchanged and in the
 * same order. Build also takes a background, a byte limit and an output path, while split takes an
 * atlas path. Both share the directory, width, height, cell and layout parameters.
 */
package obmevan.ride

import de.obmevan.ride.avatar.AvatarAtlas
import skip.lib.SwiftProjecting

/** Avatar atlas pack/unpack bridge onto `AvatarAtlas`. */
class AvatarAtlasCall: SwiftProjecting {
    companion object {
        fun build(
            dir: String,
            background: String,
            width: Int,
            height: Int,
            cell: Int,
            layout: String,
            maxBytes: Int,
            out: String
        ): Boolean = AvatarAtlas.build(dir, background, width, height, cell, layout, maxBytes, out)

        fun split(
            atlasPath: String,
            dir: String,
            width: Int,
            height: Int,
            cell: Int,
            layout: String
        ): Boolean = AvatarAtlas.split(atlasPath, dir, width, height, cell, layout)
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    external private fun Swift_projectionImpl(options: Int): () -> Any
}
