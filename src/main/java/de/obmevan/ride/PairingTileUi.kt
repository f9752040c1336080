package de.obmevan.ride

/** What one pairing tile shows. */
data class PairingTileUi(
    val kind: String,
    val state: String,
    val statusText: String,
    val value: String?,
    val fromTrainer: Boolean,
    val offersOthers: Boolean,
    /** Heading of the block listing what the sensor also offers. */
    val offerHeading: String? = null,
    /** The other channels that sensor offers. */
    val offer: List<PairingFound> = emptyList(),
    val moreText: String? = null,
)
