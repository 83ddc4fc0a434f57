/*
 * Room access for pause rows: plain insert and update, lookups by mode, open state or server ID,
 * and upsertPause, which merges a pause from the platform into the stored row with the same
 * serverId.
 */
package com.tallalor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.journey.PauseMode
import logging.Logger2

@Dao
interface PauseDao {

  @Insert
  abstract suspend fun insert(pause: DbPause)

  @Update
  abstract suspend fun update(vararg pause: DbPause)

  /**
   * Returns at most one row of the given mode, newest end date first and then newest start date.
   */
  @Query("SELECT * FROM pauses WHERE type = :type ORDER BY datetime(endDate) DESC, datetime(startDate) DESC limit 1")
  abstract suspend fun getLatestByType(type: PauseMode): DbPause?

  @Query("SELECT * FROM pauses where endDate is null")
  abstract suspend fun queryPauses(): List<DbPause>

  @Query("SELECT * from pauses where serverId = :serverId limit 1")
  abstract suspend fun getByServerId(serverId: String): List<DbPause>

  suspend fun upsertPause(pause: DbPause) {
    val serverId = pause.serverId

    // Without a server ID, no stored row can be matched, so the pause is dropped.
    if (serverId.isNullOrBlank()) {
      Logger2.warn("PauseDao", "Received pause from platform without an ID - ignoring")
      return
    }

    val existing = getByServerId(serverId).firstOrNull()

    // A pause not yet stored is skipped unless it has an end time; an epoch time of 0 counts as
    // missing.
    if (existing == null && (pause.endDate == null || pause.endDate.time == 0L)) {
      Logger2.info(
        "PauseDao",
        "Received unknown " + pause.type.toString().lowercase() + " pause from platform without a valid end time - ignoring"
      )
      return
    }

    // A match keeps its local id and battery threshold, and keeps its duration when the incoming
    // one is null.
    val pauseToUpdate = if (existing !== null) {
      val modifiedPause = pause.copy(
        id = existing.id,
        duration = pause.duration ?: existing.duration,
        batteryThreshold = existing.batteryThreshold
      )

      modifiedPause
    } else {
      pause
    }

    // Update matches rows by primary key, so the copied id makes this write change the stored row.
    update(pauseToUpdate)
  }
}
