/*
 * Runs one of two Room database jobs, chosen by kind. With kind 0, the owner must be a
 * JourneyDaoImpl and the argument a RoomSQLiteQuery. call() then runs the query, maps every row to
 * a JourneyEntity through the DAO's DateConverter and JourneyCodeMapper, and returns the list. Any
 * other kind expects a JourneyScoreDao_Impl owner and a JourneyComponentScore array, hands the
 * array to the DAO's insertion adapter inside one transaction, and returns kotlin.Unit. Both paths
 * free what they acquire in finally blocks, so an exception part-way through still closes the
 * cursor or ends the transaction.
 */
package com.bridaren;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dralafen.DateConverter;
import app.journey.TagType;
import scoring.JourneyComponentScore;
import scoring.JourneyScoreDao_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * The constructor performs no type checks; only the casts inside call() check that owner and
 * argument fit the kind, and a mismatch fails there with a ClassCastException.
 */
public final class TripCallable implements Callable {
    // 0: load all journeys of a query; otherwise: insert component scores
    public final int kind;
    /**
     * Typed as Object; call() casts it to JourneyDaoImpl for kind 0 and to JourneyScoreDao_Impl
     * for every other kind.
     */
    public final Object owner;
    /**
     * For kind 0, a RoomSQLiteQuery that call() releases when it finishes; otherwise, a
     * JourneyComponentScore array to insert.
     */
    public final Object argument;

