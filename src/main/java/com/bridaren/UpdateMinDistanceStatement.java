/*
 * Supplies a reusable Room statement that sets min_distance_travelled for one journey. Parameter 1
 * is the new flag and parameter 2 is the id.
 */
package com.bridaren;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateMinDistanceStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE Journeys SET min_distance_travelled = ? WHERE id = ?";
    }

    public UpdateMinDistanceStatement(RoomDatabase database) {
        super(database);
    }
}
