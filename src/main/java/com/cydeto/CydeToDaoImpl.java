/*
 * Room-backed implementation of the journey-parts contract. Writes go through
 * CoroutinesRoom.execute with a lambda that opens its own transaction. Reads acquire a pooled
 * RoomSQLiteQuery, bind its arguments and pass the query and this object to a callable with kind
 * 0; the callable runs the SQL, builds the list and releases the query. Shared write statements
 * are created once in the constructor and acquired and released around each call, so one instance
 * serves repeated calls on the same database.
 */
package com.cydeto;

import kotlin.Unit;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.dralafen.DateConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CydeToDaoImpl implements CydeToDao {
  // The database every statement runs against; the read callables get it back through this field.
  public final RoomDatabase database;

  // Compiled once in the constructor and reused by every insertAll call.
  public final EntityInsertionAdapter<DbCydeTo> insertStatement;

  // The part-reading callables also read this field to turn stored timestamps back into dates.
  public final DateConverter dateConverter = new DateConverter();

  public final UpdateLastPartStatement updateLastPartStatement;

  public final DeleteByIdStatement deleteByIdStatement;

  public final DeleteByJourneyIdStatement deleteByJourneyIdStatement;

  public CydeToDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Maps each DbCydeTo to eight positional parameters, in the column order of the INSERT text.
    this.insertStatement = new EntityInsertionAdapter<DbCydeTo>(__db) {
      @Override
      public String createQuery() {
        // nullif sends NULL rather than an id of 0, so an entity not yet saved does not bind 0 as
        // its id; OR REPLACE overwrites any row whose unique key clashes with the new one.
        return "INSERT OR REPLACE INTO `JourneyParts` (`journey_id`,`part_number`,`last_part`,`file_name`,`crc`,`uploaded`,`uploaded_at`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DbCydeTo entity) {
        statement.bindString(1, entity.getJourneyId());
        statement.bindLong(2, entity.getPartNumber());
        // Booleans are stored as 1 or 0; the reading callables treat any non-zero value as true.
        final int _tmp = entity.getLastPart() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindString(4, entity.getFileName());
        statement.bindString(5, entity.getCrc());
        final int _tmp_1 = entity.getUploaded() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // A null upload date is bound as SQL NULL rather than as a number.
        final Long _tmp_2 = dateConverter.toTimestamp(entity.getUploadedAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        statement.bindLong(8, entity.getId());
      }
    };
    new DeleteAllJourneyPartsStatement(__db);
    this.updateLastPartStatement = new UpdateLastPartStatement(__db);
    this.deleteByIdStatement = new DeleteByIdStatement(__db);
    this.deleteByJourneyIdStatement = new DeleteByJourneyIdStatement(__db);
  }

  @Override
  public Object insertAll(final DbCydeTo[] jourenyParts, kotlin.coroutines.Continuation $completion) {
    // Passing true tells CoroutinesRoom that the block runs in a transaction.
    return CoroutinesRoom.execute(database, true, () -> {
      // The whole array is written in one transaction: if any row fails, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row. An empty array commits nothing.
      database.beginTransaction();
      try {
        insertStatement.insert(jourenyParts);
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getPartsForJourney(final String journeyId, kotlin.coroutines.Continuation $completion) {
    final String _sql = "SELECT * FROM JourneyParts WHERE journey_id = ? ORDER BY part_number ASC";
    // The query comes from a pool; JourneyPartsCallable releases it after reading, so this method
    // must not touch it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, journeyId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Rows come back in part_number order as one DbCydeTo each; an unknown journey id gives an
    // empty list.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new JourneyPartsCallable(0, this, _statement), $completion);
  }

  @Override
  public Object getUploadedUnsyncedJourneyIds(kotlin.coroutines.Continuation $completion) {
    // GROUP BY lists each journey once, so a journey with three uploaded parts yields one id. A
    // journey appears only if it has at least one uploaded part and a Journeys row that is not
    // synced.
    final String _sql = "SELECT journey_id FROM JourneyParts INNER JOIN Journeys ON JourneyParts.journey_id = Journeys.id WHERE JourneyParts.uploaded = 1 AND NOT Journeys.synced GROUP BY journey_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new JourneyIdsCallable(0, this, _statement), $completion);
  }

  @Override
  public Object getUploadReadyParts(kotlin.coroutines.Continuation $completion) {
    // The sort is by part_number across all matching journeys, so journeys interleave: journey A
    // parts 1 and 2 plus journey B part 1 return both part 1 rows first, then A's part 2.
    final String _sql = "SELECT JourneyParts.* FROM JourneyParts INNER JOIN Journeys ON JourneyParts.journey_id = Journeys.id WHERE NOT JourneyParts.uploaded AND min_distance_travelled AND min_speed_reached ORDER BY part_number ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new JourneyPartsQueryCallable(0, this, _statement), $completion);
  }

  @Override
  public Object getUnuploadedJourneyIds(kotlin.coroutines.Continuation $completion) {
    final String _sql = "SELECT journey_id FROM JourneyParts WHERE NOT uploaded GROUP BY journey_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // JourneysWithPartsCallable takes owner, query, kind, while the other callables take kind
    // first.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new JourneysWithPartsCallable(this, _statement, 0), $completion);
  }

  @Override
  public Object deleteByJourneyId(final String journeyId, kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> {
      // The shared statement is acquired before the transaction and released in the outer finally,
      // so it goes back to the pool even when the delete or the commit throws.
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByJourneyIdStatement.acquire();
      int _argIndex = 1;
      _stmt.bindString(_argIndex, journeyId);
      try {
        database.beginTransaction();
        try {
          // Removes every part of the journey; an id with no parts deletes nothing and still
          // commits.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      } finally {
        deleteByJourneyIdStatement.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final int partId, kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> {
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
      int _argIndex = 1;
      // The part id is the statement's only parameter; an id that matches no row changes nothing.
      _stmt.bindLong(_argIndex, partId);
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
        deleteByIdStatement.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateLastPart(final String journeyId, final int partNumber,
      kotlin.coroutines.Continuation $completion) {
    return CoroutinesRoom.execute(database, true, () -> {
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateLastPartStatement.acquire();
      int _argIndex = 1;
      // Parameter 1 is the part number and parameter 2 the journey id, as in the UPDATE text. With
      // parts 1 to 3 and partNumber 3, part 3 gets last_part 1 and parts 1 and 2 get 0. A
      // partNumber that matches no part clears the flag on all of them.
      _stmt.bindLong(_argIndex, partNumber);
      _argIndex = 2;
      _stmt.bindString(_argIndex, journeyId);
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
        updateLastPartStatement.release(_stmt);
      }
    }, $completion);
  }
}
