/*
 * Serializes an entry and writes it over the cache file for cacheId. Returns Unit on success; on
 * any exception it returns the value of Logger2.warn.
 */
package com.dralafen

import app.journey.CacheEntry
import java.io.FileOutputStream
import logging.Logger2

/**
 * Write data into cache.
 */
fun FileCache.writeCacheBlock(cacheId: String, data: CacheEntry) : Any? {
    try {
        FileOutputStream(cacheFile(cacheId)).use { fos ->
            fos.write(serialize(data))
        }
    } catch (e: Exception) {
        return Logger2.warn("FileStorageRepo", "Failed to write to cache '$cacheId' : $e")
    }
    return Unit
}
