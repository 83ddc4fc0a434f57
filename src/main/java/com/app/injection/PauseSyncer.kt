package com.app.injection

import app.journey2.StatisticsSource
import app.util2.ScopeUtils
import com.app.timing.Syncer
import com.app.timing.SyncerSpec
import com.core.SecurePreferences
import javax.inject.Inject

class PauseSyncer(corePrefs: SecurePreferences) : SyncerSpec(corePrefs) {

    @Inject lateinit var pauseRepo: StatisticsSource

    private val workName: String
    private val interval: Long

    companion object {
        /**
         * Starts true, and is set again by resetPaused; each run clears it.
         */
        private var paused = true
        @JvmStatic
        fun setPaused(value: Boolean) {
            paused = value
        }
        @JvmStatic
        fun resetPaused() {
            setPaused(true)
        }
    }

    init {
        ScopeUtils.openCoreScope().inject(this)
        workName = "pause"
        interval = Syncer.getSyncIntervalMillis()
    }

    override fun getSyncName(): String {
        return workName
    }

    override fun getNextRunMillis(): Long {
        return interval
    }

    override suspend fun shouldSync(): Boolean {
        return true
    }

    override suspend fun syncNow(): Int {
        var sent = pauseRepo.countServerPauses()
        if (sent > 0) {
            markSynced()
        }
        // Pending pauses are sent on every run, whether or not the server already holds pauses.
        sent += pauseRepo.uploadUnsyncedPauses()
        paused = false
        return sent
    }

}
