/*
 * Runs one of two unrelated database jobs on a worker, chosen by kind. Kind 0 reads a journey-id
 * query owned by CydeToDaoImpl into a list of strings. Any other kind runs ScoreFeedbackDao's
 * shared delete statement with a string argument inside a transaction.
 */
package com.cydeto;

import kotlin.Unit;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import com.calnevel.repository.ScoreFeedbackDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Shared task: kind 0 reads uploaded but unsynced journey ids, any other kind runs the feedback statement. */
public final class JourneyIdsCallable implements Callable<Object> {
  /**
   * Selects the branch in call; owner and argument must match that branch, or the casts throw
   * ClassCastException.
   */
  public final int kind;
  public final Object owner;
  public final Object argument;

  public JourneyIdsCallable(int kind, Object owner, Object argument) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        final RoomDatabase database = ((CydeToDaoImpl) owner).database;
        final RoomSQLiteQuery _statement = (RoomSQLiteQuery) argument;
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
          // Sized from the row count; no rows gives an empty list, not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, journey_id.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing in finally frees the cursor and returns the pooled query even
          // when reading fails.
          _cursor.close();
          _statement.release();
        }
      }
      default: {
        final ScoreFeedbackDao dao = (ScoreFeedbackDao) owner;
        final SharedSQLiteStatement _sharedStatement = dao.__preparedStmtOfDelete;
        final RoomDatabase database = dao.__db;
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = _sharedStatement.acquire();
        _stmt.bindString(1, (String) argument);
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          // Returns the statement to the DAO's pool after both a commit and a failure.
          _sharedStatement.release(_stmt);
        }
      }
    }
  }
}
