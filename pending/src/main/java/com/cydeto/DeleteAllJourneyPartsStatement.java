package com.cydeto;

import androidx.room.D_2;
import androidx.room.w_2;

/**
 * Deletes every row in JourneyParts, with no parameters.
 */
public final class DeleteAllJourneyPartsStatement extends D_2 {
  public DeleteAllJourneyPartsStatement(w_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM JourneyParts";
    return _query;
  }
}
