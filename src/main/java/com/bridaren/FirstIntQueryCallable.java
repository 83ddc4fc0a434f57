package com.bridaren;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/** Query callable that returns the int in the first column of the first row, or 0; the query is not released here. */
public final class FirstIntQueryCallable implements Callable<Integer> {
  public final SupportSQLiteQuery query;

  public final JourneyDaoImpl dao;

  public FirstIntQueryCallable(final JourneyDaoImpl dao, final SupportSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Integer call() {
    final RoomDatabase db = dao.__db;
    final SupportSQLiteQuery query = this.query;
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      // With no row the result is 0, the same as a row whose first column holds 0.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      // Only the cursor is closed here. The SupportSQLiteQuery is not released and stays with whoever
      // created it.
      _cursor.close();
    }
  }
}
