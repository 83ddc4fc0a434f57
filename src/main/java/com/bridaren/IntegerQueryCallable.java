package com.bridaren;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/** Query callable that returns the int in the first column of the first row, or 0 when there is no row. */
public final class IntegerQueryCallable implements Callable<Integer> {
  public final RoomSQLiteQuery query;

  public final JourneyDaoImpl dao;

  public IntegerQueryCallable(final JourneyDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Integer call() {
    final RoomDatabase db = dao.__db;
    final RoomSQLiteQuery query = this.query;
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final Integer _result;
      // Only the first column of the first row is read. With no row the result is 0, so "no rows"
      // cannot be told apart from a row holding 0.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading fails. The query must not be
      // used after this.
      _cursor.close();
      query.release();
    }
  }
}
