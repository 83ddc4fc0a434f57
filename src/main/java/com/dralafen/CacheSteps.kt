package com.dralafen

import app.journey.CacheEntry
import com.repository.manager.LoadState
import kotlinx.coroutines.flow.Flow

/** Maps a successful result with a [transform] typed on the data the transaction returns. */
@Suppress("UNCHECKED_CAST")
inline fun <T, R> CacheResult.map(transform: (T) -> R): LoadState = map { transform(it as T) }

/**
 * The cache steps with their own entry and request types: [query] reads the stored entry,
 * [cache] stores a loaded one, [api] loads it for [call]; the sync time is kept under [tag].
 */
@Suppress("UNCHECKED_CAST")
fun <E : CacheEntry, P> BaseCacheRepository.expiringCache(
    query: suspend () -> E?,
    cache: suspend (cacheId: String, entry: E) -> Unit,
    call: P,
    api: suspend (P) -> LoadState,
    ttlMs: Long,
    tag: String,
): Flow<LoadState> = expiringCache(
    fromCache = { query() },
    toCache = { cacheId, entry -> cache(cacheId, entry as E) },
    parameters = call,
    fromNetwork = { api(it as P) },
    timeout = ttlMs,
    cacheId = tag,
)
