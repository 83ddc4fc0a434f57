/*
 * Runs one of two unrelated read jobs, picked by kind. Kind 0 reads the first column of a
 * CydeToDaoImpl query into a list of journey id strings. Any other kind reads score feedback for a
 * ScoreFeedbackDao inside a transaction, making two passes over one cursor. The first pass
 * collects each distinct id with an empty child list, the DAO then fills those lists, and the
 * second pass builds one DbScoreFeedback per row from its fields and its id's list. Both branches
 * close the cursor and release the query they were given.
 */
package com.cydeto;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.calnevel.repository.DbScoreFeedback;
import com.calnevel.repository.DbScoreFeedbackInfo;
import com.calnevel.repository.ScoreFeedbackDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Shared task: kind 0 reads journey ids with parts not yet uploaded, any other kind reads feedback with its children. */
public final class JourneysWithPartsCallable implements Callable<Object> {
  public final int kind;
  public final Object owner;
  public final RoomSQLiteQuery query;

  /**
   * The argument order is owner, query, kind, unlike the sibling callables.
   */
  public JourneysWithPartsCallable(Object owner, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        final RoomDatabase database = ((CydeToDaoImpl) owner).database;
        final RoomSQLiteQuery _statement = this.query;
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // For the unuploaded-ids query, column 0 is journey_id, and GROUP BY in that SQL keeps
            // the ids distinct.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      default: {
        final RoomSQLiteQuery _statement = this.query;
        final ScoreFeedbackDao dao = (ScoreFeedbackDao) owner;
        final RoomDatabase database = dao.__db;
        // The transaction spans both cursor passes and the child fetch, so parents and children
        // are read from one state; success is marked only after the second pass.
        database.beginTransaction();
        ArrayList<DbScoreFeedback> _result;
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true);
          try {
            final int _columnIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _columnIndexOfTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _columnIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _columnIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _columnIndexOfContributes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contributes");
            // one child list per parent id, filled in a single lookup afterwards
            final androidx.collection.LongSparseArray childrenById = new androidx.collection.LongSparseArray<>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_columnIndexOfId);
              // A new list is put only when the key is not there yet.
              if (!childrenById.containsKey(_tmpKey)) {
                childrenById.put(_tmpKey, new ArrayList<>());
              }
            }
            // After the first pass the cursor sits past the last row; this rewinds it to before
            // the first row so the second pass starts again at row 0.
            _cursor.moveToPosition(-1);
            // Hands over the map with one empty list per parent id, all created in the first pass.
            dao.__fetchRelationshipScoreBands(childrenById);
            _result = new ArrayList<DbScoreFeedback>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId = _cursor.getLong(_columnIndexOfId);
              final String _tmpTarget = _cursor.getString(_columnIndexOfTarget);
              final String _tmpKey = _cursor.getString(_columnIndexOfKey);
              final int _tmpOrderId = _cursor.getInt(_columnIndexOfOrderId);
              final boolean _tmpContributes = _cursor.getInt(_columnIndexOfContributes) != 0;
              final DbScoreFeedbackInfo _tmpEntity = new DbScoreFeedbackInfo(_tmpId, _tmpTarget, _tmpKey, _tmpOrderId, _tmpContributes);
              // Rows that share an id get the same list object: ids 7, 7 and 9 give two lists, and
              // both id 7 rows point to one of them. A key that is not in the map gives null.
              final ArrayList _tmpChildren = (ArrayList) childrenById.get(_cursor.getLong(_columnIndexOfId), null);
              _result.add(new DbScoreFeedback(_tmpEntity, _tmpChildren));
            }
            database.setTransactionSuccessful();
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
        // Only reached when the read succeeded, so _result is always assigned at this point.
        return _result;
      }
    }
  }
}
