/*
 * Reads the rows of the server-id lookup that PauseDaoImpl.getByServerId prepares and maps each
 * one to a DbPause. The DAO binds the id string into the query and passes this callable to
 * CoroutinesRoom.execute. call() then walks the cursor, decodes the type, action and date columns
 * through PauseConverters and DateConverter, and releases the statement afterwards. The query has
 * no ORDER BY and no LIMIT, so every row with that server_id is returned, in the order the cursor
 * yields them.
 */
package com.tallalor;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.journey.PauseAction;
import app.journey.PauseMode;

import com.dralafen.DateConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class PausesByServerIdQuery implements Callable {
    public final PauseDaoImpl dao;
    /**
     * Owned by this callable after construction and released at the end of call(), so one instance
     * serves one run.
     */
    public final RoomSQLiteQuery statement;

    public PausesByServerIdQuery(PauseDaoImpl pauseDaoImpl, RoomSQLiteQuery statement) {
        this.dao = pauseDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String serverId;
        Double endBatteryLevel;
        Long duration;
        Integer typeValue;
        // The false flag reads the cursor directly instead of copying it; it is closed in the
        // finally block below.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Each index is resolved by column name once, before the loop; a missing column throws
            // before any row is mapped.
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int actionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action_type");
            int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int startBatteryLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_battery_level");
            int batteryThresholdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "battery_threshold");
            int endBatteryLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_battery_level");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Presized to the row count; an unknown server id yields an empty list, not null.
            ArrayList<DbPause> pauses = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(typeIndex)) {
                    typeValue = null;
                } else {
                    typeValue = Integer.valueOf(cursor.getInt(typeIndex));
                }
                this.dao.converter.getClass();
                // A NULL type or a code other than 0 and 1 gives null here, and the else branch
                // throws, so one bad row fails the whole lookup.
                PauseMode pauseType = PauseConverters.toPauseType(typeValue);
                if (pauseType != null) {
                    Integer actionValue = cursor.isNull(actionTypeIndex) ? null : Integer.valueOf(cursor.getInt(actionTypeIndex));
                    // Same rule for the action code: 0 is PAUSE, 1 is RESUME, and anything else
                    // aborts the read.
                    PauseAction pauseAction = PauseConverters.toPauseActionType(actionValue);
                    if (pauseAction != null) {
                        boolean synced = true;
                        // Any nonzero value counts as synced; only 0 gives false.
                        if (cursor.getInt(syncedIndex) == 0) {
                            synced = false;
                        }
                        Long startTimestamp = cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex));
                        this.dao.dateConverters.getClass();
                        Date startDate = DateConverter.fromTimestamp(startTimestamp);
                        // A start date the converter maps to null is rejected with
                        // IllegalStateException, like a bad code above.
                        if (startDate != null) {
                            // Read with no null check, unlike end_battery_level below, so a NULL
                            // here is left to the cursor's getDouble.
                            double startBatteryLevel = cursor.getDouble(startBatteryLevelIndex);
                            double batteryThreshold = cursor.getDouble(batteryThresholdIndex);
                            if (cursor.isNull(endBatteryLevelIndex)) {
                                endBatteryLevel = null;
                            } else {
                                endBatteryLevel = Double.valueOf(cursor.getDouble(endBatteryLevelIndex));
                            }
                            if (cursor.isNull(durationIndex)) {
                                duration = null;
                            } else {
                                duration = Long.valueOf(cursor.getLong(durationIndex));
                            }
                            // end_date may be NULL; the converter decides what a NULL or 0
                            // timestamp becomes.
                            Date endDate = DateConverter.fromTimestamp(cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex)));
                            String deviceId = null;
                            if (cursor.isNull(serverIdIndex)) {
                                serverId = null;
                            } else {
                                serverId = cursor.getString(serverIdIndex);
                            }
                            if (!cursor.isNull(deviceIdIndex)) {
                                deviceId = cursor.getString(deviceIdIndex);
                            }
                            pauses.add(new DbPause(pauseType, pauseAction, synced, startDate, startBatteryLevel, batteryThreshold, endBatteryLevel, duration, endDate, serverId, deviceId, cursor.getInt(idIndex)));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.PauseActionType', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.PauseType', but it was NULL.");
                }
            }
            return pauses;
        } finally {
            // Reached on success and after every throw above, so the cursor is closed and the
            // pooled query released either way.
            cursor.close();
            this.statement.release();
        }
    }
}
