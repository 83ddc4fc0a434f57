package com.syncers

import java.util.concurrent.TimeUnit
import com.app.timing.SyncerSpec
import com.core.SecurePreferences

/**
 * The preferences' sync slot: always registered at login, it keeps the time the SDK preferences
 * were last synced. Server-side changes to them arrive as app commands.
 */
class PreferenceSyncer(corePrefs: SecurePreferences) : SyncerSpec(corePrefs) {
    override fun getSyncName(): String = "preferences"

    override fun getNextRunMillis(): Long = TimeUnit.HOURS.toMillis(12)

    override suspend fun shouldSync(): Boolean = true

    override suspend fun syncNow(): Int = 0
}
