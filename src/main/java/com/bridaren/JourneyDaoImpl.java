/*
 * Implements the journey DAO on top of Room. It owns the database handle, the date and code
 * converters, an insertion adapter and reusable update and delete statements. Each operation wraps
 * a query in a Callable run through CoroutinesRoom, either as a suspending call or as a Flow that
 * re-runs when the watched tables change. The insertion adapter writes a DbJourney into the 39
 * Journeys columns, using the same conversions the readers reverse. fetchComponentScores fills
 * per-journey score lists in place, splitting large key sets into batches.
 */
package com.bridaren;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralafen.DateConverter;

import app.journey.TagType;
import score.ComponentScoreRepository;
import score.JourneyComponentScore;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class JourneyDaoImpl extends JourneyDao {
    /**
     * The callables in this package read the database handle, converters and prepared statements
     * straight from these public fields.
     */
    public final RoomDatabase __db;
    /**
     * Compiles and binds the INSERT OR REPLACE statement used by insertJourneys.
     */
    public final EntityInsertionAdapter __insertAdapterOfJourneyEntity;
    public final DateConverter dateConverter;
    public final JourneyCodeMapper journeyConverters;
    /**
     * Room compiles these once and reuses them. A user must acquire and release around each use,
     * as DeleteJourneyCallable does with the delete statement.
     */
    public final UpdateMinDistanceStatement __preparedStmtOfUpdateMinDistance;
    public final UpdateMinSpeedStatement __preparedStmtOfUpdateMinSpeed;
    public final DeleteJourneyStatement __preparedStmtOfDeleteJourney;

    public JourneyDaoImpl(RoomDatabase database) {
        // The converters are created before the adapter, which reads them through this DAO only
        // when bind runs.
        this.dateConverter = new DateConverter();
        this.journeyConverters = new JourneyCodeMapper();
        this.__db = database;
        this.__insertAdapterOfJourneyEntity = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE overwrites an existing row that conflicts on a unique key
                // instead of failing. The column order fixes the parameter numbers 1 to 39 that
                // bind uses.
                return "INSERT OR REPLACE INTO `Journeys` (`id`,`device_id`,`driver_id`,`vehicle_id`,`date`,`distance`,`duration`,`synced`,`score`,`local_date`,`local_distance`,`local_duration`,`tag_id`,`auto_tag_id`,`tag_locked`,`tag_locked_date`,`start_lat`,`start_lng`,`end_lat`,`end_lng`,`bounding_box_NE_lat`,`bounding_box_NE_lng`,`bounding_box_SW_lat`,`bounding_box_SW_lng`,`voided`,`valid`,`average_speed`,`in_progress`,`skeletal`,`trial_state_id`,`tag_history_size`,`excluded`,`exclusion_reason_ID`,`updated_at`,`policy_id`,`failed_quality_checks`,`time_on_call`,`min_distance_travelled`,`min_speed_reached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                DbJourney journey = (DbJourney) obj;
                // id, driver_id and vehicle_id are bound without a null check, so they are
                // required values.
                statement.bindString(1, journey.getId());
                String deviceId = journey.getDeviceId();
                if (deviceId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, deviceId);
                }
                statement.bindString(3, journey.getDriverId());
                statement.bindString(4, journey.getVehicleId());
                Date date = journey.getDate();
                JourneyDaoImpl dao = JourneyDaoImpl.this;
                DateConverter converter = dao.dateConverter;
                // getClass() just forces a NullPointerException if the converter is missing;
                // toTimestamp is a static call.
                converter.getClass();
                Long timestamp = DateConverter.toTimestamp(date);
                if (timestamp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, timestamp.longValue());
                }
                Double distance = journey.getDistance();
                if (distance == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, distance.doubleValue());
                }
                Long duration = journey.getDuration();
                if (duration == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, duration.longValue());
                }
                // Booleans are written as 1 or 0, which the readers turn back with a non-zero
                // test.
                statement.bindLong(8, journey.getSynced() ? 1L : 0L);
                Double score = journey.getScore();
                if (score == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, score.doubleValue());
                }
                converter.getClass();
                Long localDateTimestamp = DateConverter.toTimestamp(journey.getLocalDate());
                if (localDateTimestamp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, localDateTimestamp.longValue());
                }
                // Local distance and duration are primitives, so they are always bound as values
                // and never as NULL.
                statement.bindDouble(11, journey.getLocalDistance());
                statement.bindLong(12, journey.getLocalDuration());
                dao.journeyConverters.getClass();
                // Tags are stored as integer codes from the mapper; a null code writes NULL.
                Integer tagCode = JourneyCodeMapper.transportModeToCode(journey.getTag());
                if (tagCode == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, tagCode.intValue());
                }
                TagType autoTagType = journey.getAutomaticTag();
                dao.journeyConverters.getClass();
                Integer autoTagCode = JourneyCodeMapper.transportModeToCode(autoTagType);
                if (autoTagCode == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, autoTagCode.intValue());
                }
                // Set only when an exclusion reason exists, so a missing reason binds NULL at
                // parameter 33.
                Integer exclusionCode = null;
                Boolean tagLocked = journey.getTagLocked();
                // Tri-state: null binds NULL, true binds 1 and false binds 0.
                Integer tagLockedValue = tagLocked == null ? null : tagLocked.booleanValue() ? 1 : 0;
                if (tagLockedValue == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, tagLockedValue.intValue());
                }
                Long tagLockedTimestamp = DateConverter.toTimestamp(journey.getTagLockedDate());
                if (tagLockedTimestamp == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, tagLockedTimestamp.longValue());
                }
                Double startLat = journey.getStartLat();
                if (startLat == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindDouble(17, startLat.doubleValue());
                }
                Double startLng = journey.getStartLng();
                if (startLng == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindDouble(18, startLng.doubleValue());
                }
                Double endLat = journey.getEndLat();
                if (endLat == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, endLat.doubleValue());
                }
                Double endLng = journey.getEndLng();
                if (endLng == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindDouble(20, endLng.doubleValue());
                }
                Double boundingBoxNeLat = journey.getBoundingBoxNELat();
                if (boundingBoxNeLat == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, boundingBoxNeLat.doubleValue());
                }
                Double boundingBoxNeLng = journey.getBoundingBoxNELng();
                if (boundingBoxNeLng == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindDouble(22, boundingBoxNeLng.doubleValue());
                }
                Double boundingBoxSwLat = journey.getBoundingBoxSWLat();
                if (boundingBoxSwLat == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindDouble(23, boundingBoxSwLat.doubleValue());
                }
                Double boundingBoxSwLng = journey.getBoundingBoxSWLng();
                if (boundingBoxSwLng == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindDouble(24, boundingBoxSwLng.doubleValue());
                }
                statement.bindLong(25, journey.getVoided() ? 1L : 0L);
                statement.bindLong(26, journey.getValid() ? 1L : 0L);
                Double averageSpeed = journey.getAverageSpeed();
                if (averageSpeed == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindDouble(27, averageSpeed.doubleValue());
                }
                statement.bindLong(28, journey.getInProgress() ? 1L : 0L);
                statement.bindLong(29, journey.getSkeletal() ? 1L : 0L);
                // Enum values are stored as codes 1 to 3
                TrialState trialState = journey.getTrialState();
                Integer trialStateCode;
                if (trialState != null) {
                    int code;
                    // The enum's ordinal indexes the mapper's lookup table. An entry outside 1 to
                    // 3 throws NoWhenBranchMatchedException instead of binding, and a null trial
                    // state binds NULL at 30.
                    switch (JourneyCodeMapper.WhenMappings.$EnumSwitchMapping$1[trialState.ordinal()]) {
                        case 1:
                            code = 1;
                            break;
                        case 2:
                            code = 2;
                            break;
                        case 3:
                            code = 3;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    trialStateCode = code;
                } else {
                    trialStateCode = null;
                }
                if (trialStateCode == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, trialStateCode.intValue());
                }
                statement.bindLong(31, journey.getTagHistorySize());
                statement.bindLong(32, journey.getExcluded() ? 1L : 0L);
                ExclusionReason exclusionReason = journey.getExclusionReason();
                if (exclusionReason != null) {
                    int code;
                    // Same scheme for the exclusion reason, using the second lookup table; the
                    // result binds at 33.
                    switch (JourneyCodeMapper.WhenMappings.$EnumSwitchMapping$2[exclusionReason.ordinal()]) {
                        case 1:
                            code = 1;
                            break;
                        case 2:
                            code = 2;
                            break;
                        case 3:
                            code = 3;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    exclusionCode = code;
                }
                if (exclusionCode == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, exclusionCode.intValue());
                }
                Long updatedAtTimestamp = DateConverter.toTimestamp(journey.getUpdatedAt());
                if (updatedAtTimestamp == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, updatedAtTimestamp.longValue());
                }
                String policyId = journey.getPolicyId();
                if (policyId == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, policyId);
                }
                statement.bindLong(36, journey.getFailedQualityChecks() ? 1L : 0L);
                Long timeOnCall = journey.getTimeOnCall();
                if (timeOnCall == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, timeOnCall.longValue());
                }
                statement.bindLong(38, journey.getMinDistanceTravelled() ? 1L : 0L);
                // Last placeholder, so adding a column means extending both the column list and
                // this bind sequence.
                statement.bindLong(39, journey.getMinSpeedReached() ? 1L : 0L);
            }
        };
        new DeleteAllJourneysStatement(database);
        this.__preparedStmtOfUpdateMinDistance = new UpdateMinDistanceStatement(database);
        this.__preparedStmtOfUpdateMinSpeed = new UpdateMinSpeedStatement(database);
        this.__preparedStmtOfDeleteJourney = new DeleteJourneyStatement(database);
    }

    @Override
    public final Object getIncompleteJourneys(kotlin.coroutines.Continuation continuation) {
        // Selects rows where either quality flag is still false; the 0 is the number of bind
        // arguments. The callable releases this query when it finishes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Journeys WHERE NOT min_distance_travelled OR NOT min_speed_reached", 0);
        // false runs the read outside a transaction. The cancellation signal lets a cancelled
        // coroutine interrupt the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new IncompleteJourneysCallable(this, query), continuation);
    }

    @Override
    public final Object getUnsyncedJourneysSince(String id, long localDate, kotlin.coroutines.Continuation continuation) {
        // Returns unsynced journeys other than the given id whose local_date is at or after the
        // given value. That value must be in the units DateConverter stores.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Journeys WHERE id <> ? AND local_date >= ? AND NOT synced", 2);
        query.bindString(1, id);
        query.bindLong(2, localDate);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new RowListCallable(this, query, 0), continuation);
    }

    @Override
    public final Object updateById(String id, kotlin.coroutines.Continuation continuation) {
        // The true flag makes Room run the callable on its transaction executor.
        return CoroutinesRoom.execute(this.__db, true, new UpdateByIdCallable(this, id), continuation);
    }

    @Override
    public final Object runJourneyTransaction(List list, ComponentScoreRepository componentScoreRepository, kotlin.coroutines.Continuation continuation) {
        // Everything the invoker does runs inside one Room transaction, so it commits as a whole
        // or rolls back.
        return RoomDatabaseKt.withTransaction(this.__db, new ContinuationInvoker(this, list, componentScoreRepository), continuation);
    }

    @Override
    public final Object queryLong(SupportSQLiteQuery query, kotlin.coroutines.Continuation continuation) {
        // Runs a caller-built query, so the caller controls its SQL and its arguments.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ScalarLongQuery(this, query), continuation);
    }

    @Override
    public final Object insertJourneys(DbJourney[] journeys, kotlin.coroutines.Continuation continuation) {
        // All journeys go in one transaction. If any insert throws, endTransaction runs without
        // setTransactionSuccessful and none of them are kept.
        Callable insertCallable = new Callable() {
            @Override
            public final Object call() {
                JourneyDaoImpl dao = JourneyDaoImpl.this;
                RoomDatabase db = dao.__db;
                db.beginTransaction();
                try {
                    dao.__insertAdapterOfJourneyEntity.insert(journeys);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, insertCallable, continuation);
    }

    @Override
    public final Flow observeJourney(String id) {
        // The Flow re-runs this query whenever the Journeys table changes, so observers see every
        // update to this id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Journeys WHERE id = ?", 1);
        query.bindString(1, id);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {"Journeys"}, new TripByIdWithFinalizeCallable(this, query));
    }

    @Override
    public final Flow observeInt(SupportSQLiteQuery query) {
        // Only Journeys is watched, so a caller's query that reads other tables does not re-emit
        // when those change.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {"Journeys"}, new FirstIntQueryCallable(this, query));
    }

    @Override
    public final Object deleteJourney(String id, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteJourneyCallable(this, id), continuation);
    }

    @Override
    public final Object getLatestJourney(kotlin.coroutines.Continuation continuation) {
        // SQLite's multi-argument MAX picks the later of date and local_date, so 100 and 200 give
        // 200. If either date is NULL the key is NULL, and NULL sorts last under DESC. Such a row
        // is chosen only if no row has both dates.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Journeys ORDER BY MAX(date, local_date) DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new TripByIdCallable(this, query), continuation);
    }

    @Override
    public final Object writeById(String id, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new UpdateByKeyCallable(this, id), continuation);
    }

    @Override
    public final Flow observeJourneysWithScores(SupportSQLiteQuery query) {
        // Watches both tables, so a change to scores or journeys re-runs the loader. true runs
        // each load inside a transaction, so the two tables are read together.
        return CoroutinesRoom.createFlow(this.__db, true, new String[] {"JourneyComponentScores", "Journeys"}, new TripListLoader(this, query));
    }

    @Override
    public final Object getUnscoredJourneys(kotlin.coroutines.Continuation continuation) {
        // score = 0 excludes NULL scores, because a comparison with NULL is never true. This WHERE
        // clause must stay identical in countUnscoredJourneys so the count matches the list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Journeys WHERE (local_distance <> 0 OR distance <> 0) AND score = 0 AND NOT skeletal AND NOT voided", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new RowListCallable(this, query, 0), continuation);
    }

    @Override
    public final Object countUnscoredJourneys(kotlin.coroutines.Continuation continuation) {
        // Counts exactly the rows that getUnscoredJourneys returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Journeys WHERE (local_distance <> 0 OR distance <> 0) AND score = 0 AND NOT skeletal AND NOT voided", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new IntegerQueryCallable(this, query), continuation);
    }

    /**
     * Appends matching JourneyComponentScores rows to the list values of the given map, keyed by
     * journey id. Values must be ArrayLists, and they are filled in place rather than replaced.
     * Result rows whose journey id has no list in the map are skipped.
     */
    public final void fetchComponentScores(ArrayMap scoresByJourneyId) {
        int batchSize = 0;
        Set<String> keySet = scoresByJourneyId.keySet();
        // An empty map issues no query at all.
        if (keySet.isEmpty()) {
            return;
        }
        // Larger maps are fetched in batches of 999 keys
        if (scoresByJourneyId.size() > 999) {
            ArrayMap batch = new ArrayMap(999);
            int size = scoresByJourneyId.size();
            int index = 0;
            while (index < size) {
                batch.put(scoresByJourneyId.keyAt(index), scoresByJourneyId.valueAt(index));
                index++;
                batchSize++;
                if (batchSize == 999) {
                    fetchComponentScores(batch);
                    // Cleared only after the recursive call has filled the lists, so the next
                    // batch starts empty.
                    batch.clear();
                    batchSize = 0;
                }
            }
            // Flushes the final partial batch.
            if (batchSize > 0) {
                fetchComponentScores(batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `journey_id`,`last_change`,`score_name`,`score_value`,`id` FROM `JourneyComponentScores` WHERE `journey_id` IN (");
        int keyCount = keySet.size();
        // Adds one placeholder per key, so three keys give IN (?,?,?). The keys are then bound in
        // key-set order starting at 1.
        StringUtil.appendPlaceholders(builder, keyCount);
        builder.append(")");
        int argIndex = 1;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keyCount);
        for (String key : keySet) {
            query.bindString(argIndex, key);
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            int journeyIdIndex = CursorUtil.getColumnIndex(cursor, "journey_id");
            // Without a journey_id column nothing can be matched, so the method returns and the
            // finally block still closes the cursor.
            if (journeyIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList scores = (ArrayList) scoresByJourneyId.get(cursor.getString(journeyIdIndex));
                if (scores != null) {
                    // Columns are read by position, following the SELECT order: journey_id,
                    // last_change, score_name, score_value, id.
                    String journeyId = cursor.getString(0);
                    Long lastChangeValue = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                    this.dateConverter.getClass();
                    Date lastChange = DateConverter.fromTimestamp(lastChangeValue);
                    // last_change is required. If it converts to null the fetch throws
                    // IllegalStateException, though scores appended earlier stay in their lists.
                    if (lastChange != null) {
                        scores.add(new JourneyComponentScore(journeyId, lastChange, cursor.getString(2), cursor.getDouble(3), cursor.getInt(4)));
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
