/*
 * Fetches the journey list from a remote source and stores, per trimmed event key, the server's
 * last-updated time, which becomes the lower bound of the next fetch. sync records its run time
 * and reads the stored bound, or 0 if none exists. It then tracks the context, computes an expiry
 * from the context's offset plus the current time, and calls the repository. On success,
 * saveLastUpdated may move the new bound back one 15-minute interval before writing it. On error
 * nothing is stored and the error is passed through unchanged.
 */
package com.bridaren.sync

import com.core.SecurePreferences
import com.repository.manager.Result
import contexts.ContextHolder
import app.journey2.RemoteDataSource
import app.journey2.RepoTarget
import logging.Logger2
import java.util.concurrent.TimeUnit

class JourneyListSyncer(private val repo: RemoteDataSource, private var prefs: SecurePreferences) {

    companion object {
        private val SYNC_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15L)

        @JvmStatic
        fun getSyncIntervalMillis(): Long = SYNC_INTERVAL_MILLIS
    }

    suspend fun sync(target: RepoTarget, event: String, contextHolder: ContextHolder): Result<Boolean> {
        // Uses a default limit of 20.
        return sync(target, event, contextHolder, 20)
    }

    suspend fun sync(target: RepoTarget, event: String, contextHolder: ContextHolder, limit: Int): Result<Boolean> {
        JourneySyncer.recordTimestamp(prefs, "syncprefs_last_syncalljourneys_execution")
        // Trimming lets events that differ only in surrounding whitespace share one stored key.
        val key = event.trim()
        val lastSync = prefs.preferences.getLong("PRECACHING_SERVER_SYNC_COMPLETE_AT$key", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        contextHolder.tracker.track(contextHolder.key)
        val expiresAt = contextHolder.offsetMillis + currentTimeMillis
        return when (val result = repo.fetchJourneyList(lastSync, target, event, limit)) {
            is Result.Success -> {
                saveLastUpdated(key, lastSync, result.data.lastUpdated, expiresAt)
                Result.Success(result.data.gotUpdates)
            }
            is Result.Error -> Result.Error(result.error)
        }
    }

    private fun saveLastUpdated(key: String, previous: Long, lastUpdated: Long, expiresAt: Long) {
        var updated = lastUpdated
        // Move the stored timestamp back one interval when it lies within one interval of the expiry
        if (expiresAt - updated <= getSyncIntervalMillis()) {
            Logger2.log("JourneyListSyncer", "Reducing lastUpdated $updated by ${getSyncIntervalMillis()}")
            // Example: with expiresAt at 1,000,000,000 and lastUpdated at 999,500,000, the gap is
            // 500,000 ms, which is within 900,000, so 998,600,000 is stored.
            updated -= getSyncIntervalMillis()
        }
        // Skips the write when the stored value would not change.
        if (previous == updated) {
            return
        }
        // apply() saves the value asynchronously.
        prefs.preferences.edit().putLong("PRECACHING_SERVER_SYNC_COMPLETE_AT$key", updated).apply()
    }
}
