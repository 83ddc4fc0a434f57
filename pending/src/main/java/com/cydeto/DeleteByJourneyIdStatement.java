package com.cydeto;

import androidx.room.D_2;
import androidx.room.w_2;

/**
 * Deletes every part belonging to the bound journey id.
 */
public final class DeleteByJourneyIdStatement extends D_2 {
  public DeleteByJourneyIdStatement(w_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM JourneyParts WHERE journey_id = ?";
    return _query;
  }
}
