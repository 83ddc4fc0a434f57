package com.app.coroutine

import com.calnevel.repository.DbScoreFeedback
import com.drarorio.repository.internal.RepositoryDb

/** Stores score feedback in the repository: each feedback row, then its bands under the new row id. */
class InsertEntriesLambda(private val db: RepositoryDb, private val entries: List<DbScoreFeedback>) {

    suspend operator fun invoke() {
        val dao = db.getScoreDao()
        for (entry in entries) {
            val feedbackId = dao.insertFeedback(entry.info)
            dao.insertScoreBands(ArrayList(entry.scoreBands.map { it.copy(feedbackId = feedbackId) }))
        }
    }
}
