/*
 * Tests the repository database through the same dependency setup the app uses. openThroughModule
 * fills a Toothpick module from RepositoryModule in a scope named by the test instance and gets
 * RepositoryDb from it. run drives each suspend call by handing the lambda's continuation to
 * runBlocking and returns the call's result. Shared state is the companion's database instance,
 * Toothpick scopes and SecurePreferences.appContext; close() clears the first two after every
 * test, and the tests that change the context restore it in finally blocks.
 */
package com.drarorio.repository.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.journey.PauseAction;
import app.journey.PauseMode;
import app.journey.TagType;
import app.journey2.StatisticsSource;
import app.util2.ScopeUtils;
import com.app.coroutine.Migrations;
import com.app.coroutine.ScoreCacheKey;
import com.app.coroutine.ScoreCacheStorage;
import com.app.injection.PauseSyncer;
import com.bridaren.DbJourney;
import com.bridaren.DbJourneyWithScores;
import com.bridaren.JourneyDao;
import com.drarorio.api.v3.definition.services.ScoreFeedbackResponse;
import com.drarorio.api.v3.definition.services.ScoreTarget;
import com.drarorio.api.v3.definition.services.ScoresFeedback;
import com.repository.manager.RepositoryModule;
import com.tallalor.DbPause;
import score.JourneyComponentScore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * The SDK's "RepoDB" Room database as RepositoryModule provides it: a journey stored with its
 * component scores in one transaction is read back with them, and leaves the incomplete list once
 * both minimum flags are set; a version-1 file is carried through the migrations to 7 with its rows;
 * cached scores wait for their migration into it; pending pauses are sent on each sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryDbTest {
    /**
     * Robolectric's application gives the database path and storage locations used below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private RepositoryDb openThroughModule() {
        Module module = new Module();
        new RepositoryModule(context).invoke(module);
        // The scope is keyed by this test instance, so close() can close it again by the same key.
        return Toothpick.openScope(this).installModules(module).getInstance(RepositoryDb.class);
    }

    @SuppressWarnings("unchecked")
    private static Object run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        // The raw Function2 cast lets a lambda that takes a raw Continuation be passed where
        // runBlocking expects a typed block; each lambda hands c to a suspend DAO call, whose
        // result is returned.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @After
    public void close() {
        // Closing and then nulling the companion's instance means each test starts with no
        // database held over from the previous one.
        if (RepositoryDb.Companion.getInstance() != null) RepositoryDb.Companion.getInstance().close();
        RepositoryDb.Companion.setInstance(null);
        Toothpick.closeScope(this);
    }

    @Test
    public void journeyIsWrittenWithScoresReadBackAndCompleted() throws Exception {
        RepositoryDb db = openThroughModule();
        JourneyDao dao = db.journeyDao();
        // The journey has local date 5000 ms, distance 12.5 and duration 600, and belongs to
        // driver "driver", which the paged query below filters on.
        DbJourney journey = new DbJourney("j-1", "dev", "driver", "car", null, null, null, false, null, new Date(5_000L), 12.5, 600L,
                TagType.CAR, TagType.NONE, false, null, 45.1, 9.1, 45.2, 9.2, 45.3, 9.3, 45.0, 9.0,
                false, true, 20.0, false, false, null, 0, false, null, null, "pol", false, null, false, false);
        // The trailing 0 reads back as 1 in the expected value at the paged query, which is the
        // value the stored score row comes back with.
        JourneyComponentScore braking = new JourneyComponentScore("j-1", new Date(6_000L), "braking", 81.0, 0);
        // The journey DAO writes the scores through the component score DAO it is handed.
        run((s, c) -> dao.storeWithScores(Collections.singletonList(new DbJourneyWithScores(journey, Collections.singletonList(braking))), db.componentScoreDao(), c));
        assertEquals(journey, run((s, c) -> dao.getLatestJourney(c)));
        assertEquals(Collections.singletonList(new DbJourneyWithScores(journey, Collections.singletonList(new JourneyComponentScore("j-1", new Date(6_000L), "braking", 81.0, 1)))),
                run((s, c) -> FlowKt.first(dao.pagedQuery(new SimpleSQLiteQuery("SELECT * FROM Journeys WHERE driver_id = ?", new Object[] {"driver"})), c)));
        // A freshly stored journey, built with its last flags false, is listed as incomplete.
        assertEquals(Collections.singletonList(journey), run((s, c) -> dao.getIncompleteJourneys(c)));
        run((s, c) -> dao.updateById("j-1", c));
        run((s, c) -> dao.writeById("j-1", c));
        // After both calls by id, the incomplete list is empty.
        assertEquals(Collections.emptyList(), run((s, c) -> dao.getIncompleteJourneys(c)));
    }

    @Test
    public void pauseResumedBeforeItsSyncLetsTheNextPauseStart() throws Exception {
        RepositoryDb db = openThroughModule();
        com.tallalor.PauseRepository pauses = new com.tallalor.PauseRepository(db, new com.dralafen.TransactionHelperImpl());
        Context before = com.core.SecurePreferences.appContext;
        // The pause repository's path reads SecurePreferences.appContext, so it is set here and
        // put back in finally for the later tests.
        com.core.SecurePreferences.appContext = context;
        try {
            // Start, resume, then start again; the second start is accepted because the first
            // pause was resumed, even though it was never synced.
            run((s, c) -> pauses.startPause(PauseMode.MANUAL, 60_000L, 0.9, 0.2, c));
            run((s, c) -> pauses.resumePause(PauseMode.MANUAL, 0.8, 0.2, c));
            run((s, c) -> pauses.startPause(PauseMode.MANUAL, 60_000L, 0.7, 0.2, c));
        } finally {
            com.core.SecurePreferences.appContext = before;
        }
        // Two rows: the resumed first pause and the second one.
        assertEquals(2, ((java.util.List<?>) run((s, c) -> db.pauseDao().queryPauses(c))).size());
    }

    @Test
    public void cachedScoresStayWhenNoScopeStoresThem() throws Exception {
        RepositoryDb db = openThroughModule();
        // A second root scope: the app scope, and so "RepoCoroutineScope", can't be found.
        Toothpick.openScope(RepositoryDb.class);
        ScoreFeedbackResponse cached = new ScoreFeedbackResponse();
        cached.scoresFeedback = Collections.singletonMap("phone", new ScoresFeedback());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(cached);
        }
        ScoreCacheStorage storage = new ScoreCacheStorage(context);
        // The file is named after the cache key plus ".cache" and holds the Java-serialized
        // response as Base64; flag 0 is Base64.DEFAULT.
        Files.write(new File(storage.fileCache.path, "BandsCache_pol.cache").toPath(), Base64.encode(bytes.toByteArray(), 0));

        try {
            Migrations.migrateScores(storage, "BandsCache_pol", db, ScoreTarget.POLICY, true);
        } finally {
            // Closing the extra root in finally keeps it from leaking into later tests even if the
            // migration throws.
            Toothpick.closeScope(RepositoryDb.class);
        }
        // Nothing stored the scores in the database, so the cache entry under the same key is
        // still there.
        assertTrue(storage.exists(new ScoreCacheKey("BandsCache_pol", true), ""));
    }

    @Test
    public void pendingPausesAreSentOnEverySyncWhileTheServerHasOne() throws Exception {
        // A one-element array lets the anonymous class below count uploads from inside its method.
        int[] uploads = {0};
        Module module = new Module();
        module.bind(StatisticsSource.class).toInstance(new StatisticsSource() {
            @Override public Object resumePause(PauseMode type, double end, double threshold, Continuation c) { return Unit.INSTANCE; }
            @Override public Object setManualPauseDuration(long duration, Continuation c) { return Unit.INSTANCE; }
            @Override public Object startPause(PauseMode type, long duration, double start, double threshold, Continuation c) { return Unit.INSTANCE; }
            // The server always reports one pause, so each sync should go on to upload the pending
            // ones.
            @Override public Object countServerPauses(Continuation c) { return 1; }
            // Each upload raises the count and returns it, so two syncs leave 2.
            @Override public Object uploadUnsyncedPauses(Continuation c) { return ++uploads[0]; }
        });
        // The app's scopes, with the pause repository in the core one; closed after, as far as this opened them.
        boolean rootWasOpen = Toothpick.isScopeOpen(Toothpick.class);
        Scope core = ScopeUtils.openCoreScope();
        core.installTestModules(module);
        Context before = com.core.SecurePreferences.appContext;
        try {
            flo.sdk.auth.FloPreferences prefs = new flo.sdk.auth.FloPreferences(context);
            // Resets PauseSyncer's static paused state so that an earlier test cannot change
            // whether these syncs upload.
            PauseSyncer.resetPaused();
            run((s, c) -> new PauseSyncer(prefs).syncNow(c));
            run((s, c) -> new PauseSyncer(prefs).syncNow(c));
        } finally {
            com.core.SecurePreferences.appContext = before;
            // If the root was already open, only the core scope is closed; otherwise the root,
            // which this test opened, is closed together with its child scopes.
            Toothpick.closeScope(rootWasOpen ? core.getName() : Toothpick.class);
        }
        assertEquals(2, uploads[0]);
    }

    @Test
    public void versionOneFileMigratesToSeven() throws Exception {
        // openOrCreateDatabase fails when the databases directory does not exist yet, so it is
        // created first.
        context.getDatabasePath("RepoDB").getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("RepoDB"), null);
        v1.execSQL("CREATE TABLE `FaqCategories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `FaqEntries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        // Version-1 journey layout; its `bounding_box_SW_lon` column must read back as the SW
        // longitude after the migrations.
        v1.execSQL("CREATE TABLE `Journeys` (`id` TEXT NOT NULL, `device_id` TEXT, `driver_id` TEXT NOT NULL, `vehicle_id` TEXT NOT NULL, `date` INTEGER, `distance` REAL, `duration` INTEGER, `synced` INTEGER NOT NULL, `score` REAL, `local_date` INTEGER NOT NULL, `local_distance` REAL NOT NULL, `local_duration` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, `auto_tag_id` INTEGER NOT NULL, `tag_locked` INTEGER, `tag_locked_date` INTEGER, `start_lat` REAL, `start_lng` REAL, `end_lat` REAL, `end_lng` REAL, `bounding_box_NE_lat` REAL, `bounding_box_NE_lng` REAL, `bounding_box_SW_lat` REAL, `bounding_box_SW_lon` REAL, `voided` INTEGER NOT NULL, `valid` INTEGER NOT NULL, `average_speed` REAL, `in_progress` INTEGER NOT NULL, `skeletal` INTEGER NOT NULL, `trial_state_id` INTEGER, `tag_history_size` INTEGER NOT NULL, `excluded` INTEGER NOT NULL, `exclusion_reason_ID` INTEGER, `updated_at` INTEGER, `policy_id` TEXT, `failed_quality_checks` INTEGER NOT NULL, `time_on_call` INTEGER, `min_distance_travelled` INTEGER NOT NULL, `min_speed_reached` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `JourneyParts` (`journey_id` TEXT NOT NULL, `part_number` INTEGER NOT NULL, `last_part` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `crc` TEXT NOT NULL, `uploaded` INTEGER NOT NULL, `uploaded_at` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        v1.execSQL("CREATE TABLE `Pauses` (`type` INTEGER NOT NULL, `action_type` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `start_battery_level` REAL NOT NULL, `start_battery_threshold` REAL NOT NULL, `end_battery_level` REAL, `duration` INTEGER, `end_date` INTEGER, `server_id` TEXT, `device_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Only the NOT NULL columns and the SW bounding box are filled; tag_id 0 must come back as
        // TagType.CAR.
        v1.execSQL("INSERT INTO Journeys (id, driver_id, vehicle_id, synced, local_date, local_distance, local_duration, tag_id, auto_tag_id, bounding_box_SW_lat, bounding_box_SW_lon, voided, valid, in_progress, skeletal, tag_history_size, excluded, failed_quality_checks, min_distance_travelled, min_speed_reached)"
                + " VALUES ('old', 'driver', 'car', 1, 7000, 3.5, 300, 0, -1, 44.5, 8.5, 0, 1, 0, 0, 2, 0, 0, 1, 1)");
        // Pause type 1, action 0 and synced 0 must come back as MANUAL, PAUSE and false, with
        // server id "p-1" and row id 4 kept.
        v1.execSQL("INSERT INTO Pauses (type, action_type, synced, start_date, start_battery_level, start_battery_threshold, server_id, id) VALUES (1, 0, 0, 8000, 0.9, 0.2, 'p-1', 4)");
        // The user_version of 1 is what makes Room run every migration from 1 when it opens the
        // file.
        v1.setVersion(1);
        // The raw connection is closed before Room opens the same file.
        v1.close();

        RepositoryDb db = openThroughModule();
        DbJourney journey = (DbJourney) run((s, c) -> db.journeyDao().getLatestJourney(c));
        assertEquals(Double.valueOf(8.5), journey.getBoundingBoxSWLng());
        assertEquals(TagType.CAR, journey.getTag());
        assertEquals(Collections.singletonList(new DbPause(PauseMode.MANUAL, PauseAction.PAUSE, false, new Date(8000L), 0.9, 0.2, null, null, null, "p-1", null, 4)),
                run((s, c) -> db.pauseDao().queryPauses(c)));
        // After the migrations the file reports schema version 7.
        assertEquals(7, db.getOpenHelper().getReadableDatabase().getVersion());
    }
}
