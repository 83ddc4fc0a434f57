package db;

import android.database.Cursor;

import java.util.Date;

/** Cursor reads for the SDK tables. */
public final class SchemeUtils {
    private SchemeUtils() {
    }

    /** The date stored in milliseconds at the column, or null for a missing column (-1) or a NULL value. */
    public static Date readOptional(Cursor cursor, int index) {
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        return new Date(cursor.getLong(index));
    }
}
