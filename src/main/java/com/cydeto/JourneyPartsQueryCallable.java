/*
 * Runs one of two unrelated database jobs, picked by kind. Kind 0 reads JourneyParts rows for a
 * CydeToDaoImpl and turns each row into a DbCydeTo, converting the stored upload time through the
 * owner's converter. It owns the query it is given and releases it when done. Any other kind
 * inserts a List of score history rows through ScoreHistoryDaoImpl's insert adapter and commits
 * them as one transaction.
 */
package com.cydeto;

import kotlin.Unit;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.calnevel.repository.ScoreHistoryDaoImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/** Shared task: kind 0 reads the parts ready for upload, any other kind inserts score history. */
public final class JourneyPartsQueryCallable implements Callable<Object> {
  /**
   * Branch selector; owner must be a CydeToDaoImpl for kind 0 and a ScoreHistoryDaoImpl otherwise,
   * or the cast fails.
   */
  public final int kind;
  public final Object owner;
  public final Object argument;

  public JourneyPartsQueryCallable(int kind, Object owner, Object argument) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final CydeToDaoImpl dao = (CydeToDaoImpl) owner;
        final RoomDatabase database = dao.database;
        final RoomSQLiteQuery _statement = (RoomSQLiteQuery) argument;
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
          // Each name lookup throws if the column is missing; the upload-ready query selects
          // JourneyParts.*, so all eight columns are present.
          final int _columnIndexOfJourneyId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journey_id");
          final int _columnIndexOfPartNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
          final int _columnIndexOfLastPart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_part");
          final int _columnIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _columnIndexOfCrc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
          final int _columnIndexOfUploaded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final int _columnIndexOfUploadedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_at");
          final int _columnIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Initial capacity is the row count; zero rows give an empty list, not null.
          final List<DbCydeTo> _result = new ArrayList<DbCydeTo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbCydeTo _item;
            final String _tmpJourneyId;
            _tmpJourneyId = _cursor.getString(_columnIndexOfJourneyId);
            final int _tmpPartNumber;
            _tmpPartNumber = _cursor.getInt(_columnIndexOfPartNumber);
            final boolean _tmpLastPart;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfLastPart);
            // A stored 0 reads as false and any other integer as true.
            _tmpLastPart = _tmp != 0;
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_columnIndexOfFileName);
            final String _tmpCrc;
            _tmpCrc = _cursor.getString(_columnIndexOfCrc);
            final boolean _tmpUploaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndexOfUploaded);
            _tmpUploaded = _tmp_1 != 0;
            final Long _tmpUploadedAt;
            // The null check handles the nullable upload time: NULL gives a null Date, and a
            // stored 1000 gives the Date 1000 ms after the epoch.
            if (_cursor.isNull(_columnIndexOfUploadedAt)) {
              _tmpUploadedAt = null;
            } else {
              _tmpUploadedAt = _cursor.getLong(_columnIndexOfUploadedAt);
            }
            final Date _tmpUploadedAt_1;
            _tmpUploadedAt_1 = dao.dateConverter.fromTimestamp(_tmpUploadedAt);
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            // Arguments follow the column order used by the insert binding, with id last.
            _item = new DbCydeTo(_tmpJourneyId,_tmpPartNumber,_tmpLastPart,_tmpFileName,_tmpCrc,_tmpUploaded,_tmpUploadedAt_1,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on failure, so the cursor is closed and the query goes back to the
          // pool.
          _cursor.close();
          _statement.release();
        }
      }
      default: {
        final ScoreHistoryDaoImpl dao = (ScoreHistoryDaoImpl) owner;
        final RoomDatabase database = dao.__db;
        // The transaction begins, is marked successful only after the insert, and ends in finally,
        // so a failing insert leaves no partial rows.
        database.beginTransaction();
        try {
          dao.__insertAdapterOfScoreHistory.insert((List) argument);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }
  }
}
