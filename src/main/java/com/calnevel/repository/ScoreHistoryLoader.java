/*
 * Runs against the database held in the __db field of a ScoreHistoryDaoImpl. Columns are located
 * by name, so any query returning ID, DATE, SCORE and CHART_NAME_FIELD works, whatever its column
 * order.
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
 * Reads every row of the bound query into DbScoreHistory objects. Each instance owns its statement
 * and can be called only once, because call releases it.
 */
public final class ScoreHistoryLoader implements Callable {
    public final ScoreHistoryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ScoreHistoryLoader(ScoreHistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final RoomDatabase roomDatabase = this.dao.__db;
        final RoomSQLiteQuery statement = this.statement;
        Cursor queryReturnValue = DBUtil.query(roomDatabase, statement, false);
        try {
            // getColumnIndexOrThrow fails before any row is read if the result lacks one of these
            // columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(queryReturnValue, "ID");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(queryReturnValue, "DATE");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(queryReturnValue, "SCORE");
            int chartNameIndex = CursorUtil.getColumnIndexOrThrow(queryReturnValue, "CHART_NAME_FIELD");
            // getCount sizes the list up front; an empty result returns an empty list, never null.
            ArrayList list = new ArrayList(queryReturnValue.getCount());
            while (queryReturnValue.moveToNext()) {
                Long lId = null;
                // A NULL ID becomes a null Long.
                if (!queryReturnValue.isNull(idIndex)) {
                    lId = Long.valueOf(queryReturnValue.getLong(idIndex));
                }
                DbScoreHistory scoreHistory = new DbScoreHistory(lId, queryReturnValue.getLong(dateIndex), queryReturnValue.getFloat(scoreIndex), queryReturnValue.getString(chartNameIndex));
                list.add(scoreHistory);
            }
            return list;
        } finally {
            // Runs on success and on failure, so the cursor is closed and the statement released
            // either way.
            queryReturnValue.close();
            statement.release();
        }
    }
}
