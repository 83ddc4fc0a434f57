/*
 * Room implementation of ScoreHistoryDao. getAll hands the SELECT of all rows to a
 * ScoreHistoryLoader run outside a transaction, and insertAll gives the list to a
 * JourneyPartsQueryCallable run inside one; both finish through the caller's continuation. The
 * insert adapter binds a DbScoreHistory into INSERT OR REPLACE, so a row that clashes on a unique
 * key is replaced.
 */
package com.calnevel.repository;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.cydeto.JourneyPartsQueryCallable;

import java.util.List;

public final class ScoreHistoryDaoImpl extends ScoreHistoryDao {
    public final androidx.room.RoomDatabase __db;
    public final ScoreHistoryInsertAdapter __insertAdapterOfScoreHistory;

    public static final class ScoreHistoryDeleteQuery extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM ScoreHistory WHERE CHART_NAME_FIELD = ?";
        }

        public ScoreHistoryDeleteQuery(androidx.room.RoomDatabase database) {
            super(database);
        }
    }

    public static final class ScoreHistoryInsertAdapter extends androidx.room.EntityInsertionAdapter {
        @Override
        public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object obj) {
            DbScoreHistory scoreHistory = (DbScoreHistory) obj;
            Long id = scoreHistory.getId();
            // The id is nullable here, unlike the feedback tables, where an id of 0 is turned into
            // NULL in SQL by nullif.
            if (id == null) {
                sqlStatement.bindNull(1);
            } else {
                sqlStatement.bindLong(1, id.longValue());
            }
            sqlStatement.bindLong(2, scoreHistory.getDate());
            sqlStatement.bindDouble(3, scoreHistory.getScore());
            sqlStatement.bindString(4, scoreHistory.getChartName());
        }

        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `ScoreHistory` (`ID`,`DATE`,`SCORE`,`CHART_NAME_FIELD`) VALUES (?,?,?,?)";
        }

        public ScoreHistoryInsertAdapter(androidx.room.RoomDatabase database) {
            super(database);
        }
    }

    @Override
    public final Object getAll(kotlin.coroutines.Continuation continuation) {
        // Takes no arguments and loads every row of DbScoreHistory.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ScoreHistory", 0);
        // false keeps the read out of a transaction, and the CancellationSignal lets Room cancel
        // the query if the coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ScoreHistoryLoader(this, acquire), continuation);
    }

    @Override
    public final Object insertAll(List list, kotlin.coroutines.Continuation continuation) {
        // true runs the insert callable inside a transaction, so a failure partway rolls back the
        // rows it already wrote.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new JourneyPartsQueryCallable(1, this, list), continuation);
    }

    public ScoreHistoryDaoImpl(androidx.room.RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfScoreHistory = new ScoreHistoryInsertAdapter(database);
        new ScoreHistoryDeleteQuery(database);
    }
}
