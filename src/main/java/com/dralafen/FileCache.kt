/*
 * Keeps cache entries as "<cacheId>.cache" files in a filecache folder under the app's cache
 * directory, doing all file work on the given dispatcher. Subclasses define the byte format
 * through parseEntry and serialize and the network load through fromNetwork. expiringFlow plugs
 * these into the base class's expiring flow.
 */
package com.dralafen

import android.content.Context
import app.journey.CacheEntry
import app.journey.ParsedEntry
import com.google.protobuf.InvalidProtocolBufferException
import com.repository.manager.LoadState
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

abstract class FileCache(
    metadata: KeyValueStore,
    context: Context,
    private val dispatcher: CoroutineDispatcher
) : BaseCacheRepository(metadata) {

    private val cacheDirectory = File(context.cacheDir.absolutePath, "filecache")

    companion object {
        const val CACHE_FILE_EXTENSION = ".cache"
    }

    init {
        cacheDirectory.mkdirs()
    }

    private fun cacheFile(cacheId: String) =
        File(cacheDirectory, "$cacheId$CACHE_FILE_EXTENSION")

    suspend fun fromCache(cacheId: String): CacheEntry? =
        withContext(dispatcher) {
            val file = cacheFile(cacheId)
            // A missing file yields null, which the base flow treats as no cache. A parse failure
            // is not caught here.
            if (file.exists()) parseEntry(file.readBytes()) else null
        }

    suspend fun toCache(cacheId: String, entry: CacheEntry) =
        withContext(dispatcher) {
            // Recreates the folder in case it was removed after construction, since writeBytes
            // needs the parent to exist.
            cacheDirectory.mkdirs()
            cacheFile(cacheId).writeBytes(serialize(entry))
        }

    protected abstract suspend fun fromNetwork(parameters: Any?): LoadState

    @Throws(InvalidProtocolBufferException::class)
    protected abstract fun parseEntry(bytes: ByteArray): CacheEntry

    protected abstract fun serialize(entry: CacheEntry): ByteArray

    /** Marks the entry stale, so the next read loads it again (the stored entry stays). */
    fun evict() = invalidate()

    fun expiringFlow(cacheId: String, timeout: Long): Flow<LoadState> {
        // cacheId only reaches fromNetwork as its parameters. The file read and written and the
        // timestamp key use defaultCacheId().
        return expiringCache(
            fromCache = ::fromCache,
            toCache = ::toCache,
            parameters = cacheId,
            fromNetwork = ::fromNetwork,
            timeout = timeout
        )
    }
}
