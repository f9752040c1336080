package obmevan.ride

import skip.foundation.Bundle

/** The bundle that carries this module's own resources, created on first use. */
internal val _moduleBundle: Bundle by lazy { Bundle(_ModuleBundleLocator::class) }

/**
 * Lets code in this module write Bundle.module to reach the lazily created bundle.
 */
val Bundle.Companion.module: Bundle get() = _moduleBundle
