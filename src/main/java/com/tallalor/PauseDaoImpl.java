/*
 * Room data access for the Pauses table. Writes go through PauseInsertionAdapter. Reads acquire a
 * pooled RoomSQLiteQuery, bind its arguments and pass it to a per-query Callable, which
 * CoroutinesRoom.execute runs and which maps the cursor back to a list of DbPause. Every method is
 * suspend-style, taking a Continuation and returning Object. The callables share this instance's
 * database, converters and adapter through their dao field. PauseConverters fixes the integer
 * codes for type and action on both the write side and the read side.
 */
package com.tallalor;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.journey.PauseAction;
import app.journey.PauseMode;

import com.dralafen.DateConverter;

import kotlin.NoWhenBranchMatchedException;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class PauseDaoImpl implements PauseDao {
    public final RoomDatabase database;
    public final DateConverter dateConverters = new DateConverter();
    /**
     * One adapter is reused for every insert. It compiles the statement from createQuery and calls
     * bind once per entity.
     */
    public final PauseInsertionAdapter insertionAdapter;
    public final PauseConverters converter = new PauseConverters();

    public PauseDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new PauseInsertionAdapter(roomDatabase);
    }

    @Override
    public final Object insert(final DbPause dbPause, Continuation continuation) {
        // The single pause is written inside withTransaction, which runs PauseInsertFunction as
        // the transaction body with the caller's continuation.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new PauseInsertFunction(this, dbPause), continuation);
    }

    @Override
    public final Object update(final DbPause[] pauses, Continuation continuation) {
        // Writes the whole array in one transaction through InsertPausesCallable; true tells
        // CoroutinesRoom that the work runs in a transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertPausesCallable(this, pauses), continuation);
    }

    @Override
    public final Object getByServerId(String serverId, Continuation continuation) {
        // The argument count of 1 matches the single placeholder. The callable releases the query
        // after reading, so it must not be reused.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Pauses WHERE server_id = ?", 1);
        query.bindString(1, serverId);
        // false runs the read outside a transaction, and the CancellationSignal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PausesByServerIdQuery(this, query), continuation);
    }

    @Override
    public final Object queryPauses(Continuation continuation) {
        // No arguments to bind. Rows with synced 0 match; a NULL synced does not, since NOT NULL
        // is NULL in SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Pauses WHERE NOT synced", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new UnsyncedPausesQuery(this, query), continuation);
    }

    @Override
    public final Object getLatestByType(PauseMode pauseMode, Continuation continuation) {
        // Open pauses are those with end_date NULL or 0. Every match is returned, newest
        // start_date first, so the first element is the latest.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Pauses WHERE type = ? AND (end_date IS NULL OR end_date = 0) ORDER BY start_date DESC", 1);
        this.converter.getClass();
        Integer typeValue = PauseConverters.fromPauseType(pauseMode);
        // fromPauseType returns null only for a null mode, which binds NULL; type = NULL is never
        // true in SQL, so the result is then empty.
        if (typeValue == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, (long) typeValue.intValue());
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ActivePausesByTypeQuery(this, query), continuation);
    }

    final class PauseInsertionAdapter extends EntityInsertionAdapter<DbPause> {
        PauseInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            // nullif(?, 0) stores an id of 0 as NULL and leaves other ids unchanged (getId() 7
            // stores 7), so the table's own rules pick the key. Placeholders are numbered in this
            // column order, and bind must follow it.
            return "INSERT OR REPLACE INTO `Pauses` (`type`,`action_type`,`synced`,`start_date`,`start_battery_level`,`battery_threshold`,`end_battery_level`,`duration`,`end_date`,`server_id`,`device_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, DbPause dbPause) {
            PauseDaoImpl.this.converter.getClass();
            Integer typeValue = PauseConverters.fromPauseType(dbPause.getType());
            if (typeValue == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindLong(1, (long) typeValue.intValue());
            }
            PauseConverters converters = PauseDaoImpl.this.converter;
            converters.getClass();
            PauseAction pauseAction = dbPause.getActionType();
            Integer actionValue;
            if (pauseAction != null) {
                // Mirrors toPauseActionType: code starts at 1, so RESUME keeps 1 and PAUSE sets 0;
                // a null action binds NULL.
                int code = 1;
                switch (pauseAction) {
                    case PAUSE:
                        code = 0;
                        break;
                    case RESUME:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                actionValue = code;
            } else {
                actionValue = null;
            }
            if (actionValue == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindLong(2, (long) actionValue.intValue());
            }
            // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true.
            supportSQLiteStatement.bindLong(3, dbPause.getSynced() ? 1 : 0);
            PauseDaoImpl.this.dateConverters.getClass();
            Long startTimestamp = DateConverter.toTimestamp(dbPause.getStartDate());
            if (startTimestamp == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindLong(4, startTimestamp.longValue());
            }
            supportSQLiteStatement.bindDouble(5, dbPause.getStartBatteryLevel());
            supportSQLiteStatement.bindDouble(6, dbPause.getBatteryThreshold());
            Double endBatteryLevel = dbPause.getEndBatteryLevel();
            if (endBatteryLevel == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindDouble(7, endBatteryLevel.doubleValue());
            }
            Long duration = dbPause.getDuration();
            if (duration == null) {
                supportSQLiteStatement.bindNull(8);
            } else {
                supportSQLiteStatement.bindLong(8, duration.longValue());
            }
            Long endTimestamp = DateConverter.toTimestamp(dbPause.getEndDate());
            if (endTimestamp == null) {
                supportSQLiteStatement.bindNull(9);
            } else {
                supportSQLiteStatement.bindLong(9, endTimestamp.longValue());
            }
            String serverId = dbPause.getServerId();
            if (serverId == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, serverId);
            }
            String deviceId = dbPause.getDeviceId();
            if (deviceId == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, deviceId);
            }
            // Slot 12 feeds the nullif above.
            supportSQLiteStatement.bindLong(12, (long) dbPause.getId());
        }
    }
}
