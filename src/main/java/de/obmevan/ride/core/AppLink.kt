package de.obmevan.ride.core

/**
 * Entschlüsselter App-Link: Art, Wert, Web- und App-URL.
 */
data class AppLink(
    val kind: String,
    val value: String,
    val webURL: String,
    val appURL: String,
)