    public TripCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Declared outside the switch and assigned only when the time_on_call column of the
        // current row is not null.
        Long timeOnCall;
        JourneyEntity journeyEntity;
        // Only the value 0 selects the query path; every other value, negative ones included,
        // falls to default and inserts scores.
        switch (this.kind) {
            case 0:
                JourneyDaoImpl journeyDaoImpl = (JourneyDaoImpl) this.owner;
                // The database and date converter are read from the DAO's fields, so each row is
                // converted with the DateConverter instance held by that DAO.
                RoomDatabase database = journeyDaoImpl.__db;
                DateConverter dateConverter = journeyDaoImpl.dateConverter;
                // The query is opened before the try, so if it throws there is no cursor to close;
                // once it succeeds, the finally block closes the cursor and releases the query
                // whether the mapping succeeds or throws.
                Cursor cursor = androidx.room.util.DBUtil.query(database, (RoomSQLiteQuery) this.argument, false);
                try {
                    // Column positions are looked up by name once, before the loop, so the loop
                    // reads by index. getColumnIndexOrThrow throws if the result lacks any of
                    // these 39 columns, so every query passed here must select them all, in any
                    // order.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int deviceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int driverIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "driver_id");
                    int vehicleIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vehicle_id");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int syncedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "synced");
                    int scoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int localDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "local_date");
                    int localDistanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "local_distance");
                    int localDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "local_duration");
                    int tagIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tag_id");
                    int autoTagIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auto_tag_id");
                    int tagLockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tag_locked");
                    int tagLockedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tag_locked_date");
                    int startLatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_lat");
                    int startLngIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "start_lng");
                    int endLatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_lat");
                    int endLngIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "end_lng");
                    int neLatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_NE_lat");
                    int neLngIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_NE_lng");
                    int swLatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_SW_lat");
                    int swLngIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bounding_box_SW_lng");
                    int voidedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "voided");
                    int validIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "valid");
                    int averageSpeedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "average_speed");
                    int inProgressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "in_progress");
                    int skeletalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "skeletal");
                    int trialStateIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trial_state_id");
                    int tagHistorySizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tag_history_size");
                    int excludedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "excluded");
                    int exclusionReasonIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "exclusion_reason_ID");
                    int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int policyIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "policy_id");
                    int failedQualityChecksIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "failed_quality_checks");
                    int timeOnCallIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_on_call");
                    int minDistanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "min_distance_travelled");
                    int minSpeedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "min_speed_reached");
                    // Sized to the row count up front; a query with no rows skips the loop and
                    // returns this empty list.
                    ArrayList journeys = new ArrayList(cursor.getCount());
                    // Each pass maps one row. Nullable columns are checked with isNull and boxed,
                    // while flags such as synced are read as ints and compared with 0: 0 becomes
                    // false, and 1 or any other non-zero value, e.g. 5, becomes true.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        String driverId = cursor.getString(driverIdIndex);
                        String vehicleId = cursor.getString(vehicleIdIndex);
                        // A null date column passes null to fromTimestamp, and whatever Date comes
                        // back, null included, is stored as is, unlike local_date below.
                        Date date = dateConverter.fromTimestamp(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                        Double distance = cursor.isNull(distanceIndex) ? null : Double.valueOf(cursor.getDouble(distanceIndex));
                        Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                        boolean synced = cursor.getInt(syncedIndex) != 0;
                        Double score = cursor.isNull(scoreIndex) ? null : Double.valueOf(cursor.getDouble(scoreIndex));
                        Date localDate = dateConverter.fromTimestamp(cursor.isNull(localDateIndex) ? null : Long.valueOf(cursor.getLong(localDateIndex)));
                        // local_date is the first field that must be present. If the converter
                        // yields null, the row throws an IllegalStateException, which ends the
                        // whole load and drops the rows already collected.
                        if (localDate != null) {
                            // local_distance and local_duration are read as primitives with no
                            // isNull check, unlike the nullable columns around them.
                            double localDistance = cursor.getDouble(localDistanceIndex);
                            long localDuration = cursor.getLong(localDurationIndex);
                            // tag_id is boxed as an Integer, which is null when the column is
                            // null, and JourneyCodeMapper turns it into a TagType; a null TagType
                            // stops the load just as a missing local_date does.
                            Integer tagCode = cursor.isNull(tagIdIndex) ? null : Integer.valueOf(cursor.getInt(tagIdIndex));
                            TagType tag = JourneyCodeMapper.transportModeFromCode(tagCode);
                            if (tag != null) {
                                // auto_tag_id goes through the same mapper and the same non-null
                                // rule, and is read only after tag_id has passed.
                                TagType autoTag = JourneyCodeMapper.transportModeFromCode(cursor.isNull(autoTagIdIndex) ? null : Integer.valueOf(cursor.getInt(autoTagIdIndex)));
                                if (autoTag != null) {
                                    Integer tagLockedCode = cursor.isNull(tagLockedIndex) ? null : Integer.valueOf(cursor.getInt(tagLockedIndex));
                                    // tag_locked keeps three states: a null column stays null, 0
                                    // gives false, and any other value, e.g. 2, gives true.
                                    Boolean tagLocked = tagLockedCode == null ? null : Boolean.valueOf(tagLockedCode.intValue() != 0);
                                    Date tagLockedDate = dateConverter.fromTimestamp(cursor.isNull(tagLockedDateIndex) ? null : Long.valueOf(cursor.getLong(tagLockedDateIndex)));
                                    Double startLat = cursor.isNull(startLatIndex) ? null : Double.valueOf(cursor.getDouble(startLatIndex));
                                    Double startLng = cursor.isNull(startLngIndex) ? null : Double.valueOf(cursor.getDouble(startLngIndex));
                                    Double endLat = cursor.isNull(endLatIndex) ? null : Double.valueOf(cursor.getDouble(endLatIndex));
                                    Double endLng = cursor.isNull(endLngIndex) ? null : Double.valueOf(cursor.getDouble(endLngIndex));
                                    Double neLat = cursor.isNull(neLatIndex) ? null : Double.valueOf(cursor.getDouble(neLatIndex));
                                    Double neLng = cursor.isNull(neLngIndex) ? null : Double.valueOf(cursor.getDouble(neLngIndex));
                                    Double swLat = cursor.isNull(swLatIndex) ? null : Double.valueOf(cursor.getDouble(swLatIndex));
                                    Double swLng = cursor.isNull(swLngIndex) ? null : Double.valueOf(cursor.getDouble(swLngIndex));
                                    boolean voided = cursor.getInt(voidedIndex) != 0;
                                    boolean valid = cursor.getInt(validIndex) != 0;
                                    Double averageSpeed = cursor.isNull(averageSpeedIndex) ? null : Double.valueOf(cursor.getDouble(averageSpeedIndex));
                                    boolean inProgress = cursor.getInt(inProgressIndex) != 0;
                                    boolean skeletal = cursor.getInt(skeletalIndex) != 0;
                                    // trial_state_id and exclusion_reason_ID pass through the
                                    // mapper like the tags, but their results are stored without a
                                    // null check.
                                    TrialState trialState = JourneyCodeMapper.trialStateFromCode(cursor.isNull(trialStateIdIndex) ? null : Integer.valueOf(cursor.getInt(trialStateIdIndex)));
                                    int tagHistorySize = cursor.getInt(tagHistorySizeIndex);
                                    boolean excluded = cursor.getInt(excludedIndex) != 0;
                                    ExclusionReason exclusionReason = JourneyCodeMapper.journeyTypeFromCode(cursor.isNull(exclusionReasonIdIndex) ? null : Integer.valueOf(cursor.getInt(exclusionReasonIdIndex)));
                                    Date updatedAt = dateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                                    String policyId = cursor.isNull(policyIdIndex) ? null : cursor.getString(policyIdIndex);
                                    boolean failedQualityChecks = cursor.getInt(failedQualityChecksIndex) != 0;
                                    // time_on_call is the only column settled by an if here. Both
                                    // constructor calls pass the same earlier values and differ
                                    // only in passing null or the boxed timeOnCall.
                                    if (cursor.isNull(timeOnCallIndex)) {
                                        journeyEntity = new JourneyEntity(id, deviceId, driverId, vehicleId, date, distance, duration, synced, score, localDate, localDistance, localDuration, tag, autoTag, tagLocked, tagLockedDate, startLat, startLng, endLat, endLng, neLat, neLng, swLat, swLng, voided, valid, averageSpeed, inProgress, skeletal, trialState, tagHistorySize, excluded, exclusionReason, updatedAt, policyId, failedQualityChecks, null, cursor.getInt(minDistanceIndex) != 0, cursor.getInt(minSpeedIndex) != 0);
                                    } else {
                                        timeOnCall = Long.valueOf(cursor.getLong(timeOnCallIndex));
                                        journeyEntity = new JourneyEntity(id, deviceId, driverId, vehicleId, date, distance, duration, synced, score, localDate, localDistance, localDuration, tag, autoTag, tagLocked, tagLockedDate, startLat, startLng, endLat, endLng, neLat, neLng, swLat, swLng, voided, valid, averageSpeed, inProgress, skeletal, trialState, tagHistorySize, excluded, exclusionReason, updatedAt, policyId, failedQualityChecks, timeOnCall, cursor.getInt(minDistanceIndex) != 0, cursor.getInt(minSpeedIndex) != 0);
                                    }
                                    journeys.add(journeyEntity);
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
                            }
                        } else {
                            // The checks run in the order local_date, tag, auto tag, so a row with
                            // several unusable fields reports the first one it reaches.
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    // Reached only after every row has mapped; the list holds one JourneyEntity
                    // per row, in cursor order.
                    return journeys;
                } finally {
                    // The cursor is closed before the query is released, and both steps run on
                    // normal return and on any exception from the mapping. After release, a second
                    // call() with kind 0 on this instance would run an already released statement.
                    cursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
            // Owner must be a JourneyScoreDao_Impl and argument a JourneyComponentScore array; a
            // different type fails at a cast before any transaction starts.
            default:
                JourneyScoreDao_Impl journeyScoreDao_Impl = (JourneyScoreDao_Impl) this.owner;
                RoomDatabase roomDatabase = journeyScoreDao_Impl.__db;
                // The whole array is inserted inside the one transaction opened here, so either
                // the full batch is kept or none of it is.
                roomDatabase.beginTransaction();
                try {
                    // The array goes to the DAO's insertion adapter in a single call; if that call
                    // throws, setTransactionSuccessful is skipped.
                    journeyScoreDao_Impl.insertionAdapter.h((JourneyComponentScore[]) this.argument);
                    // Marking success must come after the insert and before endTransaction;
                    // without it, endTransaction rolls back the inserts.
                    roomDatabase.setTransactionSuccessful();
                    // kotlin.Unit stands as the result because this path has no data to return.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs in finally, so it commits after success and rolls back after an
                    // exception; once the transaction has begun, this call does not leave it open.
                    roomDatabase.endTransaction();
                }
        }
    }
}
