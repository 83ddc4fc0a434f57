/*
 * Runs a query against the DAO's Room database and returns the first column of the first row as a
 * Long, or null when there are no rows or that value is SQL NULL.
 */
package com.bridaren;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.Callable;

public final class ScalarLongQuery implements Callable {
    public final JourneyDaoImpl database;
    public final SupportSQLiteQuery query;

    public ScalarLongQuery(JourneyDaoImpl journeyDaoImpl, SupportSQLiteQuery query) {
        this.database = journeyDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Long l = null;
        Cursor cursor = DBUtil.query(this.database.__db, this.query, false);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    l = Long.valueOf(cursor.getLong(0));
                }
            }
            return l;
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
        }
    }
}
