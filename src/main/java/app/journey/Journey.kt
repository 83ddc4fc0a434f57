package app.journey

import java.util.Date

/**
 * Represents journey summary information
 */
data class Journey(
    val journeyId: String,
    val driverId: String,
    val vehicleId: String,
    val startDate: Date,
    val distance: Double,
    val duration: Long,
    val score: Double = 0.0,
    val startLocation: LocationInfo = LocationInfo(0.0, 0.0),
    val endLocation: LocationInfo = LocationInfo(0.0, 0.0),
    val boundingBox: TripBounds = TripBounds(),
    val tagInfo: TripTagInfo = TripTagInfo(),
    val isVoided: Boolean = false,
    val isSynced: Boolean = false
) : CacheEntry
