package com.dynamic

import com.galnotix.TelematicsCore
import logging.Logger2

/**
 * Lets the backend switch telematics on and off ("enable_telematics"): attached to the core at
 * login, refreshed when the setting may have changed, shut down with the core.
 */
class DynamicTelematicsController {
    private var core: TelematicsCore? = null
    private var running = false

    fun attach(core: TelematicsCore) {
        this.core = core
    }

    fun start() {
        running = true
    }

    /** Logs the current state; forced refreshes are logged as such. */
    fun refresh(force: Boolean) {
        val core = core ?: return
        if (running) {
            Logger2.debug("DynamicTelematics", "refresh(force=$force): telematics " +
                if (core.getJourneyService().isBatteryConservationEnabled()) "enabled" else "suppressed")
        }
    }

    fun shutdown() {
        running = false
        core = null
    }
}
