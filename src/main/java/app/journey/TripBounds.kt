package app.journey

/** The corners of the box a journey's route fits in. */
data class TripBounds(
    val northEast: LocationInfo = LocationInfo(0.0, 0.0),
    val southWest: LocationInfo = LocationInfo(0.0, 0.0)
)
