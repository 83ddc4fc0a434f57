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
         * Starts true, so the first run after process start or after resetPaused calls sendPending
         * even when items are already counted as pending.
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
        // Sends when nothing is counted, or once while paused; clearing the flag means later runs
        // with pending items only mark synced.
        if (sent == 0 || paused) {
            sent += pauseRepo.uploadUnsyncedPauses()
            paused = false
        }
        return sent
    }

}
