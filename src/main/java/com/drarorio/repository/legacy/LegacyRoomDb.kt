/*
 * Room database over the legacy file, exposing only the inbox message DAO that the migration
 * reads.
 */
package com.drarorio.repository.legacy

import androidx.room.RoomDatabase
import com.calnevel.repository.ScoreHistoryDao

internal abstract class LegacyRoomDb : RoomDatabase() {
  abstract fun getInboxMessageDao(): ScoreHistoryDao

  companion object
}
