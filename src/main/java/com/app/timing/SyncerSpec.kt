/*
 * Base for one sync task that stores its last sync time in shared preferences under a key built
 * from getSyncName, so two specs with the same name share one timestamp.
 */
package com.app.timing

import android.content.SharedPreferences
import com.core.SecurePreferences
import app.sync.NextSyncTimer

abstract class SyncerSpec(corePrefs: SecurePreferences) {

  private var prefs: SharedPreferences = corePrefs.preferences

  abstract fun getSyncName(): String

  fun isSyncFresh(): Boolean {
    val lastSync = prefs.getLong("last_sync_${getSyncName()}", -1L)
    // -1 means never synced, so such a spec is never fresh.
    return lastSync != -1L && !NextSyncTimer.hasElapsed(lastSync, Timeouts.TEN_MINUTES_IN_MILLIS, System.currentTimeMillis())
  }

  fun markSynced() {
    prefs.edit().putLong("last_sync_${getSyncName()}", System.currentTimeMillis()).apply()
  }

  abstract suspend fun shouldSync(): Boolean
  abstract suspend fun syncNow(): Int
  abstract fun getNextRunMillis(): Long
}
