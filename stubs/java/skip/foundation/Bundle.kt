// Stand-in for the Skip library skip-foundation (not served by any registry): a module's resource bundle,
// known by a class of the module.
package skip.foundation

import kotlin.reflect.KClass

class Bundle(val forClass: KClass<*>) {
    companion object
}
