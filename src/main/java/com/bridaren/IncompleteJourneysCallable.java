/*
 * Reads journey rows from a prepared Room query into a list of DbJourney objects, run on Room's
 * executor by the DAO's getIncompleteJourneys. It looks up every column index once, then walks the
 * cursor. Along the way it turns SQLite integers into booleans and enums, and timestamps into
 * Dates, using the DAO's DateConverter and JourneyCodeMapper. Nullable columns become null fields,
 * but local_date, tag_id and auto_tag_id must convert to non-null values or the whole read fails.
 * The cursor and the query are closed and released when the call ends, so each instance serves
 * exactly one call.
 */
package com.bridaren;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dralafen.DateConverter;

import app.journey.TagType;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class IncompleteJourneysCallable implements Callable {
    public final JourneyDaoImpl journeyDao;
    /**
     * Owned by this callable once constructed: call releases it in its finally block, so the same
     * query must not be executed again afterwards.
     */
    public final RoomSQLiteQuery query;

    public IncompleteJourneysCallable(JourneyDaoImpl journeyDao, RoomSQLiteQuery query) {
        this.journeyDao = journeyDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Declared ahead of the loop and reassigned for every row. They hold the tri-state
        // tag_locked value and the nullable time_on_call.
        Boolean tagLocked;
        Integer tagLockedValue;
        Long timeOnCall;
        JourneyDaoImpl journeyDao = this.journeyDao;
        RoomDatabase db = journeyDao.__db;
        JourneyCodeMapper journeyCodeMapper = journeyDao.journeyConverters;
        DateConverter dateConverter = journeyDao.dateConverter;
        RoomSQLiteQuery query = this.query;
        // Runs the query directly against the database; the false argument asks Room not to copy
        // the cursor into memory first.
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // Every index is resolved once before iterating. A missing column throws
            // IllegalArgumentException before any row is read, so the SELECT must keep returning
            // all of these columns.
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
            int trialStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trial_state_id");
            int tagHistorySizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag_history_size");
            int excludedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excluded");
            int exclusionReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exclusion_reason_ID");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int policyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "policy_id");
            int failedQualityChecksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failed_quality_checks");
            int timeOnCallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_on_call");
            int minDistanceTravelledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_distance_travelled");
            int minSpeedReachedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_speed_reached");
            // Sized to the row count up front; an empty result yields an empty list, never null.
            ArrayList journeys = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                // NULL is mapped to null explicitly here, while id, driver_id and vehicle_id are
                // read without that check and are treated as required.
                String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                String driverId = cursor.getString(driverIdIndex);
                String vehicleId = cursor.getString(vehicleIdIndex);
                // The server date may be absent and is not checked after conversion, unlike
                // local_date below.
                Long dateValue = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                // getClass() only forces a NullPointerException if the converter field is null;
                // the conversion itself is a static call.
                dateConverter.getClass();
                Date date = DateConverter.fromTimestamp(dateValue);
                Double distance = cursor.isNull(distanceIndex) ? null : Double.valueOf(cursor.getDouble(distanceIndex));
                Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                // Flags are stored as integers, and any non-zero value reads as true: a stored 1
                // or 2 both give true, while 0 gives false.
                boolean synced = cursor.getInt(syncedIndex) != 0;
                Double score = cursor.isNull(scoreIndex) ? null : Double.valueOf(cursor.getDouble(scoreIndex));
                // local_date is required: if conversion gives null, the row is rejected in the
                // matching else branch and the whole read fails.
                Date localDate = DateConverter.fromTimestamp(cursor.isNull(localDateIndex) ? null : Long.valueOf(cursor.getLong(localDateIndex)));
                if (localDate != null) {
                    // Read without a NULL check, as plain primitives for the DbJourney
                    // constructor.
                    double localDistance = cursor.getDouble(localDistanceIndex);
                    long localDuration = cursor.getLong(localDurationIndex);
                    // tag_id holds an integer code that transportModeFromCode turns into a
                    // TagType. A null TagType aborts the read.
                    Integer tagCode = cursor.isNull(tagIdIndex) ? null : Integer.valueOf(cursor.getInt(tagIdIndex));
                    journeyCodeMapper.getClass();
                    TagType tagId = JourneyCodeMapper.transportModeFromCode(tagCode);
                    if (tagId != null) {
                        // auto_tag_id follows the same rule as tag_id: its converted TagType must
                        // not be null.
                        Integer autoTagCode = cursor.isNull(autoTagIdIndex) ? null : Integer.valueOf(cursor.getInt(autoTagIdIndex));
                        journeyCodeMapper.getClass();
                        TagType autoTagId = JourneyCodeMapper.transportModeFromCode(autoTagCode);
                        if (autoTagId != null) {
                            // tag_locked keeps three states: NULL stays null, 0 gives false, and
                            // any other integer gives true, so a stored 1 reads back as
                            // Boolean.TRUE.
                            if (cursor.isNull(tagLockedIndex)) {
                                tagLockedValue = null;
                            } else {
                                tagLockedValue = Integer.valueOf(cursor.getInt(tagLockedIndex));
                            }
                            if (tagLockedValue == null) {
                                tagLocked = null;
                            } else {
                                tagLocked = Boolean.valueOf(tagLockedValue.intValue() != 0);
                            }
                            // Optional timestamp, coordinates and bounding-box corners: each NULL
                            // column becomes a null field.
                            Date tagLockedDate = DateConverter.fromTimestamp(cursor.isNull(tagLockedDateIndex) ? null : Long.valueOf(cursor.getLong(tagLockedDateIndex)));
                            Double startLat = cursor.isNull(startLatIndex) ? null : Double.valueOf(cursor.getDouble(startLatIndex));
                            Double startLng = cursor.isNull(startLngIndex) ? null : Double.valueOf(cursor.getDouble(startLngIndex));
                            Double endLat = cursor.isNull(endLatIndex) ? null : Double.valueOf(cursor.getDouble(endLatIndex));
                            Double endLng = cursor.isNull(endLngIndex) ? null : Double.valueOf(cursor.getDouble(endLngIndex));
                            Double boundingBoxNeLat = cursor.isNull(boundingBoxNeLatIndex) ? null : Double.valueOf(cursor.getDouble(boundingBoxNeLatIndex));
                            Double boundingBoxNeLng = cursor.isNull(boundingBoxNeLngIndex) ? null : Double.valueOf(cursor.getDouble(boundingBoxNeLngIndex));
                            Double boundingBoxSwLat = cursor.isNull(boundingBoxSwLatIndex) ? null : Double.valueOf(cursor.getDouble(boundingBoxSwLatIndex));
                            Double boundingBoxSwLng = cursor.isNull(boundingBoxSwLngIndex) ? null : Double.valueOf(cursor.getDouble(boundingBoxSwLngIndex));
                            // The voided, valid, in_progress and skeletal columns are plain
                            // booleans, with non-zero meaning true.
                            boolean voided = cursor.getInt(voidedIndex) != 0;
                            boolean valid = cursor.getInt(validIndex) != 0;
                            Double averageSpeed = cursor.isNull(averageSpeedIndex) ? null : Double.valueOf(cursor.getDouble(averageSpeedIndex));
                            boolean inProgress = cursor.getInt(inProgressIndex) != 0;
                            boolean skeletal = cursor.getInt(skeletalIndex) != 0;
                            // trial_state_id and exclusion_reason_ID are integer codes handed to
                            // the mapper, with NULL passed as null. Whatever enum or null the
                            // mapper returns is stored without a check.
                            TrialState trialState = JourneyCodeMapper.trialStateFromCode(cursor.isNull(trialStateIndex) ? null : Integer.valueOf(cursor.getInt(trialStateIndex)));
                            // Read as a plain int with no NULL check.
                            int tagHistorySize = cursor.getInt(tagHistorySizeIndex);
                            boolean excluded = cursor.getInt(excludedIndex) != 0;
                            ExclusionReason exclusionReason = JourneyCodeMapper.journeyTypeFromCode(cursor.isNull(exclusionReasonIndex) ? null : Integer.valueOf(cursor.getInt(exclusionReasonIndex)));
                            Date updatedAt = DateConverter.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                            String policyId = cursor.isNull(policyIdIndex) ? null : cursor.getString(policyIdIndex);
                            boolean failedQualityChecks = cursor.getInt(failedQualityChecksIndex) != 0;
                            // time_on_call stays nullable: NULL gives null, otherwise the stored
                            // long is boxed, so 45 becomes 45L.
                            if (cursor.isNull(timeOnCallIndex)) {
                                timeOnCall = null;
                            } else {
                                timeOnCall = Long.valueOf(cursor.getLong(timeOnCallIndex));
                            }
                            boolean minDistanceTravelled = cursor.getInt(minDistanceTravelledIndex) != 0;
                            // Arguments are positional and must follow DbJourney's constructor
                            // order. min_speed_reached is converted inline as the last argument.
                            journeys.add(new DbJourney(id, deviceId, driverId, vehicleId, date, distance, duration, synced, score, localDate, localDistance, localDuration, tagId, autoTagId, tagLocked, tagLockedDate, startLat, startLng, endLat, endLng, boundingBoxNeLat, boundingBoxNeLng, boundingBoxSwLat, boundingBoxSwLng, voided, valid, averageSpeed, inProgress, skeletal, trialState, tagHistorySize, excluded, exclusionReason, updatedAt, policyId, failedQualityChecks, timeOnCall, minDistanceTravelled, cursor.getInt(minSpeedReachedIndex) != 0));
                        } else {
                            // A null automatic tag fails the whole call. Rows already read are
                            // dropped, and the finally block still closes the cursor and releases
                            // the query.
                            throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
                        }
                    } else {
                        // Reached when the manual tag converts to null; the effects match the
                        // automatic-tag failure.
                        throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
                    }
                } else {
                    // Reached when local_date converts to null; no partial list is returned.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            // Rows come back in the order the cursor produced them.
            return journeys;
        } finally {
            // Close runs before release, and both run on success or failure. After release Room
            // may hand the query object to another caller.
            cursor.close();
            query.release();
        }
    }
}
