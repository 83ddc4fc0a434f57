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
    abstract suspend fun deleteFeedbackByTarget(target: String)

    /** Inserts score bands. */
    abstract suspend fun insertScoreBands(bands: ArrayList<DbScoreBand>)

    /** Inserts one feedback row and returns its row id. */
    abstract suspend fun insertFeedback(info: DbScoreFeedbackInfo): Long

    /** Feedback rows of [target] with their bands. */
    abstract suspend fun observeFeedbackByTarget(target: String): List<DbScoreFeedback>

    /**
     * Stores [feedback] in one transaction: the rows of its targets are replaced, and each band is
     * written under the id its feedback row gets.
     */
    open suspend fun store(feedback: List<DbScoreFeedback>) = storeFeedback(this, feedback)

    companion object {
        @JvmStatic
        suspend fun storeFeedback(dao: ScoreDao, feedback: List<DbScoreFeedback>) {
            feedback.map { it.info.target }.distinct().forEach { dao.deleteFeedbackByTarget(it) }
            feedback.forEach { item ->
                val feedbackId = dao.insertFeedback(item.info)
                dao.insertScoreBands(ArrayList(item.scoreBands.map { it.copy(feedbackId = feedbackId) }))
            }
        }
    }
}
