/*
 * Uses an in-memory Room database, so nothing persists past the test, with main-thread queries
 * allowed because runBlocking runs each DAO call on the test thread. Each suspend DAO call gets
 * the block's continuation, cast raw, and the block's result is returned by runBlocking.
 */
package com.drarorio.repository.legacy;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.room.Room;
import com.calnevel.repository.DbScoreHistory;
import com.calnevel.repository.ScoreHistoryDao;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The legacy score-history database (Room, "FLODB" layout): rows written through the DAO are read back, a row with the same ID replaces the old one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyScoreHistoryDbTest {
    @Test
    public void scoreHistoryIsStoredAndReadBack() throws Exception {
        LegacyRoomDb db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LegacyRoomDb.class).allowMainThreadQueries().build();
        ScoreHistoryDao dao = db.getInboxMessageDao();
        List<DbScoreHistory> rows = Arrays.asList(new DbScoreHistory(1L, 1_000L, 71.5f, "overall"), new DbScoreHistory(2L, 2_000L, 80f, "phone"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAll(rows, (Continuation) c));
        // Row 1 again, now with time 3000 and score 90; the expected list shows that it replaces
        // the first row 1 instead of adding a third row.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAll(Arrays.asList(new DbScoreHistory(1L, 3_000L, 90f, "overall")), (Continuation) c));
        List<?> read = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAll((Continuation) c));
        // The read gives the replaced row 1 first, then row 2 unchanged.
        assertEquals(Arrays.asList(new DbScoreHistory(1L, 3_000L, 90f, "overall"), rows.get(1)), read);
        db.close();
    }
}
