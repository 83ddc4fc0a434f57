/*
 * Supplies a reusable SQL statement that removes every row of the Journeys table through Room's
 * shared statement mechanism.
 */
package com.bridaren;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllJourneysStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Journeys";
    }

    public DeleteAllJourneysStatement(RoomDatabase database) {
        super(database);
    }
}
