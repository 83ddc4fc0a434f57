package com.dralafen

import app.journey.CacheEntry
import kotlinx.coroutines.withContext

/**
 * Serialize the data and write it to cache.
 */
suspend fun FileCache.writeCache(cacheId: String, data: CacheEntry): Any? {
    // Runs the blocking file write on the cache's dispatcher instead of the caller's context.
    return withContext(dispatcher) {
        writeCacheBlock(cacheId, data)
    }
}
