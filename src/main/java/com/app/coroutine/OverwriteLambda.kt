/*
 * Asks the SessionController found through ScopeUtils to refresh its session; without a
 * controller, nothing happens.
 */
package com.app.coroutine

import app.journey.ServiceConfig
import app.util2.ScopeUtils
import com.app.session.SessionController

class OverwriteLambda(private val config: ServiceConfig, private val allowOverwrite: Boolean) {

    suspend operator fun invoke() {
        val instance = ScopeUtils.getInstanceSafely(SessionController::class.java)
        instance?.refreshSession(config, allowOverwrite)
    }

}
