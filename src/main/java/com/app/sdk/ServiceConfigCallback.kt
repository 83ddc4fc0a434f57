/*
 * On success, maps the fetched ServiceConfiguration to domain form and writes it with
 * OverwriteLambda (passing true) on the repository coroutine scope. A null result does nothing, a
 * missing scope binding is only logged, and failures are ignored without logging.
 */
package com.app.sdk

import com.app.coroutine.OverwriteLambda
import com.app.session.toDomain
import com.drarorio.api.v3.definition.services.ServiceConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import callback.ApiCallback as ProtocolFactory
import app.util2.ScopeUtils

class ServiceConfigCallback : ProtocolFactory() {
    override fun onFailure(throwable: Throwable?) {
    }

    override fun onSuccess(result: Any?) {
        (result as ServiceConfiguration?)?.let { serviceConfiguration ->
            val domainConfig = serviceConfiguration.toDomain()

            try {
                val coScope: CoroutineScope =
                    ScopeUtils.openAppScope().getInstance(CoroutineScope::class.java, "RepoCoroutineScope")
                coScope.launch {
                    OverwriteLambda(domainConfig, true)()
                }
            } catch (e: RuntimeException) {
                Logger2.error("RepoPopulator", "Failed to populate ServiceConfig repo", e)
            }
        }
    }
}
