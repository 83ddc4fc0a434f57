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
 * Two unrelated jobs sit behind one Callable, selected by kind. For kind 0, owner must be a
 * JourneyDaoImpl and argument a RoomSQLiteQuery. For any other kind, owner must be a
 * JourneyScoreDao_Impl and argument a JourneyComponentScore array. A mismatch fails with
 * ClassCastException inside call().
 */
public final class TripCallable implements Callable {
    // 0: load all journeys of a query; otherwise: insert component scores
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TripCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        Long timeOnCall;
        JourneyEntity journeyEntity;
        switch (this.kind) {
            case 0:
                JourneyDaoImpl journeyDaoImpl = (JourneyDaoImpl) this.owner;
                RoomDatabase database = journeyDaoImpl.__db;
                DateConverter dateConverter = journeyDaoImpl.dateConverter;
                Cursor cursor = r0.b_2.b(database, (RoomSQLiteQuery) this.argument, false);
                try {
                    // Indexes are fetched once, before the loop, and reused for every row. Each
                    // name must match the stored column name exactly.
                    int idIndex = r0.a_2.b(cursor, "id");
                    int deviceIdIndex = r0.a_2.b(cursor, "device_id");
                    int driverIdIndex = r0.a_2.b(cursor, "driver_id");
                    int vehicleIdIndex = r0.a_2.b(cursor, "vehicle_id");
                    int dateIndex = r0.a_2.b(cursor, "date");
                    int distanceIndex = r0.a_2.b(cursor, "distance");
                    int durationIndex = r0.a_2.b(cursor, "duration");
                    int syncedIndex = r0.a_2.b(cursor, "synced");
                    int scoreIndex = r0.a_2.b(cursor, "score");
                    int localDateIndex = r0.a_2.b(cursor, "local_date");
                    int localDistanceIndex = r0.a_2.b(cursor, "local_distance");
                    int localDurationIndex = r0.a_2.b(cursor, "local_duration");
                    int tagIdIndex = r0.a_2.b(cursor, "tag_id");
                    int autoTagIdIndex = r0.a_2.b(cursor, "auto_tag_id");
                    int tagLockedIndex = r0.a_2.b(cursor, "tag_locked");
                    int tagLockedDateIndex = r0.a_2.b(cursor, "tag_locked_date");
                    int startLatIndex = r0.a_2.b(cursor, "start_lat");
                    int startLngIndex = r0.a_2.b(cursor, "start_lng");
                    int endLatIndex = r0.a_2.b(cursor, "end_lat");
                    int endLngIndex = r0.a_2.b(cursor, "end_lng");
                    int neLatIndex = r0.a_2.b(cursor, "bounding_box_NE_lat");
                    int neLngIndex = r0.a_2.b(cursor, "bounding_box_NE_lng");
                    int swLatIndex = r0.a_2.b(cursor, "bounding_box_SW_lat");
                    int swLngIndex = r0.a_2.b(cursor, "bounding_box_SW_lng");
                    int voidedIndex = r0.a_2.b(cursor, "voided");
                    int validIndex = r0.a_2.b(cursor, "valid");
                    int averageSpeedIndex = r0.a_2.b(cursor, "average_speed");
                    int inProgressIndex = r0.a_2.b(cursor, "in_progress");
                    int skeletalIndex = r0.a_2.b(cursor, "skeletal");
                    int trialStateIdIndex = r0.a_2.b(cursor, "trial_state_id");
                    int tagHistorySizeIndex = r0.a_2.b(cursor, "tag_history_size");
                    int excludedIndex = r0.a_2.b(cursor, "excluded");
                    int exclusionReasonIdIndex = r0.a_2.b(cursor, "exclusion_reason_ID");
                    int updatedAtIndex = r0.a_2.b(cursor, "updated_at");
                    int policyIdIndex = r0.a_2.b(cursor, "policy_id");
                    int failedQualityChecksIndex = r0.a_2.b(cursor, "failed_quality_checks");
                    int timeOnCallIndex = r0.a_2.b(cursor, "time_on_call");
                    int minDistanceIndex = r0.a_2.b(cursor, "min_distance_travelled");
                    int minSpeedIndex = r0.a_2.b(cursor, "min_speed_reached");
                    // The list is presized to the row count. An empty result yields an empty list,
                    // never null.
                    ArrayList journeys = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row from
                    // the first onward.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        String driverId = cursor.getString(driverIdIndex);
                        String vehicleId = cursor.getString(vehicleIdIndex);
                        Date date = dateConverter.fromTimestamp(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                        Double distance = cursor.isNull(distanceIndex) ? null : Double.valueOf(cursor.getDouble(distanceIndex));
                        Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                        boolean synced = cursor.getInt(syncedIndex) != 0;
                        Double score = cursor.isNull(scoreIndex) ? null : Double.valueOf(cursor.getDouble(scoreIndex));
                        // The nested checks below enforce the same rules as the single-row
                        // readers. A row with NULL local_date, tag or auto tag throws
                        // IllegalStateException from inside the loop. The whole call then fails,
                        // and no partial list is returned.
                        Date localDate = dateConverter.fromTimestamp(cursor.isNull(localDateIndex) ? null : Long.valueOf(cursor.getLong(localDateIndex)));
                        if (localDate != null) {
                            double localDistance = cursor.getDouble(localDistanceIndex);
                            long localDuration = cursor.getLong(localDurationIndex);
                            Integer tagCode = cursor.isNull(tagIdIndex) ? null : Integer.valueOf(cursor.getInt(tagIdIndex));
                            TagType tag = JourneyCodeMapper.transportModeFromCode(tagCode);
                            if (tag != null) {
                                TagType autoTag = JourneyCodeMapper.transportModeFromCode(cursor.isNull(autoTagIdIndex) ? null : Integer.valueOf(cursor.getInt(autoTagIdIndex)));
                                if (autoTag != null) {
                                    Integer tagLockedCode = cursor.isNull(tagLockedIndex) ? null : Integer.valueOf(cursor.getInt(tagLockedIndex));
                                    // This keeps three states: NULL stays null, zero is false and
                                    // any other value is true.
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
                                    // These integer flags count any non-zero value as true. They
                                    // are read without an isNull check.
                                    boolean voided = cursor.getInt(voidedIndex) != 0;
                                    boolean valid = cursor.getInt(validIndex) != 0;
                                    Double averageSpeed = cursor.isNull(averageSpeedIndex) ? null : Double.valueOf(cursor.getDouble(averageSpeedIndex));
                                    boolean inProgress = cursor.getInt(inProgressIndex) != 0;
                                    boolean skeletal = cursor.getInt(skeletalIndex) != 0;
                                    TrialState trialState = JourneyCodeMapper.trialStateFromCode(cursor.isNull(trialStateIdIndex) ? null : Integer.valueOf(cursor.getInt(trialStateIdIndex)));
                                    int tagHistorySize = cursor.getInt(tagHistorySizeIndex);
                                    boolean excluded = cursor.getInt(excludedIndex) != 0;
                                    ExclusionReason exclusionReason = JourneyCodeMapper.journeyTypeFromCode(cursor.isNull(exclusionReasonIdIndex) ? null : Integer.valueOf(cursor.getInt(exclusionReasonIdIndex)));
                                    Date updatedAt = dateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                                    String policyId = cursor.isNull(policyIdIndex) ? null : cursor.getString(policyIdIndex);
                                    boolean failedQualityChecks = cursor.getInt(failedQualityChecksIndex) != 0;
                                    // Both branches build the same entity and differ only in
                                    // passing null or the boxed time_on_call value. Any change to
                                    // the argument list must be made in both.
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
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    return journeys;
                } finally {
                    // Runs whether the list was built or a row threw. The query goes back to
                    // Room's pool here, so this instance must not be called again with kind 0.
                    cursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
            // Any kind other than 0 lands here.
            default:
                JourneyScoreDao_Impl journeyScoreDao_Impl = (JourneyScoreDao_Impl) this.owner;
                RoomDatabase roomDatabase = journeyScoreDao_Impl.__db;
                // All scores go in under one transaction. If the insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the whole batch
                // back, so no partial set of scores is kept.
                roomDatabase.beginTransaction();
                try {
                    journeyScoreDao_Impl.insertionAdapter.h((JourneyComponentScore[]) this.argument);
                    // This must come after the insert and before endTransaction. Without it,
                    // endTransaction discards the writes.
                    roomDatabase.setTransactionSuccessful();
                    return N8.t_2.a;
                } finally {
                    // Always runs, so the transaction is closed on both the success and the
                    // failure path.
                    roomDatabase.endTransaction();
                }
        }
    }
}
