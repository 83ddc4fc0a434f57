/*
 * Room data access for score feedback rows and the score bands attached to them. Two insertion
 * adapters bind entity fields to their INSERT statements in column order and store enum values as
 * name strings. __fetchRelationshipScoreBands reads bands back by position and parses those same
 * strings, so both sides must agree on column order and names. Each public operation hands a
 * callable to CoroutinesRoom.execute against the RoomDatabase held in __db; store instead uses
 * Room's withTransaction. The constructor creates the adapters and the delete statement once so
 * later calls reuse them.
 */
package com.calnevel.repository;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.cydeto.JourneyIdsCallable;
import com.cydeto.JourneyPartsCallable;
import com.cydeto.JourneysWithPartsCallable;


import com.calnevel.ScoreDao;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public final class ScoreFeedbackDao extends ScoreDao {
    /**
     * Shared by every adapter, query and callable here. ScoreFeedbackInsertCallable reads this
     * field and the feedback adapter directly, so both must stay accessible to it.
     */
    public final androidx.room.RoomDatabase __db;
    public final ScoreBandInsertAdapter __insertAdapterOfScoreBand;
    public final ScoreFeedbackInsertAdapter __insertAdapterOfScoreFeedback;
    public final ScoreFeedbackDeleteQuery __preparedStmtOfDelete;

    /**
     * Binds one DbScoreBand to the eleven placeholders, in the column order given by c().
     */
    public static final class ScoreBandInsertAdapter extends androidx.room.EntityInsertionAdapter {
        /**
         * An id of 0 is stored as NULL, because createQuery wraps the first placeholder in
         * nullif(?, 0). Every other value is bound exactly as read from the band.
         */
        @Override
        public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object obj) {
            DbScoreBand scoreBand = (DbScoreBand) obj;
            sqlStatement.bindLong(1, scoreBand.getId());
            sqlStatement.bindLong(2, scoreBand.getFeedbackId());
            sqlStatement.bindLong(3, (long) scoreBand.getOrderId());
            sqlStatement.bindString(4, scoreBand.getDisplayName());
            int[] feedbackTypeMap = ScoreEnumMaps.$SwitchMap$feedback$FeedbackType;
            FeedbackType feedbackType = scoreBand.getFeedbackType();
            String feedbackTypeName;
            // The enum is stored by name through the ordinal-to-case array in ScoreEnumMaps; for
            // example, ordinal 2 reads case 3 and writes NEUTRAL. A null type throws
            // NullPointerException at ordinal(), and an ordinal whose slot is 0 reaches default
            // and throws.
            switch (feedbackTypeMap[feedbackType.ordinal()]) {
                case 1:
                    feedbackTypeName = "VERY_NEGATIVE";
                    break;
                case 2:
                    feedbackTypeName = "NEGATIVE";
                    break;
                case 3:
                    feedbackTypeName = "NEUTRAL";
                    break;
                case 4:
                    feedbackTypeName = "POSITIVE";
                    break;
                case 5:
                    feedbackTypeName = "VERY_POSITIVE";
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + feedbackType);
            }
            sqlStatement.bindString(5, feedbackTypeName);
            sqlStatement.bindString(6, scoreBand.getFeedback());
            sqlStatement.bindString(7, scoreBand.getFeedbackColor());
            sqlStatement.bindDouble(8, scoreBand.getLowerBound());
            // Stored as 1 or 0; the reader treats any non-zero value as true.
            sqlStatement.bindLong(9, (long) (scoreBand.getInclusive() ? 1 : 0));
            int[] roundingModeMap = ScoreEnumMaps.$SwitchMap$java$math$RoundingMode;
            RoundingMode roundingMode = scoreBand.getRoundingMode();
            String roundingModeName;
            // Each of the eight RoundingMode constants reads its own case number and is written
            // under its own name. For example, HALF_UP reads case 5 and stores HALF_UP, which is
            // the text the reader parses back.
            switch (roundingModeMap[roundingMode.ordinal()]) {
                case 1:
                    roundingModeName = "UP";
                    break;
                case 2:
                    roundingModeName = "DOWN";
                    break;
                case 3:
                    roundingModeName = "CEILING";
                    break;
                case 4:
                    roundingModeName = "FLOOR";
                    break;
                case 5:
                    roundingModeName = "HALF_UP";
                    break;
                case 6:
                    roundingModeName = "HALF_DOWN";
                    break;
                case 7:
                    roundingModeName = "HALF_EVEN";
                    break;
                case 8:
                    roundingModeName = "UNNECESSARY";
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + roundingMode);
            }
            sqlStatement.bindString(10, roundingModeName);
            sqlStatement.bindString(11, scoreBand.getFeedbackTip());
        }

        @Override
        public final String createQuery() {
            // OR ABORT makes a constraint conflict fail this statement and undo its change instead
            // of replacing an existing row.
            return "INSERT OR ABORT INTO `ScoreBands` (`id`,`feedbackId`,`orderId`,`displayName`,`feedbackType`,`feedback`,`feedbackColor`,`lowerBound`,`inclusive`,`roundingMode`,`feedbackTip`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }

        public ScoreBandInsertAdapter(androidx.room.RoomDatabase database) {
            super(database);
        }
    }

    /**
     * Holds the delete-by-target statement; one call removes every ScoreFeedback row whose target
     * equals the single bound argument.
     */
    public static final class ScoreFeedbackDeleteQuery extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM ScoreFeedback WHERE target = ?";
        }

        public ScoreFeedbackDeleteQuery(androidx.room.RoomDatabase database) {
            super(database);
        }
    }

    public static final class ScoreFeedbackInsertAdapter extends androidx.room.EntityInsertionAdapter {
        @Override
        public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object obj) {
            DbScoreFeedbackInfo scoreFeedbackInfo = (DbScoreFeedbackInfo) obj;
            // Five values go in createQuery's column order: an id of 0 becomes NULL through
            // nullif, and contributes is stored as 1 or 0.
            sqlStatement.bindLong(1, scoreFeedbackInfo.getId());
            sqlStatement.bindString(2, scoreFeedbackInfo.getTarget());
            sqlStatement.bindString(3, scoreFeedbackInfo.getKey());
            sqlStatement.bindLong(4, (long) scoreFeedbackInfo.getOrderId());
            sqlStatement.bindLong(5, (long) (scoreFeedbackInfo.getContributes() ? 1 : 0));
        }

        @Override
        public final String createQuery() {
            return "INSERT OR ABORT INTO `ScoreFeedback` (`id`,`target`,`key`,`orderId`,`contributes`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        public ScoreFeedbackInsertAdapter(androidx.room.RoomDatabase database) {
            super(database);
        }
    }

    /**
     * Loads the score bands of the feedback ids held as keys and adds them to the lists held as values.
     */
    public final void __fetchRelationshipScoreBands(LongSparseArray longSparseArray) {
        // An empty map issues no query and returns with nothing added.
        if (longSparseArray.size() != 0) {
            // SQLite's long-standing default limit is 999 bound parameters per statement, so a
            // larger map is copied into chunks of up to 999 keys, and each chunk recurses into the
            // single-query branch. For 2,500 ids the loop makes calls with 999 and 999 keys, and
            // the final check sends the remaining 502.
            if (longSparseArray.size() > 999) {
                // Query in chunks of at most 999 ids
                LongSparseArray longSparseArray2 = new LongSparseArray(999);
                int size = longSparseArray.size();
                int index = 0;
                int chunkCount = 0;
                while (index < size) {
                    long feedbackId = longSparseArray.keyAt(index);
                    // The values are the caller's own lists, so bands added while a chunk is
                    // queried land in the original map's lists.
                    longSparseArray2.put(feedbackId, longSparseArray.valueAt(index));
                    index++;
                    chunkCount++;
                    if (chunkCount == 999) {
                        __fetchRelationshipScoreBands(longSparseArray2);
                        // Cleared only after the recursive call returns, because that call reads
                        // the chunk while it queries.
                        longSparseArray2.clear();
                        chunkCount = 0;
                    }
                }
                if (chunkCount > 0) {
                    __fetchRelationshipScoreBands(longSparseArray2);
                }
            } else {
                StringBuilder appendQuery = new StringBuilder("SELECT `id`,`feedbackId`,`orderId`,`displayName`,`feedbackType`,`feedback`,`feedbackColor`,`lowerBound`,`inclusive`,`roundingMode`,`feedbackTip` FROM `ScoreBands` WHERE `feedbackId` IN (");
                int size = longSparseArray.size();
                // One placeholder goes inside IN (...) for each key, and the query is acquired
                // with the same count so every placeholder gets a bound key.
                androidx.room.util.StringUtil.appendPlaceholders(appendQuery, size);
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(appendQuery.append(")").toString(), size);
                int argIndex = 1;
                for (int index = 0; index < longSparseArray.size(); index++) {
                    // Bind positions start at 1, so key i goes to position i + 1.
                    acquire.bindLong(argIndex, longSparseArray.keyAt(index));
                    argIndex++;
                }
                Cursor query = androidx.room.util.DBUtil.query(this.__db, acquire, false);
                try {
                    int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "feedbackId");
                    // Without a feedbackId column the method returns with every list unchanged,
                    // and the finally block still closes the cursor.
                    if (columnIndex == -1) {
                        return;
                    }
                    while (query.moveToNext()) {
                        // Each row is routed to the list for its feedbackId; a row whose id has no
                        // list in the map is skipped.
                        ArrayList arrayList = (ArrayList) longSparseArray.get(query.getLong(columnIndex), null);
                        if (arrayList != null) {
                            // Columns are read by position 0 to 10, which depends on the SELECT
                            // naming them in the order of the DbScoreBand constructor arguments.
                            long id = query.getLong(0);
                            long feedbackId = query.getLong(1);
                            int orderId = query.getInt(2);
                            String displayName = query.getString(3);
                            String feedbackTypeName = query.getString(4);
                            FeedbackType feedbackType;
                            // Accepts only the five names the insert adapter writes. Any other
                            // text throws IllegalArgumentException, and a NULL column throws
                            // NullPointerException at the string switch. Either exception ends the
                            // whole fetch after the cursor is closed.
                            switch (feedbackTypeName) {
                                case "NEUTRAL":
                                    feedbackType = FeedbackType.NEUTRAL;
                                    break;
                                case "VERY_POSITIVE":
                                    feedbackType = FeedbackType.VERY_POSITIVE;
                                    break;
                                case "VERY_NEGATIVE":
                                    feedbackType = FeedbackType.VERY_NEGATIVE;
                                    break;
                                case "POSITIVE":
                                    feedbackType = FeedbackType.POSITIVE;
                                    break;
                                case "NEGATIVE":
                                    feedbackType = FeedbackType.NEGATIVE;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(feedbackTypeName));
                            }
                            String feedback = query.getString(5);
                            String feedbackColor = query.getString(6);
                            double lowerBound = query.getDouble(7);
                            boolean inclusive = query.getInt(8) != 0;
                            String roundingModeName = query.getString(9);
                            RoundingMode roundingMode;
                            // The eight accepted names are exactly the RoundingMode constant names
                            // the insert adapter writes, so a mode written there reads back as the
                            // same constant.
                            switch (roundingModeName) {
                                case "UP":
                                    roundingMode = RoundingMode.UP;
                                    break;
                                case "DOWN":
                                    roundingMode = RoundingMode.DOWN;
                                    break;
                                case "FLOOR":
                                    roundingMode = RoundingMode.FLOOR;
                                    break;
                                case "HALF_DOWN":
                                    roundingMode = RoundingMode.HALF_DOWN;
                                    break;
                                case "HALF_EVEN":
                                    roundingMode = RoundingMode.HALF_EVEN;
                                    break;
                                case "CEILING":
                                    roundingMode = RoundingMode.CEILING;
                                    break;
                                case "HALF_UP":
                                    roundingMode = RoundingMode.HALF_UP;
                                    break;
                                case "UNNECESSARY":
                                    roundingMode = RoundingMode.UNNECESSARY;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(roundingModeName));
                            }
                            String feedbackTip = query.getString(10);
                            arrayList.add(new DbScoreBand(id, feedbackId, orderId, displayName, feedbackType, feedback, feedbackColor, lowerBound, inclusive, roundingMode, feedbackTip));
                        }
                    }
                } finally {
                    query.close();
                }
            }
        }
    }

    @Override
    public final Object deleteFeedbackByTarget(String target, kotlin.coroutines.Continuation continuation) {
        // Passing true runs each write below inside a Room transaction, so a failure in the
        // callable rolls back what it wrote before the exception reaches the caller.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new JourneyIdsCallable(1, this, target), continuation);
    }

    @Override
    public final Object insertScoreBands(ArrayList bands, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new JourneyPartsCallable(1, this, bands), continuation);
    }

    @Override
    public final Object insertFeedback(DbScoreFeedbackInfo scoreFeedbackInfo, kotlin.coroutines.Continuation continuation) {
        // Completes with the new row id as a Long. The callable also begins and ends a transaction
        // of its own around the single insert.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new ScoreFeedbackInsertCallable(this, scoreFeedbackInfo), continuation);
    }

    @Override
    public final Object observeFeedbackByTarget(String str, kotlin.coroutines.Continuation continuation) {
        // The target is the only argument. The query runs once and its result comes back through
        // the continuation, and the CancellationSignal lets Room cancel it if the coroutine is
        // cancelled.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ScoreFeedback WHERE target = ?", 1);
        acquire.bindString(1, str);
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new CancellationSignal(), new JourneysWithPartsCallable(this, acquire, 1), continuation);
    }

    /**
     * Switch maps over the ordinals of the enums stored by this DAO.
     */
    public abstract static class ScoreEnumMaps {
        /**
         * Each array is indexed by a constant's ordinal and gives the case number that the bind
         * switches use; slots left at 0 match no case.
         */
        public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];
        public static final int[] $SwitchMap$feedback$FeedbackType;

        static {
            try {
                $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            // FeedbackType slots are set by position, so ordinal 0 is written as VERY_NEGATIVE
            // through case 1 and ordinal 4 as VERY_POSITIVE through case 5. Values read back as
            // the same constants only while FeedbackType declares them in the order VERY_NEGATIVE,
            // NEGATIVE, NEUTRAL, POSITIVE, VERY_POSITIVE.
            $SwitchMap$feedback$FeedbackType = new int[FeedbackType.values().length];
            try {
                $SwitchMap$feedback$FeedbackType[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$feedback$FeedbackType[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$feedback$FeedbackType[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$feedback$FeedbackType[3] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$feedback$FeedbackType[4] = 5;
            } catch (NoSuchFieldError e) {}
        }
    }

    @Override
    public final Object store(List list, kotlin.coroutines.Continuation continuation) {
        // ScoreFeedbackLookup forwards to ScoreDao.storeFeedback, and withTransaction makes
        // everything that call writes for the list commit or roll back together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new ScoreFeedbackLookup(this, list), continuation);
    }

    public ScoreFeedbackDao(androidx.room.RoomDatabase database) {
        // The adapters and the delete statement are built once here over the same database and
        // reused by every later call.
        this.__db = database;
        this.__insertAdapterOfScoreFeedback = new ScoreFeedbackInsertAdapter(database);
        this.__insertAdapterOfScoreBand = new ScoreBandInsertAdapter(database);
        this.__preparedStmtOfDelete = new ScoreFeedbackDeleteQuery(database);
    }
}
