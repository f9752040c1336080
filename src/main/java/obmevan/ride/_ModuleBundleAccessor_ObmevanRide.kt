/*
 * Exposes this module's resource bundle, taken from _moduleBundle, as an instance property.
 */
package obmevan.ride

import skip.foundation.Bundle

class _ModuleBundleAccessor_ObmevanRide {
    val moduleBundle: Bundle = _moduleBundle
}
