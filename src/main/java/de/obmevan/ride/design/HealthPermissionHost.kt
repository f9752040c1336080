package de.obmevan.ride.design

/**
 * Something that can ask for Health read access on the user's behalf. The design
 * layer only knows the capability, not how it is fulfilled.
 */
interface HealthPermissionHost {
    /** Request the Health permissions the app needs. */
    fun requestHealthPermissions()
}
