/*
 * Reads the cache file for cacheId and parses its bytes with parseEntry. A missing file gives
 * null, and so does any exception while reading or parsing, which is logged.
 */
package com.dralafen

import java.io.FileInputStream
import logging.Logger2

/**
 * Retrieve the cache and parse its content.
 */

suspend fun <T> FileCache.readCache(cacheId: String): T? {
    var results: T? = null
    try {
        if (!cacheFile(cacheId).exists()) {
            Logger2.debug("FileStorageRepo", "No cache exists for '$cacheId'")
            return null
        }
        // read from cache
        FileInputStream(cacheFile(cacheId)).use { fis ->
            results = parseEntry(fis.readBytes())
        }
    } catch (e: Exception) {
        // When parseEntry throws, results is never assigned, so null is returned.
        Logger2.warn("FileStorageRepo", "Failed to read from cache '$cacheId' : $e")
    }
    return results
}
