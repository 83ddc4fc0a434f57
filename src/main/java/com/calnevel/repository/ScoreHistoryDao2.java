/*
 * Room DAO for the ScoreHistory table. getAll runs SELECT * outside a transaction through
 * CoroutinesRoom with a cancellation signal, and insertAll runs with the inTransaction flag set.
 * Both hand the real work to a Callable that reads database and insertionAdapter from this DAO.
 * Inserts use INSERT OR REPLACE, so a row whose key clashes with an existing one replaces it.
 */
package com.calnevel.repository;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.List;

public final class ScoreHistoryDao2 extends ScoreHistoryDao {
    public final RoomDatabase database;
    public final ScoreHistoryInsertAdapter insertionAdapter;

    public static final class ScoreHistoryInsertAdapter extends EntityInsertionAdapter {
        public ScoreHistoryInsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
            DbScoreHistory scoreHistory = (DbScoreHistory) obj;
            // Placeholders are 1-based and follow the column order in createQuery; changing one
            // without the other binds values to the wrong columns.
            Long id = scoreHistory.getId();
            if (id == null) {
                // A null ID is bound as SQL NULL rather than 0.
                sqlStatement.bindNull(1);
            } else {
                sqlStatement.bindLong(1, id.longValue());
            }
            sqlStatement.bindLong(2, scoreHistory.getDate());
            sqlStatement.bindDouble(3, scoreHistory.getScore());
            sqlStatement.bindString(4, scoreHistory.getChartName());
        }

        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `ScoreHistory` (`ID`,`DATE`,`SCORE`,`CHART_NAME_FIELD`) VALUES (?,?,?,?)";
        }
    }

    public static final class ScoreHistoryDeleteAdapter extends SharedSQLiteStatement {
        public ScoreHistoryDeleteAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // One placeholder, the chart name; every row of that chart is deleted.
            return "DELETE FROM ScoreHistory WHERE CHART_NAME_FIELD = ?";
        }
    }

    public ScoreHistoryDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new ScoreHistoryInsertAdapter(roomDatabase);
        new ScoreHistoryDeleteAdapter(roomDatabase);
    }

    @Override
    public final Object getAll(kotlin.coroutines.Continuation legacySuspendContinuation) {
        // Zero is the argument count, because the query has no placeholders.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM ScoreHistory", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ScoreHistoryQueryCallable(this, roomSQLiteQueryAcquire), legacySuspendContinuation);
    }

    @Override
    public final Object insertAll(List list, kotlin.coroutines.Continuation legacySuspendContinuation) {
        ScoreHistoryInsertCallable scoreHistoryInsertCallable = new ScoreHistoryInsertCallable(this, list);
        // true is the inTransaction flag; ScoreHistoryInsertCallable also opens a transaction of
        // its own.
        return CoroutinesRoom.execute(this.database, true, scoreHistoryInsertCallable, legacySuspendContinuation);
    }
}
