package de.obmevan.ride.core

// API SKELETON (base commit for parallel work): issue 3 writes the ride core's snapshot.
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
