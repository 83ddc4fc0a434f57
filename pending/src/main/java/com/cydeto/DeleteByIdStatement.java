package com.cydeto;

import androidx.room.D_2;
import androidx.room.w_2;

/**
 * Deletes the single part whose id matches the bound value.
 */
public final class DeleteByIdStatement extends D_2 {
  public DeleteByIdStatement(w_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM JourneyParts WHERE id = ?";
    return _query;
  }
}
