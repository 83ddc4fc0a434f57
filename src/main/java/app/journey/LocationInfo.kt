package app.journey

/**
 * Location information
 */
data class LocationInfo(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
