/*
 * Backs ScoreHistoryDao2.getAll: CoroutinesRoom runs call with the SELECT * statement, and the
 * returned list becomes the result of the suspended call. Columns are located by name rather than
 * by position, so extra or reordered columns in the result do not matter.
 */
package com.calnevel.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the bound query to DbScoreHistory. The statement is released at the end, so each
 * instance serves a single call.
 */
public final class ScoreHistoryQueryCallable implements Callable {
    public final ScoreHistoryDao2 dao;
    public final RoomSQLiteQuery statement;

    public ScoreHistoryQueryCallable(ScoreHistoryDao2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Uses the database field of ScoreHistoryDao2, the same database the DAO passed to
        // CoroutinesRoom.
        final RoomDatabase roomDatabase = this.dao.database;
        final RoomSQLiteQuery statement = this.statement;
        Cursor queryReturnValue = DBUtil.query(roomDatabase, statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(queryReturnValue, "ID");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(queryReturnValue, "DATE");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(queryReturnValue, "SCORE");
            int chartNameIndex = CursorUtil.getColumnIndexOrThrow(queryReturnValue, "CHART_NAME_FIELD");
            // Capacity comes from getCount; zero rows yield an empty list.
            ArrayList list = new ArrayList(queryReturnValue.getCount());
            while (queryReturnValue.moveToNext()) {
                Long lId = null;
                // ID is nullable, so a NULL there gives a null Long instead of 0.
                if (!queryReturnValue.isNull(idIndex)) {
                    lId = Long.valueOf(queryReturnValue.getLong(idIndex));
                }
                // Rows map by position onto the DbScoreHistory constructor: id, date, score, chart
                // name.
                DbScoreHistory scoreHistory = new DbScoreHistory(lId, queryReturnValue.getLong(dateIndex), queryReturnValue.getFloat(scoreIndex), queryReturnValue.getString(chartNameIndex));
                list.add(scoreHistory);
            }
            return list;
        } finally {
            queryReturnValue.close();
            // Releasing returns the acquired RoomSQLiteQuery to Room's pool.
            statement.release();
        }
    }
}
