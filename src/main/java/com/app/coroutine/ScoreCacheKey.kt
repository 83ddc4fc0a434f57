/*
 * Names a cache entry by the given string and marks it file based when persistent is true; it
 * builds no request and returns null or empty bytes from its conversions, so it serves for lookup
 * and deletion only.
 */
package com.app.coroutine

import app.apicache.ApiCacheItem
import app.transaction.Transaction
import java.io.Serializable

class ScoreCacheKey(private val cacheName: String, private val persistent: Boolean = false) : ApiCacheItem() {
    override fun isFileBased(): Boolean {
        return persistent
    }

    override fun createRequest(): Transaction? {
        return null
    }

    override fun fromBytes(bytes: ByteArray?): Serializable? {
        return null
    }

    override fun toBytes(data: Serializable): ByteArray? {
        return ByteArray(0)
    }

    override fun getMaxAgeMillis(): Long {
        return 0L
    }

    override fun getKey(): String {
        return cacheName
    }

}
