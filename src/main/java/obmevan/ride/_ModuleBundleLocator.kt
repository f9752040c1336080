/*
 * An empty class with no members or behaviour of its own.
 */
package obmevan.ride

class _ModuleBundleLocator
