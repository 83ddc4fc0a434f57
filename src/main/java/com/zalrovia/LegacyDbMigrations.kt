/*
 * Copies legacy COREDB data into the Room RepositoryDb. After checking that RepositoryDb is
 * available and the file exists, migrateLegacyDb runs the table steps in a fixed order: journey
 * parts, journeys, component scores, pauses. Each step acts only when its table exists, maps every
 * row to a Room entity, writes them and drops the source table. RepositoryManager.clearedFlag is
 * set on each normal return.
 */
package com.zalrovia

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.journey.PauseAction
import app.journey.PauseMode
import app.securestore.SecureStoreManager
import com.bridaren.JourneyMapper
import com.cydeto.toDbPart
import com.tallalor.DbPause
import com.repository.manager.RepositoryManager
import com.drarorio.repository.internal.RepositoryDb
import app.util2.ScopeUtils.getInstanceSafely
import logging.Logger2
import pause.PauseType2
import app.api.ApiManager.readPauses
import scheme.SchemeUtils
import score.JourneyComponentScore
import java.util.Date

/**
 * Moves journey parts, journeys, component scores and pauses from the legacy SQL database
 * into the Room database, then deletes the legacy database.
 */
suspend fun migrateLegacyDb(context: Context) {
    // Without a RepositoryDb the legacy file is left untouched, but the cleared flag is still set
    // as on every normal exit.
    val db = getInstanceSafely(RepositoryDb::class.java)
    if (db == null) {
        Logger2.info(TAG, "Failed to run migrations for legacy SQL database")
        RepositoryManager.clearedFlag.set(true)
        return
    }
    // The file is checked by path first, because opening the helper on a missing file would create
    // an empty database.
    if (context.getDatabasePath("COREDB").exists().not()) {
        Logger2.info(TAG, "Legacy DB doesn't exist - leaving well alone")
        RepositoryManager.clearedFlag.set(true)
        return
    }
    Logger2.debug(TAG, "Legacy DB exists - migrating")
    val coreDbHelper = CoreDatabaseHelper(context)
    // use closes the connection even if a step throws; an exception skips the delete below, so
    // tables not yet dropped remain in the file.
    coreDbHelper.writableDatabase.use { db2 ->
        migrateJourneyParts(db2, db)
        migrateJourneys(db2, db)
        migrateComponentScores(db2, db)
        migratePauseRecords(db2, db)
    }
    // The helper is closed before deleteDatabase, which removes the file named by the helper,
    // COREDB by default.
    coreDbHelper.close()
    context.deleteDatabase(coreDbHelper.databaseName)
    Logger2.debug(TAG, "Legacy DB migration complete")
    RepositoryManager.clearedFlag.set(true)
}

/**
 * Copies the rows of the legacy PauseRecord table into the Room pause table, then drops
 * the old table.
 */
private suspend fun migratePauseRecords(db: SQLiteDatabase, db2: RepositoryDb) {
    if (tableExists(db, "PauseRecord")) {
        val list = db.query("PauseRecord", null, null, null,
                null, null, null, null).use { cursor -> readPauses(cursor) }
        val pauses = ArrayList<DbPause>()
        list.forEach {
            // Any stored type other than AUTO becomes MANUAL, any action other than PAUSE becomes
            // RESUME, and an end time of 0 gives a null end date.
            pauses.add(DbPause(
                    if (it.type == PauseType2.AUTO.value) PauseMode.AUTO else PauseMode.MANUAL,
                    if (it.action == PauseType2.PAUSE.value) PauseAction.PAUSE else PauseAction.RESUME,
                    it.synced,
                    Date(it.startDateMillis),
                    it.startBatteryLevel,
                    it.batteryThreshold,
                    it.endBatteryLevel,
                    it.duration,
                    if (it.endDateMillis == 0L) null else Date(it.endDateMillis),
                    it.serverId,
                    it.deviceId,
                    it.id))
        }
        // The source table is dropped only after the DAO call returns.
        db2.pauseDao().update(*pauses.toTypedArray())
        dropTable(db, "PauseRecord")
    }
}

fun dropTable(database: SQLiteDatabase, tableName: String) {
    // IF EXISTS makes dropping an absent table a no-op; the name is inserted into the SQL text
    // unquoted.
    database.execSQL("DROP TABLE IF EXISTS $tableName;")
}

// A table exists when PRAGMA table_info returns at least one column row.
fun tableExists(database: SQLiteDatabase, name: String): Boolean {
    val cursor = database.rawQuery("PRAGMA table_info($name)", null)
    val exists = cursor.moveToNext()
    cursor.close()
    return exists
}

private suspend fun migrateComponentScores(db: SQLiteDatabase, db2: RepositoryDb) {
    if (tableExists(db, "journey_component_score_table")) {
        val list = ArrayList<JourneyComponentScore>()
        // Columns are read by position, with column 1 as epoch milliseconds; the last constructor
        // argument is always 0.
        db.query("journey_component_score_table",
                null, null, null,
                null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                list.add(JourneyComponentScore(
                        cursor.getString(0),
                        Date(cursor.getLong(1)),
                        cursor.getString(2),
                        cursor.getDouble(3),
                        0))
            }
        }
        db2.componentScoreDao().insertAll(*list.toTypedArray())
        dropTable(db, "journey_component_score_table")
    }
}

private suspend fun migrateJourneyParts(db: SQLiteDatabase, db2: RepositoryDb) {
    if (tableExists(db, "journey_parts")) {
        // Parts are read in ascending partNumber order, which the mapped list and the insert keep.
        val java = db.query("journey_parts",
                null, null, null,
                null, null, "partNumber ASC").use {
            SecureStoreManager.readParts(it)
        }
        val kotlin = java.map { part -> part.toDbPart() }
        // insertAll here takes the array itself, not a spread vararg as the other DAO calls do.
        db2.cydeToDao().insertAll(kotlin.toTypedArray())
        dropTable(db, "journey_parts")
    }
}

private suspend fun migrateJourneys(db: SQLiteDatabase, db2: RepositoryDb) {
    if (tableExists(db, "journey")) {
        val java = db.query("journey",
                null, null, null,
                null, null, null, null).use {
            SchemeUtils.TupleSchemeHelper.readJourneys(it)
        }
        val kotlin = java.map { JourneyMapper.summaryToLocalJourney(it.summary,
                it.minDistanceOk, it.minSpeedOk) }
        db2.journeyDao().insertJourneys(*kotlin.toTypedArray())
        dropTable(db, "journey")
    }
}

private const val TAG = "LegacyDbMigrations"
