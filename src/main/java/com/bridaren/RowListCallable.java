/*
 * Runs a Room query against the database owned by the DAO passed in as the source and turns every
 * row of the result into one object of a list. The DAO type, and so the row type, is picked by the
 * kind value: kind 0 builds DbJourney rows and any other kind builds JourneyComponentScore rows.
 * Each branch looks up all column indexes by name once, then walks the cursor, converting
 * timestamp columns through the DAO's DateConverter and integer code columns through its
 * JourneyCodeMapper. Both branches close the cursor and release the query in a finally block, so a
 * call owns the query it was given.
 */
package com.bridaren;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dralafen.DateConverter;
import app.journey.TagType;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import score.JourneyComponentScore;
import score.JourneyScoreDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/** Query callable that maps each cursor row of a query to an item of a list result; kind 0 reads journeys, any other kind reads component scores. */
public final class RowListCallable implements Callable<Object> {
  /**
   * Chooses the branch in call(): 0 reads journeys and every other value reads component scores.
   * It must agree with the runtime type of source, because each branch casts source and a mismatch
   * throws ClassCastException before any query runs.
   */
  public final int kind;

  /**
   * Released at the end of each call in both branches, unlike FirstIntQueryCallable, which leaves
   * its query with the creator.
   */
  public final RoomSQLiteQuery query;

  /**
   * Kept as Object because its type depends on kind: a JourneyDaoImpl for kind 0, a
   * JourneyScoreDao otherwise.
   */
  public final Object source;

  public RowListCallable(final Object source, final RoomSQLiteQuery query, final int kind) {
    this.kind = kind;
    this.source = source;
    this.query = query;
  }

