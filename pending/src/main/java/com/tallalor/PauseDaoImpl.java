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
import R8.c_2;
import db2.g_2;

/**
 * Room DAO. Writes go through PauseInsertionAdapter's INSERT OR REPLACE. Reads build a query and
 * hand it to a Callable that maps rows to DbPause.
 */
public final class PauseDaoImpl implements PauseDao {
    public final RoomDatabase database;
    public final DateConverter dateConverters = new DateConverter();
    public final PauseInsertionAdapter insertionAdapter;
    public final PauseConverters converter = new PauseConverters();

    public PauseDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new PauseInsertionAdapter(roomDatabase);
    }

    @Override
    public final Object insert(final DbPause dbPause, InsertContinuation continuation) {
        // The work is delegated to PauseInsertFunction, which calls the default upsertPause rather
        // than the adapter.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new PauseInsertFunction(this, dbPause), continuation);
    }

    @Override
    public final Object update(final DbPause[] pauses, c_2 continuation) {
        // Every pause is written with INSERT OR REPLACE in one transaction, so rows can be created
        // as well as replaced.
        return CoroutinesRoom.b(this.database, new InsertPausesCallable(this, pauses), continuation);
    }

    @Override
    public final Object getByServerId(String serverId, ServerIdContinuation continuation) {
        // The result is a list, and zero or several rows may match the server id.
        RoomSQLiteQuery query = RoomSQLiteQuery.g(1, "SELECT * FROM Pauses WHERE server_id = ?");
        query.bindString(1, serverId);
        // The read runs outside a transaction, and the signal lets coroutine cancellation stop the
        // query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PausesByServerIdQuery(this, query), continuation);
    }

    @Override
    public final Object queryPauses(QueryContinuation continuation) {
        // This matches rows stored with synced 0, since bind writes the boolean as 1 or 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.g(0, "SELECT * FROM Pauses WHERE NOT synced");
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new UnsyncedPausesQuery(this, query), continuation);
    }

    @Override
    public final Object getLatestByType(PauseMode pauseMode, LatestContinuation continuation) {
        // Only open pauses match: an end_date of NULL or 0 counts as not ended. The newest start
        // comes first.
        RoomSQLiteQuery query = RoomSQLiteQuery.g(1, "SELECT * FROM Pauses WHERE type = ? AND (end_date IS NULL OR end_date = 0) ORDER BY start_date DESC");
        this.converter.getClass();
        // A null mode binds NULL, and type = NULL is never true in SQL, so no rows come back.
        Integer typeValue = PauseConverters.fromPauseType(pauseMode);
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
            // The id goes through nullif(?, 0), so an id of 0 is stored as NULL, the marker for a
            // new row whose key the table assigns. Any other id can collide and replace an
            // existing row.
            return "INSERT OR REPLACE INTO `Pauses` (`type`,`action_type`,`synced`,`start_date`,`start_battery_level`,`battery_threshold`,`end_battery_level`,`duration`,`end_date`,`server_id`,`device_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
        }

        @Override
        public final void bind(g_2 supportSQLiteStatement, DbPause dbPause) {
            PauseDaoImpl.this.converter.getClass();
            Integer typeValue = PauseConverters.fromPauseType(dbPause.type);
            if (typeValue == null) {
                supportSQLiteStatement.b0(1);
            } else {
                supportSQLiteStatement.bindLong(1, (long) typeValue.intValue());
            }
            PauseConverters converters = PauseDaoImpl.this.converter;
            converters.getClass();
            PauseAction pauseAction = dbPause.actionType;
            Integer actionValue;
            if (pauseAction != null) {
                // This is an inline copy of the action mapping: PAUSE is 0, RESUME stays 1, and
                // any other constant throws.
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
                supportSQLiteStatement.b0(2);
            } else {
                supportSQLiteStatement.bindLong(2, (long) actionValue.intValue());
            }
            // The boolean is stored as an integer, 1 or 0.
            supportSQLiteStatement.bindLong(3, dbPause.synced ? 1 : 0);
            PauseDaoImpl.this.dateConverters.getClass();
            Long startTimestamp = DateConverter.toTimestamp(dbPause.startDate);
            if (startTimestamp == null) {
                supportSQLiteStatement.b0(4);
            } else {
                supportSQLiteStatement.bindLong(4, startTimestamp.longValue());
            }
            // Indexes 5 and 6 are primitive and always bound. Index 7 may be NULL.
            supportSQLiteStatement.bindDouble(5, dbPause.startBatteryLevel);
            supportSQLiteStatement.bindDouble(6, dbPause.batteryThreshold);
            Double endBatteryLevel = dbPause.endBatteryLevel;
            if (endBatteryLevel == null) {
                supportSQLiteStatement.b0(7);
            } else {
                supportSQLiteStatement.bindDouble(7, endBatteryLevel.doubleValue());
            }
            Long duration = dbPause.duration;
            if (duration == null) {
                supportSQLiteStatement.b0(8);
            } else {
                supportSQLiteStatement.bindLong(8, duration.longValue());
            }
            Long endTimestamp = DateConverter.toTimestamp(dbPause.endDate);
            if (endTimestamp == null) {
                supportSQLiteStatement.b0(9);
            } else {
                supportSQLiteStatement.bindLong(9, endTimestamp.longValue());
            }
            String serverId = dbPause.serverId;
            if (serverId == null) {
                supportSQLiteStatement.b0(10);
            } else {
                supportSQLiteStatement.bindString(10, serverId);
            }
            String deviceId = dbPause.deviceId;
            if (deviceId == null) {
                supportSQLiteStatement.b0(11);
            } else {
                supportSQLiteStatement.bindString(11, deviceId);
            }
            // The int id is widened to long, and 0 becomes NULL through nullif.
            supportSQLiteStatement.bindLong(12, (long) dbPause.id);
        }
    }
}
