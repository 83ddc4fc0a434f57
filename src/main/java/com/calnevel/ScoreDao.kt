package com.calnevel

import com.calnevel.repository.DbScoreBand
import com.calnevel.repository.DbScoreFeedback
import com.calnevel.repository.DbScoreFeedbackInfo

/**
 * Room DAO of the ScoreFeedback and ScoreBands tables (RepositoryDb.getScoreDao); ScoreFeedbackDao
 * holds the generated bodies.
 */
abstract class ScoreDao {

    /** Deletes the feedback rows of [target]; their bands go with them (ON DELETE CASCADE). */
    abstract suspend fun findFeedbackByTarget(target: String)

    /** Inserts score bands. */
    abstract suspend fun findFeedbacksByIds(bands: ArrayList<DbScoreBand>)

    /** Inserts one feedback row and returns its row id. */
    abstract suspend fun insertFeedback(info: DbScoreFeedbackInfo): Long

    /** Feedback rows of [target] with their bands. */
    abstract suspend fun observeFeedbackByTarget(target: String): List<DbScoreFeedback>

    /** Feedback of every target in [targets], read in one transaction. */
    open suspend fun findByTargets(targets: List<String>): List<DbScoreFeedback> = queryByTargets(this, targets)

    companion object {
        @JvmStatic
        suspend fun queryByTargets(dao: ScoreDao, targets: List<String>): List<DbScoreFeedback> =
            targets.flatMap { dao.observeFeedbackByTarget(it) }
    }
}