  @Override
  public final Object call() {
      // The default arm covers every non-zero kind, so kind 1 and kind -5 both read component
      // scores.
      switch (kind) {
        case 0 -> {
          // The DAO supplies the database plus both converters used below, so they all come from
          // the same instance.
          final JourneyDaoImpl dao = (JourneyDaoImpl) source;
          final RoomDatabase db = dao.__db;
          final DateConverter dateConverter = dao.dateConverter;
          final JourneyCodeMapper journeyCodeMapper = dao.journeyConverters;
          final RoomSQLiteQuery query = this.query;
          // Passing false asks DBUtil not to copy the cursor, so rows are read straight from the
          // query's cursor until the finally block closes it.
          final Cursor _cursor = DBUtil.query(db, query, false);
          try {
            // Indexes are resolved by name once, before the loop. getColumnIndexOrThrow fails if a
            // column is absent, so the query must select all 39 columns named here, and it fails
            // even when the result has no rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfLocalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "local_date");
            final int _cursorIndexOfLocalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "local_distance");
            final int _cursorIndexOfLocalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "local_duration");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfAutoTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_tag_id");
            final int _cursorIndexOfTagLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_locked");
            final int _cursorIndexOfTagLockedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_locked_date");
            final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "start_lat");
            final int _cursorIndexOfStartLng = CursorUtil.getColumnIndexOrThrow(_cursor, "start_lng");
            final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lat");
            final int _cursorIndexOfEndLng = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lng");
            final int _cursorIndexOfBoundingBoxNeLat = CursorUtil.getColumnIndexOrThrow(_cursor, "bounding_box_NE_lat");
            final int _cursorIndexOfBoundingBoxNeLng = CursorUtil.getColumnIndexOrThrow(_cursor, "bounding_box_NE_lng");
            final int _cursorIndexOfBoundingBoxSwLat = CursorUtil.getColumnIndexOrThrow(_cursor, "bounding_box_SW_lat");
            final int _cursorIndexOfBoundingBoxSwLng = CursorUtil.getColumnIndexOrThrow(_cursor, "bounding_box_SW_lng");
            final int _cursorIndexOfVoided = CursorUtil.getColumnIndexOrThrow(_cursor, "voided");
            final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
            final int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "average_speed");
            final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "in_progress");
            final int _cursorIndexOfSkeletal = CursorUtil.getColumnIndexOrThrow(_cursor, "skeletal");
            final int _cursorIndexOfTrialStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_state_id");
            final int _cursorIndexOfTagHistorySize = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_history_size");
            final int _cursorIndexOfExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
            final int _cursorIndexOfExclusionReasonID = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusion_reason_ID");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_id");
            final int _cursorIndexOfFailedQualityChecks = CursorUtil.getColumnIndexOrThrow(_cursor, "failed_quality_checks");
            final int _cursorIndexOfTimeOnCall = CursorUtil.getColumnIndexOrThrow(_cursor, "time_on_call");
            final int _cursorIndexOfMinDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "min_distance_travelled");
            final int _cursorIndexOfMinSpeedReached = CursorUtil.getColumnIndexOrThrow(_cursor, "min_speed_reached");
            // Presized from the row count; an empty result returns an empty list, never null.
            final List<DbJourney> _result = new ArrayList<DbJourney>(_cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
            // the loop ends after the last row.
            while (_cursor.moveToNext()) {
              final DbJourney _item;
              final String _tmpId;
              // id, driver_id and vehicle_id are read with no isNull check, unlike device_id just
              // below.
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpDeviceId;
              if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                _tmpDeviceId = null;
              } else {
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
              }
              final String _tmpDriverId;
              _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
              final String _tmpVehicleId;
              _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
              final Date _tmpDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              // date may be NULL in the column; the converted value is stored as it is, even when
              // null, unlike local_date.
              _tmpDate = dateConverter.fromTimestamp(_tmp);
              final Double _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              }
              final Long _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              final boolean _tmpSynced;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
              // Booleans are stored as integers, and any non-zero value counts as true: 2 gives
              // true, 0 gives false.
              _tmpSynced = _tmp_1 != 0;
              final Double _tmpScore;
              if (_cursor.isNull(_cursorIndexOfScore)) {
                _tmpScore = null;
              } else {
                _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
              }
              final Date _tmpLocalDate;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLocalDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLocalDate);
              }
              // local_date must convert to a non-null Date. A NULL column, or a null from the
              // converter, throws here and abandons the whole list, though the finally block still
              // closes the cursor and releases the query.
              final Date _tmp_3 = dateConverter.fromTimestamp(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpLocalDate = _tmp_3;
              }
              final double _tmpLocalDistance;
              // local_distance and local_duration are read as primitives with no null check.
              _tmpLocalDistance = _cursor.getDouble(_cursorIndexOfLocalDistance);
              final long _tmpLocalDuration;
              _tmpLocalDuration = _cursor.getLong(_cursorIndexOfLocalDuration);
              final TagType _tmpTagId;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfTagId);
              }
              // A NULL tag_id reaches the mapper as a null code, so whether such a row fails
              // depends on what transportModeFromCode returns; any null result throws below.
              final TagType _tmp_5 = journeyCodeMapper.transportModeFromCode(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
              } else {
                _tmpTagId = _tmp_5;
              }
              final TagType _tmpAutoTagId;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAutoTagId)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfAutoTagId);
              }
              // auto_tag_id follows the same rule as tag_id: the mapped TagType must be non-null
              // or the whole read throws.
              final TagType _tmp_7 = journeyCodeMapper.transportModeFromCode(_tmp_6);
              if (_tmp_7 == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.drarorio.domain.TagType', but it was NULL.");
              } else {
                _tmpAutoTagId = _tmp_7;
              }
              final Boolean _tmpTagLocked;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfTagLocked)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfTagLocked);
              }
              // tag_locked has three states: NULL stays null, 0 becomes false and any other value
              // becomes true.
              if (_tmp_8 == null) {
                _tmpTagLocked = null;
              } else {
                _tmpTagLocked = _tmp_8 != 0;
              }
              final Date _tmpTagLockedDate;
              final Long _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTagLockedDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(_cursorIndexOfTagLockedDate);
              }
              // tag_locked_date stays null when the column is NULL or the converter gives null; no
              // exception is raised.
              _tmpTagLockedDate = dateConverter.fromTimestamp(_tmp_9);
              final Double _tmpStartLat;
              // Start, end and bounding-box coordinates are nullable Doubles, so a row without
              // location data still maps.
              if (_cursor.isNull(_cursorIndexOfStartLat)) {
                _tmpStartLat = null;
              } else {
                _tmpStartLat = _cursor.getDouble(_cursorIndexOfStartLat);
              }
              final Double _tmpStartLng;
              if (_cursor.isNull(_cursorIndexOfStartLng)) {
                _tmpStartLng = null;
              } else {
                _tmpStartLng = _cursor.getDouble(_cursorIndexOfStartLng);
              }
              final Double _tmpEndLat;
              if (_cursor.isNull(_cursorIndexOfEndLat)) {
                _tmpEndLat = null;
              } else {
                _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
              }
              final Double _tmpEndLng;
              if (_cursor.isNull(_cursorIndexOfEndLng)) {
                _tmpEndLng = null;
              } else {
                _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
              }
              final Double _tmpBoundingBoxNeLat;
              if (_cursor.isNull(_cursorIndexOfBoundingBoxNeLat)) {
                _tmpBoundingBoxNeLat = null;
              } else {
                _tmpBoundingBoxNeLat = _cursor.getDouble(_cursorIndexOfBoundingBoxNeLat);
              }
              final Double _tmpBoundingBoxNeLng;
              if (_cursor.isNull(_cursorIndexOfBoundingBoxNeLng)) {
                _tmpBoundingBoxNeLng = null;
              } else {
                _tmpBoundingBoxNeLng = _cursor.getDouble(_cursorIndexOfBoundingBoxNeLng);
              }
              final Double _tmpBoundingBoxSwLat;
              if (_cursor.isNull(_cursorIndexOfBoundingBoxSwLat)) {
                _tmpBoundingBoxSwLat = null;
              } else {
                _tmpBoundingBoxSwLat = _cursor.getDouble(_cursorIndexOfBoundingBoxSwLat);
              }
              final Double _tmpBoundingBoxSwLng;
              if (_cursor.isNull(_cursorIndexOfBoundingBoxSwLng)) {
                _tmpBoundingBoxSwLng = null;
              } else {
                _tmpBoundingBoxSwLng = _cursor.getDouble(_cursorIndexOfBoundingBoxSwLng);
              }
              final boolean _tmpVoided;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfVoided);
              _tmpVoided = _tmp_10 != 0;
              final boolean _tmpValid;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfValid);
              _tmpValid = _tmp_11 != 0;
              final Double _tmpAverageSpeed;
              if (_cursor.isNull(_cursorIndexOfAverageSpeed)) {
                _tmpAverageSpeed = null;
              } else {
                _tmpAverageSpeed = _cursor.getDouble(_cursorIndexOfAverageSpeed);
              }
              final boolean _tmpInProgress;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfInProgress);
              _tmpInProgress = _tmp_12 != 0;
              final boolean _tmpSkeletal;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfSkeletal);
              _tmpSkeletal = _tmp_13 != 0;
              final TrialState _tmpTrialStateId;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfTrialStateId)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfTrialStateId);
              }
              // Unlike the tag codes, the mapped trial state is not null-checked, so a null from
              // trialStateFromCode is stored as it is.
              _tmpTrialStateId = journeyCodeMapper.trialStateFromCode(_tmp_14);
              final int _tmpTagHistorySize;
              // tag_history_size is read as a primitive int with no null check.
              _tmpTagHistorySize = _cursor.getInt(_cursorIndexOfTagHistorySize);
              final boolean _tmpExcluded;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfExcluded);
              _tmpExcluded = _tmp_15 != 0;
              final ExclusionReason _tmpExclusionReasonID;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfExclusionReasonID)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfExclusionReasonID);
              }
              // exclusion_reason_ID is mapped with journeyTypeFromCode and, like the trial state,
              // may end up null.
              _tmpExclusionReasonID = journeyCodeMapper.journeyTypeFromCode(_tmp_16);
              final Date _tmpUpdatedAt;
              final Long _tmp_17;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              // updated_at is optional and is passed through the converter with its null kept.
              _tmpUpdatedAt = dateConverter.fromTimestamp(_tmp_17);
              final String _tmpPolicyId;
              if (_cursor.isNull(_cursorIndexOfPolicyId)) {
                _tmpPolicyId = null;
              } else {
                _tmpPolicyId = _cursor.getString(_cursorIndexOfPolicyId);
              }
              final boolean _tmpFailedQualityChecks;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfFailedQualityChecks);
              _tmpFailedQualityChecks = _tmp_18 != 0;
              final Long _tmpTimeOnCall;
              if (_cursor.isNull(_cursorIndexOfTimeOnCall)) {
                _tmpTimeOnCall = null;
              } else {
                // time_on_call stays a nullable Long, while the two flags that follow are plain
                // booleans.
                _tmpTimeOnCall = _cursor.getLong(_cursorIndexOfTimeOnCall);
              }
              final boolean _tmpMinDistanceTravelled;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfMinDistanceTravelled);
              _tmpMinDistanceTravelled = _tmp_19 != 0;
              final boolean _tmpMinSpeedReached;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfMinSpeedReached);
              _tmpMinSpeedReached = _tmp_20 != 0;
              // The 39 arguments follow the order of the index lookups above; DbJourney's
              // constructor is positional, so reordering either list without the other silently
              // puts values in the wrong fields.
              _item = new DbJourney(_tmpId,_tmpDeviceId,_tmpDriverId,_tmpVehicleId,_tmpDate,_tmpDistance,_tmpDuration,_tmpSynced,_tmpScore,_tmpLocalDate,_tmpLocalDistance,_tmpLocalDuration,_tmpTagId,_tmpAutoTagId,_tmpTagLocked,_tmpTagLockedDate,_tmpStartLat,_tmpStartLng,_tmpEndLat,_tmpEndLng,_tmpBoundingBoxNeLat,_tmpBoundingBoxNeLng,_tmpBoundingBoxSwLat,_tmpBoundingBoxSwLng,_tmpVoided,_tmpValid,_tmpAverageSpeed,_tmpInProgress,_tmpSkeletal,_tmpTrialStateId,_tmpTagHistorySize,_tmpExcluded,_tmpExclusionReasonID,_tmpUpdatedAt,_tmpPolicyId,_tmpFailedQualityChecks,_tmpTimeOnCall,_tmpMinDistanceTravelled,_tmpMinSpeedReached);
              _result.add(_item);
            }
            // Returned from inside try: the finally block closes the cursor and releases the query
            // before the list reaches the caller.
            return _result;
          } finally {
            // Cleanup runs on every exit, including the IllegalStateException thrown for a missing
            // local_date or tag.
            _cursor.close();
            query.release();
          }
        }
        // Reached for every kind other than 0; source must then be a JourneyScoreDao.
        default -> {
          // Uses the score DAO's database field and, inside the loop, its own dateConverter.
          final JourneyScoreDao dao = (JourneyScoreDao) source;
          final RoomDatabase db = dao.database;
          final RoomSQLiteQuery query = this.query;
          final Cursor _cursor = DBUtil.query(db, query, false);
          try {
            // Five columns are required; a query that omits any of them fails here, whatever the
            // row count.
            final int _cursorIndexOfJourneyId = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_id");
            final int _cursorIndexOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "last_change");
            final int _cursorIndexOfScoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "score_name");
            final int _cursorIndexOfScoreValue = CursorUtil.getColumnIndexOrThrow(_cursor, "score_value");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<JourneyComponentScore> _result = new ArrayList<JourneyComponentScore>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final JourneyComponentScore _item;
              final String _tmpJourneyId;
              // journey_id and score_name are read as strings with no isNull check.
              _tmpJourneyId = _cursor.getString(_cursorIndexOfJourneyId);
              final Date _tmpLastChange;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfLastChange)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfLastChange);
              }
              // last_change is mandatory: a NULL column, or a null from the converter, throws and
              // stops the whole list.
              final Date _tmp_1 = dao.dateConverter.fromTimestamp(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpLastChange = _tmp_1;
              }
              final String _tmpScoreName;
              _tmpScoreName = _cursor.getString(_cursorIndexOfScoreName);
              final double _tmpScoreValue;
              // score_value and id are read as primitives, so a NULL in either column comes
              // through as whatever the cursor's primitive getter returns rather than as null.
              _tmpScoreValue = _cursor.getDouble(_cursorIndexOfScoreValue);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              // Constructor arguments are positional and must stay in this order to match
              // JourneyComponentScore.
              _item = new JourneyComponentScore(_tmpJourneyId,_tmpLastChange,_tmpScoreName,_tmpScoreValue,_tmpId);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Same cleanup as the journey branch: the cursor is closed first, then the query is
            // released, on success and on exceptions alike.
            _cursor.close();
            query.release();
          }
        }
    }
  }
}
