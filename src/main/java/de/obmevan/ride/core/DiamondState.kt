/*
 * Defines an immutable, serializable state snapshot with five required fields and many optional
 * ones that default to null, false or zero.
 */
package de.obmevan.ride.core

import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, decoded input may omit any property with a default, which then
 * takes that default; missing any of the first five fails decoding.
 */
@Serializable
data class DiamondState(
    val phase: String,
    val intensity: String,
    val score: Int,
    val collected: Int,
    val missed: Int,
    val kind: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val timeLeft: Double? = null,
    val earliestIn: Double? = null,
    val targetPower: Double? = null,
    val lowPower: Double? = null,
    val highPower: Double? = null,
    val requiredPower: Double? = null,
    val remainingDistance: Double? = null,
    val relativeBearing: Double? = null,
    val restLeft: Double? = null,
    val isPlacing: Boolean = false,
    val problem: String? = null,
    val pathPoints: Int = 0,
    val message: String? = null,
    val positive: Boolean? = null,
)
