/*
 * Shared statement that, within the journey bound as parameter 2, sets last_part to 1 for the part
 * number bound as parameter 1 and to 0 for every other part.
 */
package com.cydeto;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateLastPartStatement extends SharedSQLiteStatement {
  public UpdateLastPartStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE JourneyParts SET last_part = (part_number = ?) WHERE journey_id = ?";
    return _query;
  }
}
