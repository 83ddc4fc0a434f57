package battery

import app.background.BackgroundGovernor
import app.wakeup.CompletionListener
import app.wakeup.WakeUpHandler
import com.galnotix.TelematicsCore

/** Wakes every [CHECK_INTERVAL] to refresh the governor's battery state, then books the next wake-up. */
class BackgroundGovernorMonitor(
    private val governor: BackgroundGovernor?,
    private val core: TelematicsCore,
    private val wakeUpManager: WakeUpHandler
) : CompletionListener {
    override fun onComplete() {
        governor?.updateBatteryState()
        wakeUpManager.register(core.getService(), this, CHECK_INTERVAL, "BatteryMonitorWakeup")
    }

    companion object {
        const val CHECK_INTERVAL = 15 * 60 * 1000L
    }
}
