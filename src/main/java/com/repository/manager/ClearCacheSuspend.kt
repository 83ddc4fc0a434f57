/*
 * Runs the legacy Room migration and then migrateLegacyDb on the given context, in that order,
 * when invoked.
 */
package com.repository.manager

import android.content.Context
import com.zalrovia.migrateLegacyDb
import com.drarorio.repository.legacy.LegacyRoomMigration

class ClearCacheSuspend(val context: Context) {
    suspend operator fun invoke() {
        LegacyRoomMigration.migrate(context)
        migrateLegacyDb(context)
    }
}
