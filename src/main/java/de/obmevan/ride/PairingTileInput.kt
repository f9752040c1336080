package de.obmevan.ride

/** State shown on a pairing tile. */
public data class PairingTileInput(
    val kind: String,
    val saved: Boolean,
    val connection: String? = null,
    val lost: Boolean? = null,
    val mock: Boolean = false,
    val found: List<PairingFound> = emptyList(),
)
