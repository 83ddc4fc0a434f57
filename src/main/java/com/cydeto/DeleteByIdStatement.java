/*
 * Shared Room statement that deletes the JourneyParts row whose id is bound as parameter 1; it is
 * acquired and released around each use.
 */
package com.cydeto;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
  public DeleteByIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM JourneyParts WHERE id = ?";
    return _query;
  }
}
