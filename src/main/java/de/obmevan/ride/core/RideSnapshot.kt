package de.obmevan.ride.core

import kotlinx.serialization.Serializable

/** Die laufenden Fahrtwerte, wie der Kern sie gerade kennt (SI-Einheiten, Steigung als Bruch). */
@Serializable
data class RideSnapshot(
    val state: String,
    val power: Double,
    val power3s: Double,
    val speed: Double,
    val cadence: Double,
    val grade: Double,
    val gearIndex: Int,
    val gearCount: Int,
    val heartRate: Int?,
    val remainingDistance: Double,
    val movingTime: Double,
    val distance: Double,
)
