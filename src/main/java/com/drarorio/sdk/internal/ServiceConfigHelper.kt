/*
 * Gives access to the cached service configuration and starts a fetch of a fresh one on the
 * injected repository scope. It signals completion through a caller-supplied flag.
 */
package com.drarorio.sdk.internal

import app.journey2.LocalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.journey.ServiceConfig
import app.util2.ScopeUtils
import java.util.concurrent.atomic.AtomicBoolean

class ServiceConfigHelper {

    init {
        ScopeUtils.openAppScope().inject(this)
    }

    lateinit var repoCoroutineScope: CoroutineScope

    lateinit var repo: LocalDataSource

    fun getCachedConfig(): ServiceConfig? {
        return repo.getCachedServiceConfig()
    }
    /**
     * queryComplete becomes true only after collect() returns. If the flow throws, the flag stays
     * false.
     */
    fun getSdkConfig(apiKey: String, queryComplete: AtomicBoolean) {
        repoCoroutineScope.launch {
            // one day in milliseconds
            repo.fetchServiceConfig(apiKey, 24 * 60 * 60 * 1000L)
                .collect()
            queryComplete.set(true)
        }
    }
}
