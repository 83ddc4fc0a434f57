package com.app.session

import app.journey.ServiceConfig
import app.transaction.TransactionClient
import com.brirafen.GetSdkConfigurationTransaction
import com.brirafen.GetUserConfigurationTransaction
import com.dralafen.BaseCacheRepository
import com.dralafen.CacheResult
import com.dralafen.KeyValueStore
import com.dralafen.TransactionHelper
import com.drarorio.api.v3.definition.services.ServiceConfiguration
import com.google.gson.Gson
import com.zalneren.KeyValueStore as ConfigStore
import kotlinx.coroutines.flow.Flow

/**
 * The service configuration: fetched from the service API, kept as JSON in the config store
 * (whose delete() writes the "ServiceConfig" entry and currentKey() reads it).
 */
class ServiceConfigRepository(
    metadata: KeyValueStore,
    private val store: ConfigStore,
    private val api: TransactionHelper
) : BaseCacheRepository(metadata), SessionController {

    override fun defaultCacheId() = "ServiceConfig"

    override fun getCachedServiceConfig(): ServiceConfig? =
        store.currentKey()?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, ServiceConfig::class.java) }

    /** Stores the config when forced or when none is cached yet, and stamps its sync time. */
    override suspend fun refreshSession(serviceConfig: ServiceConfig, forced: Boolean) {
        if (forced || getCachedServiceConfig() == null) {
            writeEntry({ store.delete(Gson().toJson(it)) }, serviceConfig)
        }
    }

    /** The SDK configuration for this API key, from the cache unless older than maxAgeMs. */
    override fun fetchServiceConfig(apiKey: String, maxAgeMs: Long): Flow<*> =
        load(GetSdkConfigurationTransaction(apiKey, null), maxAgeMs)

    /** The app configuration for this environment and app version, from the cache unless older than maxAgeMs. */
    override fun getServiceConfig(environment: String, appVersion: String, maxAgeMs: Long): Flow<*> =
        load(GetUserConfigurationTransaction(environment, appVersion, null), maxAgeMs)

    private fun load(call: TransactionClient, maxAgeMs: Long) = expiringCache(
        { getCachedServiceConfig() },
        { entry -> store.delete(Gson().toJson(entry)) },
        call,
        { (api.run(it as TransactionClient) as CacheResult).map { (it as ServiceConfiguration).toDomain() } },
        maxAgeMs
    )
}
