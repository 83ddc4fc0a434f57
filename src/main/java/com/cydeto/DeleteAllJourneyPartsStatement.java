/*
 * Shared Room statement that deletes every JourneyParts row. It takes no arguments, so one
 * compiled statement can be reused as it is.
 */
package com.cydeto;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllJourneyPartsStatement extends SharedSQLiteStatement {
  public DeleteAllJourneyPartsStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM JourneyParts";
    return _query;
  }
}
