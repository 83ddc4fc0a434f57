package com.bridaren;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dralafen.DateConverter;
import app.journey.TagType;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Maps the first row of the given query to a JourneyEntity, or returns null when the query yields
 * no rows. The statement is released at the end of call(), so each instance serves a single run.
 */
public final class TripByIdCallable implements Callable {
    public final JourneyDaoImpl journeyDao;
    public final RoomSQLiteQuery statement;

    public TripByIdCallable(final JourneyDaoImpl journeyDao, final RoomSQLiteQuery statement) {
        this.journeyDao = journeyDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final RoomDatabase _realDb = this.journeyDao.__db;
        final JourneyCodeMapper journeyConverters = this.journeyDao.journeyConverters;
        final DateConverter dateConverter = this.journeyDao.dateConverter;
        final Cursor cursor = r0.b_2.b(_realDb, this.statement, false);
        try {
            // All indexes are fetched before the cursor moves, and each name must match the stored
            // column name exactly. The same indexes serve every field read below.
            final int idIndex = r0.a_2.b(cursor, "id");
            final int deviceIdIndex = r0.a_2.b(cursor, "device_id");
            final int driverIdIndex = r0.a_2.b(cursor, "driver_id");
            final int vehicleIdIndex = r0.a_2.b(cursor, "vehicle_id");
            final int dateIndex = r0.a_2.b(cursor, "date");
            final int distanceIndex = r0.a_2.b(cursor, "distance");
            final int durationIndex = r0.a_2.b(cursor, "duration");
            final int syncedIndex = r0.a_2.b(cursor, "synced");
            final int scoreIndex = r0.a_2.b(cursor, "score");
            final int localDateIndex = r0.a_2.b(cursor, "local_date");
            final int localDistanceIndex = r0.a_2.b(cursor, "local_distance");
            final int localDurationIndex = r0.a_2.b(cursor, "local_duration");
            final int tagIdIndex = r0.a_2.b(cursor, "tag_id");
            final int autoTagIdIndex = r0.a_2.b(cursor, "auto_tag_id");
            final int tagLockedIndex = r0.a_2.b(cursor, "tag_locked");
            final int tagLockedDateIndex = r0.a_2.b(cursor, "tag_locked_date");
            final int startLatIndex = r0.a_2.b(cursor, "start_lat");
            final int startLngIndex = r0.a_2.b(cursor, "start_lng");
            final int endLatIndex = r0.a_2.b(cursor, "end_lat");
            final int endLngIndex = r0.a_2.b(cursor, "end_lng");
            final int neLatIndex = r0.a_2.b(cursor, "bounding_box_NE_lat");
            final int neLngIndex = r0.a_2.b(cursor, "bounding_box_NE_lng");
            final int swLatIndex = r0.a_2.b(cursor, "bounding_box_SW_lat");
            final int swLngIndex = r0.a_2.b(cursor, "bounding_box_SW_lng");
            final int voidedIndex = r0.a_2.b(cursor, "voided");
            final int validIndex = r0.a_2.b(cursor, "valid");
            final int averageSpeedIndex = r0.a_2.b(cursor, "average_speed");
            final int inProgressIndex = r0.a_2.b(cursor, "in_progress");
            final int skeletalIndex = r0.a_2.b(cursor, "skeletal");
            final int trialStateIdIndex = r0.a_2.b(cursor, "trial_state_id");
            final int tagHistorySizeIndex = r0.a_2.b(cursor, "tag_history_size");
            final int excludedIndex = r0.a_2.b(cursor, "excluded");
            final int exclusionReasonIdIndex = r0.a_2.b(cursor, "exclusion_reason_ID");
            final int updatedAtIndex = r0.a_2.b(cursor, "updated_at");
            final int policyIdIndex = r0.a_2.b(cursor, "policy_id");
            final int failedQualityChecksIndex = r0.a_2.b(cursor, "failed_quality_checks");
            final int timeOnCallIndex = r0.a_2.b(cursor, "time_on_call");
            final int minDistanceIndex = r0.a_2.b(cursor, "min_distance_travelled");
            final int minSpeedIndex = r0.a_2.b(cursor, "min_speed_reached");
            // Stays null for an empty result. Any rows after the first are ignored.
            JourneyEntity journey = null;
            if (cursor.moveToFirst()) {
                // local_date is required. A NULL column, or a null result from the converter,
                // aborts the read with IllegalStateException instead of returning a partial
                // entity.
                final Date localDate = dateConverter.fromTimestamp(cursor.isNull(localDateIndex) ? null : Long.valueOf(cursor.getLong(localDateIndex)));
                if (localDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // tag_id and auto_tag_id are both required. A NULL code, or a code
                // transportModeFromCode turns into null, aborts the read the same way.
                final TagType tag = journeyConverters.transportModeFromCode(cursor.isNull(tagIdIndex) ? null : Integer.valueOf(cursor.getInt(tagIdIndex)));
                if (tag == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
                }
                final TagType autoTag = journeyConverters.transportModeFromCode(cursor.isNull(autoTagIdIndex) ? null : Integer.valueOf(cursor.getInt(autoTagIdIndex)));
                if (autoTag == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
                }
                // Arguments are positional, so their order must stay in step with the
                // JourneyEntity constructor. Nullable columns are checked with isNull and boxed.
                // Columns read directly with getInt, getDouble or getLong become primitives.
                // Integer flags treat any non-zero value as true, and tag_locked keeps three
                // states because NULL stays null.
                journey = new JourneyEntity(cursor.getString(idIndex), cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex), cursor.getString(driverIdIndex), cursor.getString(vehicleIdIndex), dateConverter.fromTimestamp(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex))), cursor.isNull(distanceIndex) ? null : Double.valueOf(cursor.getDouble(distanceIndex)), cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex)), cursor.getInt(syncedIndex) != 0, cursor.isNull(scoreIndex) ? null : Double.valueOf(cursor.getDouble(scoreIndex)), localDate, cursor.getDouble(localDistanceIndex), cursor.getLong(localDurationIndex), tag, autoTag, cursor.isNull(tagLockedIndex) ? null : Boolean.valueOf(cursor.getInt(tagLockedIndex) != 0), dateConverter.fromTimestamp(cursor.isNull(tagLockedDateIndex) ? null : Long.valueOf(cursor.getLong(tagLockedDateIndex))), cursor.isNull(startLatIndex) ? null : Double.valueOf(cursor.getDouble(startLatIndex)), cursor.isNull(startLngIndex) ? null : Double.valueOf(cursor.getDouble(startLngIndex)), cursor.isNull(endLatIndex) ? null : Double.valueOf(cursor.getDouble(endLatIndex)), cursor.isNull(endLngIndex) ? null : Double.valueOf(cursor.getDouble(endLngIndex)), cursor.isNull(neLatIndex) ? null : Double.valueOf(cursor.getDouble(neLatIndex)), cursor.isNull(neLngIndex) ? null : Double.valueOf(cursor.getDouble(neLngIndex)), cursor.isNull(swLatIndex) ? null : Double.valueOf(cursor.getDouble(swLatIndex)), cursor.isNull(swLngIndex) ? null : Double.valueOf(cursor.getDouble(swLngIndex)), cursor.getInt(voidedIndex) != 0, cursor.getInt(validIndex) != 0, cursor.isNull(averageSpeedIndex) ? null : Double.valueOf(cursor.getDouble(averageSpeedIndex)), cursor.getInt(inProgressIndex) != 0, cursor.getInt(skeletalIndex) != 0, journeyConverters.trialStateFromCode(cursor.isNull(trialStateIdIndex) ? null : Integer.valueOf(cursor.getInt(trialStateIdIndex))), cursor.getInt(tagHistorySizeIndex), cursor.getInt(excludedIndex) != 0, journeyConverters.journeyTypeFromCode(cursor.isNull(exclusionReasonIdIndex) ? null : Integer.valueOf(cursor.getInt(exclusionReasonIdIndex))), dateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex))), cursor.isNull(policyIdIndex) ? null : cursor.getString(policyIdIndex), cursor.getInt(failedQualityChecksIndex) != 0, cursor.isNull(timeOnCallIndex) ? null : Long.valueOf(cursor.getLong(timeOnCallIndex)), cursor.getInt(minDistanceIndex) != 0, cursor.getInt(minSpeedIndex) != 0);
            }
            return journey;
        } finally {
            // Runs on return and on exception. release() hands the query back to Room's shared
            // pool, so the statement must not be used after this.
            cursor.close();
            this.statement.release();
        }
    }
}
