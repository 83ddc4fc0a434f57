package score

/** Room DAO of the JourneyComponentScores table (RepositoryDb.componentScoreDao). */
abstract class ComponentScoreRepository {

    /** Inserts the scores, replacing rows with the same id. */
    abstract suspend fun insertAll(vararg scores: JourneyComponentScore)

    /** The component scores of one journey. */
    abstract suspend fun getScores(journeyId: String): List<JourneyComponentScore>
}
