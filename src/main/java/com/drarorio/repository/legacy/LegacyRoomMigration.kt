/*
 * Moves inbox messages from the legacy "FLODB" Room file into RepositoryDb, then closes and
 * deletes that file. It stops with a warning if RepositoryDb is unavailable or the file is absent.
 * Because the file is deleted, a later run finds nothing and returns early.
 */
package com.drarorio.repository.legacy

import android.content.Context
import androidx.room.Room
import com.drarorio.repository.internal.RepositoryDb
import logging.Logger2
import app.util2.ScopeUtils

internal object LegacyRoomMigration {
  @JvmStatic
  suspend fun migrate(applicationContext: Context) {
    val newDb = ScopeUtils.getInstanceSafely(RepositoryDb::class.java)
    if (newDb == null) {
      Logger2.warn("RoomDbMigration", "Failed to run migrations for legacy Room DB")
      return
    }
    val oldDbFile = applicationContext.getDatabasePath("FLODB")
    if (!oldDbFile.exists()) {
      Logger2.warn("RoomDbMigration", "Legacy Room DB doesn't exist - leaving well alone")
      return
    }

    val oldDb = Room.databaseBuilder(applicationContext, LegacyRoomDb::class.java, "FLODB")
      .build()
    Logger2.info("RoomDbMigration", "Legacy Room DB exists - migrating")
    // Every old row is read in one call and passed to insertAll.
    val oldInbox = oldDb.getInboxMessageDao().getAll()
    newDb.getInboxMessageDao().insertAll(oldInbox as List<*>)
    // The database is closed before its file is deleted, so the file is no longer open.
    oldDb.close()
    applicationContext.getDatabasePath("FLODB").delete()
    Logger2.info("RoomDbMigration", "Legacy Room DB migration complete")
  }
}
