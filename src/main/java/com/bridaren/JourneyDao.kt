package com.bridaren

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import score.ComponentScoreRepository

/**
 * Room DAO of the Journeys table (RepositoryDb.journeyDao); JourneyDaoImpl holds the generated
 * bodies of the abstract members.
 */
abstract class JourneyDao {

    /** Which journeys a sync key selects: those of a vehicle, of a driver, or all. */
    // Each constant reads as the SQL it stands for: JourneyRepositoryImpl splices them into its queries' text.
    enum class FilterMode(private val column: String) {
        VEHICLE("vehicle_id"), DRIVER("driver_id"), UNFILTERED("");

        override fun toString() = column
    }

    enum class Order(private val column: String) {
        BY_DATE("local_date"), BY_DISTANCE("local_distance"), BY_DURATION("local_duration");

        override fun toString() = column
    }

    enum class Direction(private val sql: String) {
        ASCENDING("ASC"), DESCENDING("DESC");

        override fun toString() = sql
    }

    /** Journeys that have not yet travelled the minimum distance or reached the minimum speed. */
    abstract suspend fun getIncompleteJourneys(): List<DbJourney>

    abstract suspend fun getUnsyncedJourneysSince(id: String, localDate: Long): List<DbJourney>

    /** Marks the journey as having travelled the minimum distance. */
    abstract suspend fun updateById(id: String)

    /** Writes the journeys and their component scores in one transaction (processJourney). */
    abstract suspend fun runJourneyTransaction(journeys: List<DbJourneyWithScores>, scores: ComponentScoreRepository)

    abstract suspend fun queryLong(query: SupportSQLiteQuery): Long

    abstract suspend fun insertJourneys(vararg journeys: DbJourney)

    abstract fun observeJourney(id: String): Flow<DbJourney?>

    abstract fun observeInt(query: SupportSQLiteQuery): Flow<Int>

    abstract suspend fun deleteJourney(id: String)

    abstract suspend fun getLatestJourney(): DbJourney?

    /** Marks the journey as having reached the minimum speed. */
    abstract suspend fun writeById(id: String)

    abstract fun observeJourneysWithScores(query: SupportSQLiteQuery): Flow<List<DbJourneyWithScores>>

    abstract suspend fun getUnscoredJourneys(): List<DbJourney>

    abstract suspend fun countUnscoredJourneys(): Int

    /** The newest server update time of the journeys [filter] selects with [key], 0 when none. */
    suspend fun getMaxUpdatedAt(filter: FilterMode, key: String): Long = when (filter) {
        FilterMode.VEHICLE -> queryLong(SimpleSQLiteQuery("SELECT IFNULL(MAX(updated_at), 0) FROM Journeys WHERE vehicle_id = ?", arrayOf(key)))
        FilterMode.DRIVER -> queryLong(SimpleSQLiteQuery("SELECT IFNULL(MAX(updated_at), 0) FROM Journeys WHERE driver_id = ?", arrayOf(key)))
        FilterMode.UNFILTERED -> queryLong(SimpleSQLiteQuery("SELECT IFNULL(MAX(updated_at), 0) FROM Journeys"))
    }

    /** The journeys that failed the minimum distance or speed, which the sanitiser removes (the DAO's incomplete query). */
    suspend fun getAll(): List<DbJourney> = getIncompleteJourneys()

    /** The journeys a raw `SELECT * FROM Journeys ...` page query returns with their scores, again on each change. */
    fun pagedQuery(query: SupportSQLiteQuery): Flow<List<DbJourneyWithScores>> = observeJourneysWithScores(query)

    suspend fun storeWithScores(journeys: List<DbJourneyWithScores>, scores: ComponentScoreRepository) =
        runJourneyTransaction(journeys, scores)

    companion object {
        /** Body of runJourneyTransaction, run by the implementation inside the transaction. */
        @JvmStatic
        suspend fun processJourney(dao: JourneyDao, journeys: List<DbJourneyWithScores>, scores: ComponentScoreRepository) {
            journeys.forEach {
                dao.insertJourneys(it.journey)
                scores.insertAll(*it.scoreComponents.toTypedArray())
            }
        }
    }
}
