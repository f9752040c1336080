/*
 * Describes one entry of a pairing tile's found list: an id, a name and whether it is saved.
 */
package de.obmevan.ride

/**
 * saved is false unless the caller passes it.
 */
public data class PairingFound(
    val id: String,
    val name: String,
    val saved: Boolean = false,
)
