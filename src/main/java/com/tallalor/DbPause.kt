/*
 * Room row in the pauses table for one pause, holding its mode, action, sync state, battery
 * levels, start and end times and server identity.
 */
package com.tallalor

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.journey.PauseAction
import app.journey.PauseMode
import java.util.Date

/**
 * With autoGenerate, the default id of 0 lets Room assign the key when the row is inserted.
 */
@Entity(tableName = "pauses")
data class DbPause(
    val type: PauseMode,
    val actionType: PauseAction,
    val synced: Boolean,
    val startDate: Date,
    val startBatteryLevel: Double,
    val batteryThreshold: Double,
    val endBatteryLevel: Double? = null,
    val duration: Long? = null,
    val endDate: Date? = null,
    val serverId: String? = null,
    val deviceId: String? = null,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
