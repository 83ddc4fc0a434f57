/*
 * Deletes the stored entries of every unsynced journey id once the remote source reports any
 * unsynced journeys, and gives 24 hours as its next-run interval. init has the core scope inject
 * both lateinit sources before shouldSync or syncNow use them.
 */
package com.app.injection

import app.journey2.EntryStore
import app.journey2.RemoteDataSource
import app.util2.ScopeUtils
import com.app.timing.SyncerSpec
import com.core.SecurePreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StuckJourneySyncer(corePrefs: SecurePreferences) : SyncerSpec(corePrefs) {

    @Inject
    lateinit var journeys: RemoteDataSource

    @Inject
    lateinit var details: EntryStore

    init {
        ScopeUtils.openCoreScope().inject(this)
    }

    override fun getSyncName(): String {
        return "StuckJourneySyncer"
    }

    override fun getNextRunMillis(): Long {
        return TimeUnit.HOURS.toMillis(24)
    }

    override suspend fun shouldSync(): Boolean {
        return journeys.hasUnsyncedJourneys()
    }

    override suspend fun syncNow(): Int {
        val stuck = journeys.getUnsyncedJourneyIds()
        // Returns the number of ids, not of deleted entries; an empty list returns 0.
        stuck.forEach { details.deleteEntries(it) }
        return stuck.size
    }

}
