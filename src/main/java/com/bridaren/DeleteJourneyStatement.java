/*
 * Supplies a reusable Room statement that deletes the Journeys row whose id matches its single
 * bound parameter.
 */
package com.bridaren;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteJourneyStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Journeys WHERE id = ?";
    }

    public DeleteJourneyStatement(RoomDatabase database) {
        super(database);
    }
}
