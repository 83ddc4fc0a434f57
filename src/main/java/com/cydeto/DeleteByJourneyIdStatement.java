/*
 * Shared Room statement that deletes all JourneyParts rows for the journey id bound as parameter
 * 1; if no row matches, nothing is deleted.
 */
package com.cydeto;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteByJourneyIdStatement extends SharedSQLiteStatement {
  public DeleteByJourneyIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM JourneyParts WHERE journey_id = ?";
    return _query;
  }
}
