/*
 * Supplies a reusable Room statement that sets min_speed_reached for one journey. Parameter 1 is
 * the flag and parameter 2 is the id.
 */
package com.bridaren;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateMinSpeedStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE Journeys SET min_speed_reached = ? WHERE id = ?";
    }

    public UpdateMinSpeedStatement(RoomDatabase database) {
        super(database);
    }
}
