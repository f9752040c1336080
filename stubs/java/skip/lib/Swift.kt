// Stand-in for the Skip library skip-lib (not served by any registry): the Swift-flavoured helpers the app calls.
package skip.lib

/** A Kotlin object that the Swift side can hold: its projection is a function giving the Swift object
 *  (the app's classes write that type as `() -> Any` and as `kotlin.jvm.functions.Function0<Any>`). */
interface SwiftProjecting {
    fun Swift_projection(options: Int): Function<Any>
}

fun Float(value: Double): kotlin.Float = value.toFloat()

/** Swift's `split(separator:)`: the pieces between the separators, empty pieces left out. */
fun String.split(separator: String): kotlin.collections.List<String> =
    this.split(separator, ignoreCase = false, limit = 0).filter { it.isNotEmpty() }
