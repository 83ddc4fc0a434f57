package com.app.coroutine

import android.content.Context
import app.apicache.ApiCacheStorage

class ScoreCacheStorage(context: Context) : ApiCacheStorage(context) {

    /**
     * Called after migration so neither file of the cache remains.
     */
    fun deleteCache(cache: ScoreCacheKey) {
        // Removes both the plain and the ".bytes" file of the cache
        delete(cache, "")
        delete(cache, ".bytes")
    }

}
