package coil3.svg

import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options

class e : Decoder.Factory {

    @JvmField
    val a_3: c = c.a

    @JvmField
    val b: Function1<*, *> = f.g

    @JvmField
    val c_2: Boolean = true

    @JvmField
    val d: Boolean = true

    override fun create(
        result: SourceFetchResult,
        options: Options,
        imageLoader: ImageLoader,
    ): Decoder? {
        // Without the SVG MIME type, sniff the content for the expected markers.
        if (result.mimeType != "image/svg+xml") {
            val source = result.source.source()
            // Content is accepted only if it starts with a.b and contains a.a_3. Returning null
            // lets the loader try other decoders.
            if (!source.rangeEquals(0, a.b) || source.indexOf(a.a_3) == -1L) {
                return null
            }
        }
        return f(result.source, options, a_3, b, c_2, d)
    }
}
