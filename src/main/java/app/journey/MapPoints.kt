package app.journey

/** The map points of a journey in recorded order, read as the list they are; a cache stores them whole. */
class MapPoints(points: List<LocationInfo>) : List<LocationInfo> by points, CacheEntry
