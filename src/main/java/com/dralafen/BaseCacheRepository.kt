/*
 * Serves cached data as a flow of load states and refreshes it from the network when it is stale.
 * Freshness is judged from a last-sync timestamp kept in the key-value store under
 * "<cacheId>.last_sync", which writeToCache sets after each store and invalidate resets to zero.
 * Subclasses supply only the default cache id. Reading, writing and loading come in as suspend
 * lambdas, and the overloads without a cache id route everything through defaultCacheId().
 */
package com.dralafen

import app.journey.CacheEntry
import com.repository.manager.DataSource
import com.repository.manager.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.sync.NextSyncTimer

abstract class BaseCacheRepository(private val metadata: KeyValueStore) {
    abstract fun defaultCacheId(): String

    fun expiringCache(
        fromCache: suspend (cacheId: String) -> CacheEntry?,
        toCache: suspend (cacheId: String, entry: CacheEntry) -> Unit,
        parameters: Any?,
        fromNetwork: suspend (Any?) -> LoadState,
        timeout: Long,
        cacheId: String = defaultCacheId(),
    ): Flow<LoadState> = flow {
        // A fresh entry ends the flow after one emission. A stale one is emitted first, then
        // Loading, then the network result.
        val cacheEntry: CacheEntry? = fromCache(cacheId)
        val stale: Boolean = isStale(cacheEntry, timeout, cacheId)

        // return value from cache
        cacheEntry?.let { data ->
            emit(
                LoadState.Loaded(
                    data = data,
                    source = if (stale) DataSource.STALE_CACHE else DataSource.FROM_CACHE
                )
            )
        }

        // if cache is valid return early
        if (!stale) return@flow

        // start loading
        emit(
            LoadState.Loading(if (cacheEntry == null) DataSource.NO_CACHE else DataSource.STALE_CACHE)
        )

        // load from network
        val result = fromNetwork(parameters)

        // save to cache
        if (result is LoadState.Loaded) {
            // The cast throws if a loaded result carries data that is not a CacheEntry. Failed or
            // other results are emitted without touching the cache or the timestamp.
            writeToCache(toCache, result.data as CacheEntry, cacheId)
        }

        // 'success' or 'failure' from network
        emit(result)
    }

    // stale when missing, when the last sync lies in the future or when the timeout has passed
    private fun isStale(cacheEntry: CacheEntry?, timeout: Long, cacheId: String): Boolean {
        val lastSync = metadata.getLong("$cacheId.last_sync")
        val now = System.currentTimeMillis()
        return cacheEntry == null || now < lastSync || NextSyncTimer.hasElapsed(lastSync, timeout, now)
    }

    fun expiringCache(
        fromCache: suspend () -> CacheEntry?,
        toCache: suspend (entry: CacheEntry) -> Unit,
        parameters: Any?,
        fromNetwork: suspend (Any?) -> LoadState,
        timeout: Long,
    ): Flow<LoadState> = expiringCache(
        fromCache = { fromCache() },
        toCache = { _, entry -> toCache(entry) },
        parameters = parameters,
        fromNetwork = fromNetwork,
        timeout = timeout,
    )

    suspend fun writeToCache(
        toCache: suspend (cacheId: String, entry: CacheEntry) -> Unit,
        cacheEntry: CacheEntry,
        cacheId: String = defaultCacheId()
    ) {
        // The entry is stored before the timestamp, so if toCache throws, last_sync keeps its old
        // value.
        toCache.invoke(cacheId, cacheEntry)
        metadata.put("$cacheId.last_sync", System.currentTimeMillis())
    }

    suspend fun writeEntry(
        toCache: suspend (entry: CacheEntry) -> Unit,
        cacheEntry: CacheEntry
    ) {
        writeToCache(
            toCache = { _, entry -> toCache(entry) },
            cacheEntry = cacheEntry,
        )
    }

    fun invalidate(cacheId: String = defaultCacheId()) {
        metadata.put("$cacheId.last_sync", 0L)
    }
}
