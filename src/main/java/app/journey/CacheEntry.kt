package app.journey

/** Data a cache repository may store and hand back (journeys, journey events, score feedback). */
interface CacheEntry
