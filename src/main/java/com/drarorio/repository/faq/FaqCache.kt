/*
 * Ties the FAQ source to the expiring cache, so its entries and last-sync timestamp sit under the
 * id "FAQs" unless another id is passed.
 */
package com.drarorio.repository.faq

import sources.FaqSource
import com.dralafen.BaseCacheRepository
import com.dralafen.KeyValueStore
import com.dralafen.TransactionHelper
import com.drarorio.repository.internal.RepositoryDb

class FaqCache(metadata: KeyValueStore, private val db: RepositoryDb, private val api: TransactionHelper) :
    BaseCacheRepository(metadata), FaqSource {

    override fun defaultCacheId() = "FAQs"
}
