/*
 * Loads journey rows together with their component scores in one database transaction. call runs
 * the query and walks the cursor once to collect each distinct journey id into a map of empty
 * lists. It then hands that map to the DAO's fetchComponentScores, rewinds the cursor, and builds
 * one DbJourney per row, pairing it with the list the map holds for that row's id. The transaction
 * is marked successful only after every row is built, so an exception while reading leaves it
 * unsuccessful when endTransaction runs.
 */
package com.bridaren;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;

import com.dralafen.DateConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.journey.TagType;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class TripListLoader implements Callable {
    /**
     * DAO whose __db runs the query and whose fetchComponentScores receives the id map.
     */
    public final JourneyDaoImpl database;
    public final SupportSQLiteQuery query;

    public TripListLoader(JourneyDaoImpl journeyDaoImpl, SupportSQLiteQuery query) {
        this.database = journeyDaoImpl;
        this.query = query;
    }

    /**
     * Returns an ArrayList of DbJourneyWithScores, one per result row in cursor order; an empty
     * result gives an empty list.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Beginning the transaction before the query keeps the query, the fetchComponentScores
        // call and row building inside one transaction, which the outer finally always ends.
        RoomDatabase db = this.database.__db;
        db.beginTransaction();
        try {
            // The cursor is opened inside the transaction's try, so the inner finally closes it
            // before endTransaction runs.
            Cursor cursor = DBUtil.query(db, this.query, true);
            try {
                // Each index is resolved once by name before reading; getColumnIndexOrThrow throws
                // if the result lacks the column, so the query must select every one of these
                // columns.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                int driverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "driver_id");
                int vehicleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicle_id");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
                int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                int localDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_date");
                int localDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_distance");
                int localDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_duration");
                int tagIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag_id");
                int autoTagIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auto_tag_id");
                int tagLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag_locked");
                int tagLockedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag_locked_date");
                int startLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_lat");
                int startLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_lng");
                int endLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_lat");
                int endLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_lng");
                int boundingBoxNeLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_NE_lat");
                int boundingBoxNeLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_NE_lng");
                int boundingBoxSwLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_SW_lat");
                int boundingBoxSwLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_SW_lng");
                int voidedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voided");
                int validIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valid");
                int averageSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_speed");
                int inProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "in_progress");
                int skeletalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skeletal");
                int trialStateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trial_state_id");
                int tagHistorySizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag_history_size");
                int excludedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excluded");
                int exclusionReasonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exclusion_reason_ID");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                int policyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "policy_id");
                int failedQualityChecksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failed_quality_checks");
                int timeOnCallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_on_call");
                int minDistanceTravelledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_distance_travelled");
                int minSpeedReachedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_speed_reached");
                // Index every journey id so the related scores can be loaded before the rows are built.
                ArrayMap<String, ArrayList> scoresById = new ArrayMap<>();
                // First pass: rows that repeat an id share one list, since only a missing key
                // creates a new one.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(idIndex);
                    if (!scoresById.containsKey(string)) {
                        scoresById.put(string, new ArrayList());
                    }
                }
                // Rewinds to before the first row; without it the second loop would find the
                // cursor already past the end and return an empty list.
                cursor.moveToPosition(-1);
                // Fills the map in place; whatever list each id holds after this call is the one
                // attached to that id's rows below.
                this.database.fetchComponentScores(scoresById);
                // Sized to the row count, since the second pass adds exactly one entry per row.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = idIndex == -1 ? null : cursor.getString(idIndex);
                    String deviceId = deviceIdIndex == -1 || cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                    String driverId = driverIdIndex == -1 ? null : cursor.getString(driverIdIndex);
                    String vehicleId = vehicleIdIndex == -1 ? null : cursor.getString(vehicleIdIndex);
                    // Date columns are read as a nullable Long timestamp and handed to
                    // DateConverter.fromTimestamp, which produces the Date.
                    Date date;
                    if (dateIndex == -1) {
                        date = null;
                    } else {
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        date = DateConverter.fromTimestamp(timestamp);
                    }
                    // Nullable numeric columns share one pattern: SQL NULL gives null, anything
                    // else is boxed, so a distance of 12.5 becomes Double 12.5.
                    Double distance = distanceIndex == -1 || cursor.isNull(distanceIndex) ? null : Double.valueOf(cursor.getDouble(distanceIndex));
                    Long duration = durationIndex == -1 || cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                    // Flag columns are read as integers and any non-zero value means true, so 2
                    // reads as true and 0 as false.
                    boolean synced = syncedIndex != -1 && cursor.getInt(syncedIndex) != 0;
                    Double score = scoreIndex == -1 || cursor.isNull(scoreIndex) ? null : Double.valueOf(cursor.getDouble(scoreIndex));
                    Date localDate;
                    if (localDateIndex == -1) {
                        localDate = null;
                    } else {
                        Long timestamp = cursor.isNull(localDateIndex) ? null : Long.valueOf(cursor.getLong(localDateIndex));
                        localDate = DateConverter.fromTimestamp(timestamp);
                        // local_date must convert to a non-null Date; a NULL timestamp, or any
                        // value the converter turns into null, throws and aborts the whole load
                        // with the transaction left unsuccessful.
                        if (localDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    // local_distance, local_duration and tag_history_size fill primitive fields
                    // and are read without a NULL check.
                    double localDistance = localDistanceIndex == -1 ? 0.0 : cursor.getDouble(localDistanceIndex);
                    long localDuration = localDurationIndex == -1 ? 0L : cursor.getLong(localDurationIndex);
                    // tag_id is mapped through JourneyCodeMapper.transportModeFromCode and a null
                    // result throws, so every row needs a code that maps to a TagType; auto_tag_id
                    // below follows the same rule.
                    TagType tagType;
                    if (tagIdIndex == -1) {
                        tagType = null;
                    } else {
                        Integer value = cursor.isNull(tagIdIndex) ? null : Integer.valueOf(cursor.getInt(tagIdIndex));
                        tagType = JourneyCodeMapper.transportModeFromCode(value);
                        if (tagType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
                        }
                    }
                    TagType autoTagType;
                    if (autoTagIdIndex == -1) {
                        autoTagType = null;
                    } else {
                        Integer value = cursor.isNull(autoTagIdIndex) ? null : Integer.valueOf(cursor.getInt(autoTagIdIndex));
                        autoTagType = JourneyCodeMapper.transportModeFromCode(value);
                        if (autoTagType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
                        }
                    }
                    // tag_locked keeps three states: SQL NULL stays null, 0 becomes false and any
                    // other integer true.
                    Boolean tagLocked;
                    if (tagLockedIndex == -1) {
                        tagLocked = null;
                    } else {
                        Integer value = cursor.isNull(tagLockedIndex) ? null : Integer.valueOf(cursor.getInt(tagLockedIndex));
                        tagLocked = value == null ? null : Boolean.valueOf(value.intValue() != 0);
                    }
                    Date tagLockedDate;
                    if (tagLockedDateIndex == -1) {
                        tagLockedDate = null;
                    } else {
                        Long timestamp = cursor.isNull(tagLockedDateIndex) ? null : Long.valueOf(cursor.getLong(tagLockedDateIndex));
                        tagLockedDate = DateConverter.fromTimestamp(timestamp);
                    }
                    // Start, end and bounding-box coordinates are each independently nullable.
                    Double startLat = startLatIndex == -1 || cursor.isNull(startLatIndex) ? null : Double.valueOf(cursor.getDouble(startLatIndex));
                    Double startLng = startLngIndex == -1 || cursor.isNull(startLngIndex) ? null : Double.valueOf(cursor.getDouble(startLngIndex));
                    Double endLat = endLatIndex == -1 || cursor.isNull(endLatIndex) ? null : Double.valueOf(cursor.getDouble(endLatIndex));
                    Double endLng = endLngIndex == -1 || cursor.isNull(endLngIndex) ? null : Double.valueOf(cursor.getDouble(endLngIndex));
                    Double boundingBoxNeLat = boundingBoxNeLatIndex == -1 || cursor.isNull(boundingBoxNeLatIndex) ? null : Double.valueOf(cursor.getDouble(boundingBoxNeLatIndex));
                    Double boundingBoxNeLng = boundingBoxNeLngIndex == -1 || cursor.isNull(boundingBoxNeLngIndex) ? null : Double.valueOf(cursor.getDouble(boundingBoxNeLngIndex));
                    Double boundingBoxSwLat = boundingBoxSwLatIndex == -1 || cursor.isNull(boundingBoxSwLatIndex) ? null : Double.valueOf(cursor.getDouble(boundingBoxSwLatIndex));
                    Double boundingBoxSwLng = boundingBoxSwLngIndex == -1 || cursor.isNull(boundingBoxSwLngIndex) ? null : Double.valueOf(cursor.getDouble(boundingBoxSwLngIndex));
                    boolean voided = voidedIndex != -1 && cursor.getInt(voidedIndex) != 0;
                    boolean valid = validIndex != -1 && cursor.getInt(validIndex) != 0;
                    Double averageSpeed = averageSpeedIndex == -1 || cursor.isNull(averageSpeedIndex) ? null : Double.valueOf(cursor.getDouble(averageSpeedIndex));
                    boolean inProgress = inProgressIndex != -1 && cursor.getInt(inProgressIndex) != 0;
                    boolean skeletal = skeletalIndex != -1 && cursor.getInt(skeletalIndex) != 0;
                    // Unlike the tag columns, trial_state_id and exclusion_reason_ID accept a null
                    // mapping result without throwing.
                    TrialState trialState;
                    if (trialStateIdIndex == -1) {
                        trialState = null;
                    } else {
                        Integer value = cursor.isNull(trialStateIdIndex) ? null : Integer.valueOf(cursor.getInt(trialStateIdIndex));
                        trialState = JourneyCodeMapper.trialStateFromCode(value);
                    }
                    int tagHistorySize = tagHistorySizeIndex == -1 ? 0 : cursor.getInt(tagHistorySizeIndex);
                    boolean excluded = excludedIndex != -1 && cursor.getInt(excludedIndex) != 0;
                    ExclusionReason exclusionReason;
                    if (exclusionReasonIdIndex == -1) {
                        exclusionReason = null;
                    } else {
                        Integer value = cursor.isNull(exclusionReasonIdIndex) ? null : Integer.valueOf(cursor.getInt(exclusionReasonIdIndex));
                        exclusionReason = JourneyCodeMapper.journeyTypeFromCode(value);
                    }
                    Date updatedAt;
                    if (updatedAtIndex == -1) {
                        updatedAt = null;
                    } else {
                        Long timestamp = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        updatedAt = DateConverter.fromTimestamp(timestamp);
                    }
                    // policy_id, like device_id, turns SQL NULL into null before reading the
                    // string.
                    String policyId = policyIdIndex == -1 || cursor.isNull(policyIdIndex) ? null : cursor.getString(policyIdIndex);
                    boolean failedQualityChecks = failedQualityChecksIndex != -1 && cursor.getInt(failedQualityChecksIndex) != 0;
                    Long timeOnCall = timeOnCallIndex == -1 || cursor.isNull(timeOnCallIndex) ? null : Long.valueOf(cursor.getLong(timeOnCallIndex));
                    boolean minDistanceTravelled = minDistanceTravelledIndex != -1 && cursor.getInt(minDistanceTravelledIndex) != 0;
                    boolean minSpeedReached = minSpeedReachedIndex != -1 && cursor.getInt(minSpeedReachedIndex) != 0;
                    // Arguments are positional and must follow the DbJourney constructor's
                    // parameter order; swapping two of the same type, such as startLat and
                    // startLng, would compile but store wrong values.
                    DbJourney journeyEntity = new DbJourney(id, deviceId, driverId, vehicleId, date, distance, duration,
                            synced, score, localDate, localDistance, localDuration, tagType, autoTagType, tagLocked, tagLockedDate,
                            startLat, startLng, endLat, endLng, boundingBoxNeLat, boundingBoxNeLng, boundingBoxSwLat,
                            boundingBoxSwLng, voided, valid, averageSpeed, inProgress, skeletal, trialState, tagHistorySize,
                            excluded, exclusionReason, updatedAt, policyId, failedQualityChecks, timeOnCall,
                            minDistanceTravelled, minSpeedReached);
                    // Looks up this row's list by re-reading the id column; rows sharing an id
                    // receive the same list instance.
                    ArrayList scores = scoresById.get(cursor.getString(idIndex));
                    arrayList.add(new DbJourneyWithScores(journeyEntity, scores));
                }
                // Reached only after every row is built; marking success here lets endTransaction
                // commit rather than roll back.
                db.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            // Runs whether call returns or throws, so the transaction opened above is always
            // ended.
            db.endTransaction();
        }
    }
}
