/*
 * A VehicleDetailsSource built on BaseCacheRepository with key-value metadata, holding a store and
 * a TransactionHelper; its default cache id is "VehicleDetailsDataRepo".
 */
package com.app.service

import com.dralafen.BaseCacheRepository
import com.dralafen.KeyValueStore
import com.dralafen.TransactionHelper
import com.store.VehicleDetailsStore
import sources.VehicleDetailsSource

class VehicleDetailsRepository(
    metadata: KeyValueStore, private val store: VehicleDetailsStore,
    private val api: TransactionHelper
) : VehicleDetailsSource,
    BaseCacheRepository(metadata) {
    override fun defaultCacheId(): String = repoName
    private val repoName = "VehicleDetailsDataRepo"
}
