/*
 * Loads at most one journey. call() runs a RoomSQLiteQuery, maps the first row, if any, to a
 * DbJourney through the DAO's JourneyCodeMapper and DateConverter, and returns null when no row
 * matches. local_date, tag_id and auto_tag_id must yield non-null values, or an
 * IllegalStateException is thrown. The finally block in call() closes only the cursor, so the same
 * statement stays with this instance and call() can run again with it; the statement is released
 * from finalize().
 */
package com.bridaren;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dralafen.DateConverter;
import app.journey.TagType;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Each instance keeps its statement for its whole lifetime: call() reads through it on every run
 * but never releases it.
 */
public final class TripByIdWithFinalizeCallable implements Callable {
    /**
     * Source of the database, the code mapper and the date converter, read again at the start of
     * every call().
     */
    public final JourneyDaoImpl journeyDao;
    /**
     * Shared by every call() on this instance; call() binds nothing itself, so each run executes
     * the query with whatever arguments the statement already holds.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references without checks; from here on, this instance ends the statement's use
     * through finalize().
     */
    public TripByIdWithFinalizeCallable(final JourneyDaoImpl journeyDao, final RoomSQLiteQuery statement) {
        this.journeyDao = journeyDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Read from the DAO on each run, so repeated calls query whatever database the DAO's field
        // holds at that moment.
        final RoomDatabase _realDb = this.journeyDao.__db;
        final JourneyCodeMapper journeyConverters = this.journeyDao.journeyConverters;
        final DateConverter dateConverter = this.journeyDao.dateConverter;
        // Opened before the try, so a query that throws leaves no cursor to close, and the
        // statement is still held for the next call().
        final Cursor cursor = androidx.room.util.DBUtil.query(_realDb, this.statement, false);
        try {
            // getColumnIndexOrThrow throws if any of the 39 named columns is missing from the
            // result; the indices are looked up again on every call().
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int deviceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            final int driverIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "driver_id");
            final int vehicleIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vehicle_id");
            final int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            final int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int syncedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            final int scoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
            final int localDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "local_date");
            final int localDistanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "local_distance");
            final int localDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "local_duration");
            final int tagIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tag_id");
            final int autoTagIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auto_tag_id");
            final int tagLockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tag_locked");
            final int tagLockedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tag_locked_date");
            final int startLatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_lat");
            final int startLngIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_lng");
            final int endLatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_lat");
            final int endLngIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_lng");
            final int neLatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_NE_lat");
            final int neLngIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_NE_lng");
            final int swLatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_SW_lat");
            final int swLngIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_SW_lng");
            final int voidedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "voided");
            final int validIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "valid");
            final int averageSpeedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "average_speed");
            final int inProgressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "in_progress");
            final int skeletalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "skeletal");
            final int trialStateIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trial_state_id");
            final int tagHistorySizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tag_history_size");
            final int excludedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "excluded");
            final int exclusionReasonIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "exclusion_reason_ID");
            final int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int policyIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "policy_id");
            final int failedQualityChecksIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "failed_quality_checks");
            final int timeOnCallIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_on_call");
            final int minDistanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "min_distance_travelled");
            final int minSpeedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "min_speed_reached");
            // Stays null when the cursor has no rows and is returned as is.
            DbJourney journey = null;
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // local_date is checked first: a null column or a null conversion throws
                // IllegalStateException before the tags are read.
                final Date localDate = dateConverter.fromTimestamp(cursor.isNull(localDateIndex) ? null : Long.valueOf(cursor.getLong(localDateIndex)));
                if (localDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // tag_id is boxed, or null when the column is null, then mapped; a null TagType
                // throws.
                final TagType tag = journeyConverters.transportModeFromCode(cursor.isNull(tagIdIndex) ? null : Integer.valueOf(cursor.getInt(tagIdIndex)));
                if (tag == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
                }
                // auto_tag_id is mapped and checked the same way, but only once tag_id has passed.
                final TagType autoTag = journeyConverters.transportModeFromCode(cursor.isNull(autoTagIdIndex) ? null : Integer.valueOf(cursor.getInt(autoTagIdIndex)));
                if (autoTag == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
                }
                // The remaining columns are read inline as arguments in constructor order.
                // Nullable ones go through isNull and boxing, and integer flags become value != 0,
                // so 0 is false and 3 is true. tag_locked becomes null, false or true, and
                // time_on_call becomes null or a boxed Long.
                journey = new DbJourney(cursor.getString(idIndex), cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex), cursor.getString(driverIdIndex), cursor.getString(vehicleIdIndex), dateConverter.fromTimestamp(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex))), cursor.isNull(distanceIndex) ? null : Double.valueOf(cursor.getDouble(distanceIndex)), cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex)), cursor.getInt(syncedIndex) != 0, cursor.isNull(scoreIndex) ? null : Double.valueOf(cursor.getDouble(scoreIndex)), localDate, cursor.getDouble(localDistanceIndex), cursor.getLong(localDurationIndex), tag, autoTag, cursor.isNull(tagLockedIndex) ? null : Boolean.valueOf(cursor.getInt(tagLockedIndex) != 0), dateConverter.fromTimestamp(cursor.isNull(tagLockedDateIndex) ? null : Long.valueOf(cursor.getLong(tagLockedDateIndex))), cursor.isNull(startLatIndex) ? null : Double.valueOf(cursor.getDouble(startLatIndex)), cursor.isNull(startLngIndex) ? null : Double.valueOf(cursor.getDouble(startLngIndex)), cursor.isNull(endLatIndex) ? null : Double.valueOf(cursor.getDouble(endLatIndex)), cursor.isNull(endLngIndex) ? null : Double.valueOf(cursor.getDouble(endLngIndex)), cursor.isNull(neLatIndex) ? null : Double.valueOf(cursor.getDouble(neLatIndex)), cursor.isNull(neLngIndex) ? null : Double.valueOf(cursor.getDouble(neLngIndex)), cursor.isNull(swLatIndex) ? null : Double.valueOf(cursor.getDouble(swLatIndex)), cursor.isNull(swLngIndex) ? null : Double.valueOf(cursor.getDouble(swLngIndex)), cursor.getInt(voidedIndex) != 0, cursor.getInt(validIndex) != 0, cursor.isNull(averageSpeedIndex) ? null : Double.valueOf(cursor.getDouble(averageSpeedIndex)), cursor.getInt(inProgressIndex) != 0, cursor.getInt(skeletalIndex) != 0, journeyConverters.trialStateFromCode(cursor.isNull(trialStateIdIndex) ? null : Integer.valueOf(cursor.getInt(trialStateIdIndex))), cursor.getInt(tagHistorySizeIndex), cursor.getInt(excludedIndex) != 0, journeyConverters.journeyTypeFromCode(cursor.isNull(exclusionReasonIdIndex) ? null : Integer.valueOf(cursor.getInt(exclusionReasonIdIndex))), dateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex))), cursor.isNull(policyIdIndex) ? null : cursor.getString(policyIdIndex), cursor.getInt(failedQualityChecksIndex) != 0, cursor.isNull(timeOnCallIndex) ? null : Long.valueOf(cursor.getLong(timeOnCallIndex)), cursor.getInt(minDistanceIndex) != 0, cursor.getInt(minSpeedIndex) != 0);
            }
            // Null means no row matched; a DbJourney means the first row mapped fully.
            return journey;
        } finally {
            // Only the cursor is closed here, on success and on the exceptions above. Keeping the
            // statement unreleased is what lets the same instance run call() again.
            cursor.close();
        }
    }

    // The query is released only once this callable is garbage-collected.
    @Override
    public final void finalize() {
        // Java gives no guarantee of when finalize runs, so the statement stays held while this
        // object is reachable and for an unspecified time after that.
        this.statement.release();
    }
}
