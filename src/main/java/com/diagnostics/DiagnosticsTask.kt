package com.diagnostics

import com.galnotix.TelematicsCore
import logging.Logger2

/** Logs, at each login, the versions and device the SDK runs with. */
class DiagnosticsTask(private val core: TelematicsCore) : Runnable {
    override fun run() {
        Logger2.info("Diagnostics", "SDK on " + core.getVersionDescription() + ", device " + core.getDeviceProfile() +
            ", provider " + core.getProviderName() + ", environment " + core.getEnvironment())
    }
}
