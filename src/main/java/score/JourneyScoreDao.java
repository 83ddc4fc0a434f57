/*
 * Stores and reads JourneyComponentScores rows through Room: insertAll writes all given scores
 * through one insertion adapter inside a transaction, and getScores runs a query bound to one
 * journey id. Both hand their work to CoroutinesRoom.execute, which runs it off the caller and
 * resumes the given continuation with the result.
 */
package score;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridaren.RowListCallable;
import com.dralafen.DateConverter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's body of ComponentScoreRepository (RepositoryDb.componentScoreDao), on the JourneyComponentScores table. */
public final class JourneyScoreDao extends ComponentScoreRepository {
    public final RoomDatabase database;
    public final DateConverter dateConverter = new DateConverter();
    public final EntityInsertionAdapter<JourneyComponentScore> insertionAdapter;

    public JourneyScoreDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<JourneyComponentScore>(database) {
            @Override
            public String createQuery() {
                // An id of 0, the default of JourneyComponentScore, binds as NULL so it is not
                // stored as 0; with OR REPLACE, a nonzero id that is already present replaces that
                // row.
                return "INSERT OR REPLACE INTO `JourneyComponentScores` (`journey_id`,`last_change`,`score_name`,`score_value`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JourneyComponentScore entity) {
                statement.bindString(1, entity.getJourneyId());
                statement.bindLong(2, DateConverter.toTimestamp(entity.getLastChange()));
                statement.bindString(3, entity.getScoreName());
                statement.bindDouble(4, entity.getScoreValue());
                statement.bindLong(5, entity.getId());
            }
        };
    }

    @Override
    public Object insertAll(JourneyComponentScore[] scores, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The adapter's insert runs inside one explicit transaction: if any row throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every row of the batch
            // back.
            database.beginTransaction();
            try {
                insertionAdapter.insert(scores);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object getScores(String journeyId, Continuation<? super List<JourneyComponentScore>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM JourneyComponentScores WHERE journey_id = ?", 1);
        query.bindString(1, journeyId);
        // Reads pass false for the transaction flag and take a fresh CancellationSignal, so
        // cancelling the coroutine can cancel the query; RowListCallable gets the bound query to
        // read the rows.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), (java.util.concurrent.Callable) new RowListCallable(this, query, 1), continuation);
    }
}
