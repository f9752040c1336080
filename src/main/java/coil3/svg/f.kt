package coil3.svg

import androidx.compose.foundation.text.input.internal.r
import androidx.room.o
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.request.Options
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class f(
    @JvmField val a: ImageSource,
    @JvmField val b: Options,
    @JvmField val c: c,
    @JvmField val d: Function1<*, *>,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
) : Decoder {

    @Suppress("UNCHECKED_CAST")
    override suspend fun decode(): DecodeResult? {
        val block = androidx.compose.material3.adaptive.navigationsuite.f(this, 19)
        // EmptyCoroutineContext leaves the caller's context and dispatcher unchanged, so the
        // decode block runs wherever decode() was called.
        return withContext(EmptyCoroutineContext, r(block, null, 5) as suspend CoroutineScope.() -> DecodeResult?)
    }

    companion object {
        /**
         * Default for the Function1 argument; e passes it to f as d.
         */
        @JvmField
        val g: Function1<*, *> = o(17)
    }
}
