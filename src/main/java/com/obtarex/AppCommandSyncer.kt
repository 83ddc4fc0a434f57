package com.obtarex

import app.api.ApiManager
import com.app.timing.SyncerSpec
import com.brirafen.BriraFenCall
import com.galnotix.TelematicsCore
import java.util.concurrent.TimeUnit
import logging.Logger2
import app.sync.SyncTimer as NextSyncTimer

/**
 * App command syncer class
 * Extends the base syncer spec to request the app commands raised since the latest known one
 */
class AppCommandSyncer(val core: TelematicsCore) : SyncerSpec(core.preferences), BriraFenCall.Callback {
    val tag = "AppCommandSyncer"
    lateinit var nextSync: NextSyncTimer
    /**
     * At -1 the 24-sync reset cycle is inactive. syncNow increments only from 0 upward.
     */
    var syncCount = -1 // increment with each sync, but after reaching 24 reset the cycle
    override fun getSyncName(): String = tag
    override fun getNextRunMillis(): Long =
        if (this::nextSync.isInitialized && nextSync.isEnabled()) Math.max(nextSync.lastRunAt + nextSync.interval - nextSync.clock.now(), 0L) else 0

    init {
        resetSchedule()
    }

    /**
     * Helper method to reset the sync schedule
     */
    fun resetSchedule() {
        syncCount = -1
        nextSync = NextSyncTimer()
        // The 24-hour base interval is passed through adjustInterval before use.
        nextSync.interval = nextSync.adjustInterval(SYNC_INTERVAL_MS)
        // A disabled timer has its last run stamped as now.
        if (!nextSync.isEnabled()) {
            nextSync.lastRunAt = nextSync.clock.now()
        }
    }

    /**
     * There is always work to do, so timing depends only on nextRunMillis.
     */
    override suspend fun shouldSync(): Boolean {
        return true
    }

    override suspend fun syncNow(): Int {
        // Update last sync time
        nextSync.lastRunAt = nextSync.clock.now()

        // Once counting has started, reset the schedule after 24 syncs
        if (syncCount >= 0) {
            syncCount++
            if (syncCount >= 24) {
                resetSchedule()
            }
        }

        Logger2.info(tag, "TKY-33 syncAll()")
        try {
            // This is the newest timestamp stored by AppCommandHandler, or 0 when none has been
            // stored, so only newer commands are requested.
            val lastCmdAt = core.preferences.preferences.getLong("latest_app_command_raised_at", 0L)
            val call = BriraFenCall(lastCmdAt, this)
            ApiManager.execute(call, true)
        } catch (e: Throwable) {
            // Any Throwable is logged, and the sync still reports 0.
            Logger2.logException(tag, "Error while syncing", e)
        }
        return 0
    }

    companion object {
        val SYNC_INTERVAL_MS = TimeUnit.HOURS.toMillis(24)
    }
}
