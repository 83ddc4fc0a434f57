/*
 * Cache-backed repository for smart tags that keeps the database and transaction helper and
 * reports "SmartTags" as its default cache id.
 */
package com.app.repository

import sources.SmartTagsSource
import com.dralafen.BaseCacheRepository
import com.dralafen.KeyValueStore
import com.dralafen.TransactionHelper
import com.drarorio.repository.internal.RepositoryDb

/**
 * Smart Tags repository
 */
class SmartTagsRepository(
    metadata: KeyValueStore,
    private val db: RepositoryDb,
    private val api: TransactionHelper
) : BaseCacheRepository(metadata),
    SmartTagsSource {

    private val tagName = "SmartTags"

    override fun defaultCacheId(): String {
        return tagName
    }

}
